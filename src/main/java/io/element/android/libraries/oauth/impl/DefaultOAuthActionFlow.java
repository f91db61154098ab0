/*
 * A type with no fields or methods, only Java's default constructor.
 */
package io.element.android.libraries.oauth.impl;


public class DefaultOAuthActionFlow {

}
