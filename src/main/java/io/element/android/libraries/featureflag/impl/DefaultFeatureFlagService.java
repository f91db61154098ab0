/*
 * An empty public class with no fields or methods, only the default constructor.
 */
package io.element.android.libraries.featureflag.impl;


public class DefaultFeatureFlagService {

}
