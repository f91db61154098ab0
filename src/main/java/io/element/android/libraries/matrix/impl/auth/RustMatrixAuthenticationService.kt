package io.element.android.libraries.matrix.impl.auth

import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore

/** Signs sessions in: a signed-in session is imported into the session store. */
class RustMatrixAuthenticationService(@JvmField val sessionStore: DatabaseSessionStore)
