/*
 * Forwards each upstream value to a downstream collector, transformed according to a variant fixed
 * at construction. The member variant casts the value to RoomMembersState, keeps the members whose
 * role the mapper accepts, and emits one list per upstream value.
 */
package com.bumble.appyx.core

import io.element.android.libraries.matrix.api.room.RoomMember
import io.element.android.libraries.matrix.api.room.RoomMembersState
import kotlinx.coroutines.flow.FlowCollector
import io.element.android.libraries.matrix.api.room.activeRoomMembers
import kotlinx.collections.immutable.toImmutableList

/**
 * Collector shared by several mapped flows.
 *
 * [variant] 0 and 1 emit `mapper(value)`. Any other variant expects a [RoomMembersState]
 * and emits the active members whose role satisfies `mapper`.
 */
class MapStateCollector (
    private val downstream: FlowCollector<Any?>,
    private val mapper: (Any?) -> Any?,
    private val variant: Int,
): FlowCollector<Any?> {
    /**
     * Emits a value to the downstream flow, either transformed by the mapper or,
     * for the member variant, as the filtered list of active room members.
     *
     * @param value The value to emit.
     */
    override suspend fun emit(value: Any?) {
        when (variant) {
            0, 1 -> downstream.emit(
                mapper(value)
            )
            else -> {
                // A value that is not a RoomMembersState throws ClassCastException before anything
                // is emitted.
                val members = (value as RoomMembersState).activeRoomMembers()
                val matching = ArrayList<Any?>()
                for (member in members) {
                    // Here the mapper acts as a predicate, so a non-Boolean result fails the cast.
                    if (mapper((member as RoomMember).role) as Boolean) {
                        matching.add(member)
                    }
                }
                // When no member matches, an empty list is still emitted.
                downstream.emit(
                    matching.toImmutableList()
                )
            }
        }
    }
}
