/*
 * Feeds one RoomMembersState.Ready into MapStateCollector and checks what reaches the downstream
 * FlowCollector.
 */
package com.bumble.appyx.core

import io.element.android.libraries.matrix.api.room.RoomMember
import io.element.android.libraries.matrix.api.room.RoomMember.Role
import io.element.android.libraries.matrix.api.room.RoomMembersState
import io.element.android.libraries.matrix.api.room.RoomMembershipState
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class MapStateCollectorTest {
    @Test
    fun memberVariantEmitsTheActiveMembersWhoseRoleMatches() = runBlocking {
        val emitted = ArrayList<Any?>()
        val admin = RoomMember(RoomMembershipState.Join, Role.Admin)
        val members = RoomMembersState.Ready(
            listOf(admin, RoomMember(RoomMembershipState.Leave, Role.Admin), RoomMember(RoomMembershipState.Invite, Role.User)),
        )
        // Of three members only the joined admin passes. The admin who left is dropped despite the
        // matching role, and the invited user fails the role predicate. One emit gives exactly one
        // list in emitted.
        MapStateCollector(FlowCollector { emitted.add(it) }, { it == Role.Admin }, 2).emit(members)
        assertEquals(listOf(listOf(admin)), emitted)
    }
}
