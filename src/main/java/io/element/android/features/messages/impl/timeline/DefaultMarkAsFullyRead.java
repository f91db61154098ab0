/*
 * Built from a Rust Matrix client and coroutine dispatchers, neither of which it stores.
 */
package io.element.android.features.messages.impl.timeline;


public class DefaultMarkAsFullyRead {
    public DefaultMarkAsFullyRead(io.element.android.libraries.matrix.impl.RustMatrixClient p0, io.element.android.libraries.core.coroutine.CoroutineDispatchers p1) {

    }
}
