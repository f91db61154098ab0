/*
 * Its constructor accepts an Android Context and has an empty body.
 */
package io.element.android.libraries.recentemojis.impl;


public class DefaultEmojibaseProvider {
    public DefaultEmojibaseProvider(android.content.Context p0) {

    }
}
