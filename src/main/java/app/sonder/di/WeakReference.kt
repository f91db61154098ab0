package app.sonder.di

import io.element.android.libraries.matrix.impl.RustMatrixClient


/**
 * R8-merged name (androidx.lifecycle) for the project's session-graph factory: it creates the
 * session graph of a logged-in client over the app graph, with the session providers as the
 * session graph's own constructor makes them.
 */
class WeakReference(@JvmField val classId: Int, @JvmField val appGraph: AppGraph.Impl) {
    fun create(matrixClient: RustMatrixClient): `AppGraph$Impl$SessionGraphImpl` = `AppGraph$Impl$SessionGraphImpl`(appGraph, matrixClient)
}
