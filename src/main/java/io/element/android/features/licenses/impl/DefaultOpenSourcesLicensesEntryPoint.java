/*
 * Declares an empty public class with no members of its own.
 */
package io.element.android.features.licenses.impl;


public class DefaultOpenSourcesLicensesEntryPoint {

}
