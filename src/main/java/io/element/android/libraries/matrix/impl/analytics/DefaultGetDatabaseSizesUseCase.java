/*
 * Declares an empty public class with no members beyond the default constructor.
 */
package io.element.android.libraries.matrix.impl.analytics;


public class DefaultGetDatabaseSizesUseCase {

}
