/*
 * A type with no members; DefaultPermalinkParser$MetroFactory builds one when its id is 0.
 */
package io.element.android.libraries.matrix.impl.permalink;


public class DefaultPermalinkBuilder {

}
