/*
 * Built from a mention span provider, a permalink parser and a permalink builder; the constructor
 * keeps none of them.
 */
package io.element.android.features.messages.impl.utils;


public class DefaultTextPillificationHelper {
    public DefaultTextPillificationHelper(io.element.android.libraries.textcomposer.mentions.MentionSpanProvider p0, io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser p1, io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder p2) {

    }
}
