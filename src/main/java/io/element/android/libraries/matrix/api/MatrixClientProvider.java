/*
 * Declares an empty class with only the implicit default constructor.
 */
package io.element.android.libraries.matrix.api;


public class MatrixClientProvider {

}
