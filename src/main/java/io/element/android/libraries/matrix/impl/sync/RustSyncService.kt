package io.element.android.libraries.matrix.impl.sync

import kotlinx.coroutines.flow.StateFlow

/** The sync loop of a session's client; isOnline is true while it runs and reaches the homeserver. */
class RustSyncService(val isOnline: StateFlow<Boolean>)
