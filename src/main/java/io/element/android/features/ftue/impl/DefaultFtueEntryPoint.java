/*
 * FTUE entry-point type with no fields or methods of its own.
 */
package io.element.android.features.ftue.impl;


public class DefaultFtueEntryPoint {

}
