/*
 * Declares an empty class with no fields or methods.
 */
package io.element.android.features.space.impl;


public class DefaultSpaceEntryPoint {

}
