/*
 * Declares a public class with one constructor taking a Rust Matrix client.
 */
package io.element.android.features.linknewdevice.impl;


public class LinkNewDesktopHandler {
    public LinkNewDesktopHandler(io.element.android.libraries.matrix.impl.RustMatrixClient p0) {

    }
}
