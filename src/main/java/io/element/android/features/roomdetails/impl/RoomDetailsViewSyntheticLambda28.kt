/*
 * Calls the callback with a UserId rebuilt from the profile state's user id value; both branches
 * do the same, so id does not change the result.
 */
package io.element.android.features.roomdetails.impl

import io.element.android.features.userprofile.api.UserProfileState
import io.element.android.libraries.matrix.api.core.UserId

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

// Passes the profile's user id to the callback.
class RoomDetailsViewSyntheticLambda28(
    val userIdCallback: Function1<UserId, Unit>,
    val state: UserProfileState,
    val id: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                // state.userId is read when invoke runs, not when the lambda is built.
                userIdCallback.invoke(UserId(state.userId.value))
                return Unit
            }
            else -> {
                userIdCallback.invoke(UserId(state.userId.value))
                return Unit
            }
        }
    }
}
