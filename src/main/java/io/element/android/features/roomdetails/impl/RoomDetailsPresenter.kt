package io.element.android.features.roomdetails.impl

import io.element.android.features.knockrequests.api.KnockRequestPermissions

class RoomDetailsPresenter {
    /** What the user may do in the room's details. */
    data class Permissions(
        val knockRequestsPermissions: KnockRequestPermissions,
    )
}
