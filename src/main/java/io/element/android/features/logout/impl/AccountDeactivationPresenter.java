/*
 * Built from a Rust Matrix client and an int, storing neither.
 */
package io.element.android.features.logout.impl;


public class AccountDeactivationPresenter {
    public AccountDeactivationPresenter(io.element.android.libraries.matrix.impl.RustMatrixClient p0, int p1) {

    }
}
