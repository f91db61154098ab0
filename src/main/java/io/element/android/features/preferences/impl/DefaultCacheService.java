/*
 * Declares an empty class with no fields, constructor arguments or methods.
 */
package io.element.android.features.preferences.impl;


public class DefaultCacheService {

}
