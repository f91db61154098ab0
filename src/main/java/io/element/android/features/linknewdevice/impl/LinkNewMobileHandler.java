/*
 * Declares a public class with one constructor taking a Rust Matrix client.
 */
package io.element.android.features.linknewdevice.impl;


public class LinkNewMobileHandler {
    public LinkNewMobileHandler(io.element.android.libraries.matrix.impl.RustMatrixClient p0) {

    }
}
