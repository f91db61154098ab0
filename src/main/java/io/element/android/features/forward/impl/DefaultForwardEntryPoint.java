/*
 * Forward entry-point type with no fields or methods of its own.
 */
package io.element.android.features.forward.impl;


public class DefaultForwardEntryPoint {

}
