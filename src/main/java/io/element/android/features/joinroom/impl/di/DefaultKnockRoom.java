/*
 * Declares a public class with a single constructor that accepts a Rust Matrix client.
 */
package io.element.android.features.joinroom.impl.di;


public class DefaultKnockRoom {
    public DefaultKnockRoom(io.element.android.libraries.matrix.impl.RustMatrixClient p0) {

    }
}
