package io.element.android.features.home.impl.sonder.rooms

import dev.zacsweers.metro.Inject
import io.element.android.libraries.matrix.api.core.RoomId
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * In-memory cache of Sonder room-type classifications, keyed by room id.
 * [ingest] emits [updates] whenever it actually added or changed an entry, so the caller can
 * re-read [cache] without waiting for the next recomposition.
 */
@Inject
class SonderRoomTypesCache {
    val cache = ConcurrentHashMap<RoomId, SonderRoomTypeClassification>()

    // Room ids whose classification lookup is still pending.
    private val inFlight = ConcurrentHashMap.newKeySet<RoomId>()

    // New-entry signal.
    private val _updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val updates = _updates

    suspend fun ingest(classifications: Map<RoomId, SonderRoomTypeClassification>) {
        // An empty batch changes nothing and emits no update.
        if (classifications.isEmpty()) return
        var changed = false
        classifications.forEach { (roomId, type) ->
            val previous = cache.put(roomId, type)
            if (previous != type) {
                changed = true
            }
            // Cleared even when the value was unchanged, so the lookup no longer counts as
            // pending.
            inFlight.remove(roomId)
        }
        // One signal per batch, however many entries changed.
        if (changed) _updates.emit(Unit)
    }
}
