/*
 * Declares the DefaultDateTimeObserver type, which has no fields or methods.
 */
package io.element.android.libraries.dateformatter.impl;


public class DefaultDateTimeObserver {

}
