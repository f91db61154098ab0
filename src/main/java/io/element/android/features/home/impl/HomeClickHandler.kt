/*
 * Forwards a click item to a stored callback only when the shared FirstThrottler allows it, so
 * rapid repeat clicks are dropped.
 */
package io.element.android.features.home.impl

import io.element.android.libraries.androidutils.throttler.FirstThrottler
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.core.UserId

// Throttled click handler; handlerType 1 handles a UserId, every other value a RoomId.
class HomeClickHandler(
    private val throttler: FirstThrottler,
    private val onRoomClick: Function1<*, *>,
    private val handlerType: Int,
) : (Any?) -> Unit {
    /**
     * The cast of item happens before the throttler check, so an item of the wrong type, or null,
     * throws even for a click that would be dropped.
     */
    override fun invoke(item: Any?) {
        @Suppress("UNCHECKED_CAST")
        val function = onRoomClick as (Any?) -> Any?
        when (handlerType) {
            0 -> {
                val roomId = item as RoomId
                if (throttler.canHandle()) {
                    function(roomId)
                }
            }
            // This branch passes the item on as a UserId.
            1 -> {
                val userId = item as UserId
                if (throttler.canHandle()) {
                    function(userId)
                }
            }
            else -> {
                // Any value other than 0 or 1 behaves exactly like 0.
                val roomId = item as RoomId
                if (throttler.canHandle()) {
                    function(roomId)
                }
            }
        }
    }
}
