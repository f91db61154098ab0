/*
 * Keeps an in-memory map from Matrix user id to phone-book name and mirrors each change into the
 * display-name store, then signals listeners through a one-slot shared flow. Both
 * applyFromContacts and toListItems lead to replaceAll, which rebuilds the map wholesale rather
 * than merging, so any id not in the new input is dropped. clear empties the map and persists an
 * empty map too.
 */
package io.element.android.features.home.impl.sonder.contacts

import dev.zacsweers.metro.Inject
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderContactDisplayNameStore
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import java.util.LinkedHashMap
import java.util.concurrent.ConcurrentHashMap

@Inject
class SonderContactDirectory(
    private val displayNameStore: DefaultSonderContactDisplayNameStore,
) {
    /**
     * Public and mutable, so callers read it directly; within this class only replaceAll and clear
     * write to it.
     */
    val namesByMatrixUserId = ConcurrentHashMap<String, String>()

    /**
     * If a collector is still behind, a second tryEmit finds the one slot full and returns false
     * instead of suspending, so that update signal is dropped.
     */
    private val _updates = MutableSharedFlow<Unit>(extraBufferCapacity = 1)
    val updates: SharedFlow<Unit> = _updates.asSharedFlow()

    fun applyFromContacts(items: List<SonderContactListItem>) {
        // Items with blank names are skipped; when two items share a matrixUserId, toMap keeps the
        // later one.
        val pairs = items.mapNotNull { item ->
            item.phoneBookName.trim().takeIf { it.isNotEmpty() }?.let { item.matrixUserId to it }
        }.toMap()
        replaceAll(pairs)
    }

    /** Matched phone-book entries as contact list items, one per Matrix user; the directory takes their names. */
    fun toListItems(matched: List<Pair<PhoneContactEntry, SonderPhoneMatch>>): List<SonderContactListItem> =
        matched.toContactListItems().also { applyFromContacts(it) }

    fun clear() {
        // Even when nothing is held, the store is still overwritten with an empty map, but no
        // update is emitted.
        if (namesByMatrixUserId.isEmpty()) {
            displayNameStore.persist(emptyMap())
            return
        }
        namesByMatrixUserId.clear()
        displayNameStore.persist(emptyMap())
        _updates.tryEmit(Unit)
    }

    fun replaceAll(map: Map<String, String>) {
        // Clearing and refilling are separate steps, so a concurrent reader can briefly see an
        // empty or partial map.
        namesByMatrixUserId.clear()
        map.forEach { (userId, name) ->
            val n = name.trim()
            if (n.isNotEmpty()) {
                namesByMatrixUserId[userId] = n
            }
        }
        // The persisted copy has both ids and names trimmed, skipping blank entries.
        val snapshot = LinkedHashMap<String, String>(namesByMatrixUserId.size)
        // Ids are trimmed only here, so a live key " @a:b " is persisted as "@a:b"; if two ids
        // trim to the same value, the one seen later wins.
        namesByMatrixUserId.toMap().forEach { (userId, name) ->
            val id = userId.trim()
            val n = name.trim()
            if (id.isNotEmpty() && n.isNotEmpty()) {
                snapshot[id] = n
            }
        }
        displayNameStore.persist(snapshot)
        _updates.tryEmit(Unit)
    }
}
