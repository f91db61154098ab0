package io.element.android.libraries.matrix.impl

import kotlinx.coroutines.CoroutineScope

/** The Matrix client of one logged-in session: its user id and the scope its work runs in. */
class RustMatrixClient(
    @JvmField val sessionId: String,
    @JvmField val sessionCoroutineScope: CoroutineScope,
)
