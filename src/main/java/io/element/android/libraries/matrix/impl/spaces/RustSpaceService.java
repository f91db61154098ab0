/*
 * Declares a public class with no fields or methods, so it holds no state.
 */
package io.element.android.libraries.matrix.impl.spaces;


public class RustSpaceService {

}
