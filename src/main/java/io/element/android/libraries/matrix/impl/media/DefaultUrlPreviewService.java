/*
 * Its constructor takes a RustMatrixClient and a DatabaseSessionStore, keeps neither, and the
 * class has no other members.
 */
package io.element.android.libraries.matrix.impl.media;


public class DefaultUrlPreviewService {
    public DefaultUrlPreviewService(io.element.android.libraries.matrix.impl.RustMatrixClient p0, io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore p1) {

    }
}
