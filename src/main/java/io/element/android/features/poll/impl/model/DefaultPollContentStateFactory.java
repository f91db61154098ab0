/*
 * Built from a Rust Matrix client, which it does not store.
 */
package io.element.android.features.poll.impl.model;


public class DefaultPollContentStateFactory {
    public DefaultPollContentStateFactory(io.element.android.libraries.matrix.impl.RustMatrixClient p0) {

    }
}
