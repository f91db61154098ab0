/*
 * Active-call manager type with no fields or methods of its own.
 */
package io.element.android.features.call.impl.utils;


public class DefaultActiveCallManager {

}
