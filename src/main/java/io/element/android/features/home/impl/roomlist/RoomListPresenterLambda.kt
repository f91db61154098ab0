/*
 * Derives room-list UI values from Compose state holders by implementing plain function types, so
 * callers invoke them like lambdas. Each class reads its holders' .value only inside invoke, so
 * every call reflects the states at that moment rather than when the object was built. The classes
 * share no state with one another.
 */
package io.element.android.features.home.impl.roomlist

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import io.element.android.features.invitepeople.impl.InvitableUser
import io.element.android.features.roomdetails.impl.RoomDetailsPresenter
import io.element.android.libraries.designsystem.theme.components.SearchBarResultState
import io.element.android.libraries.matrix.api.encryption.RecoveryState
import io.element.android.libraries.matrix.api.room.join.JoinRule
import io.element.android.libraries.matrix.api.room.recent.RecentDirectRoom
import io.element.android.libraries.matrix.api.user.MatrixUser
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

class RecentDirectRoomsInvitableUsersLambda(
    val recentDirectRooms: MutableState<List<RecentDirectRoom>>,
    val selectedUsers: MutableState<ImmutableList<MatrixUser>>,
) : () -> ImmutableList<InvitableUser> {
    override fun invoke(): ImmutableList<InvitableUser> {
        // Each recent direct room becomes one InvitableUser. Its second argument is true when the
        // room's user is found by equality in selectedUsers, and its last three arguments are
        // always false. For example, rooms with users A and B and a selection of [B] give A
        // unselected and B selected.
        return recentDirectRooms.value.map {
            InvitableUser(
                it.matrixUser,
                selectedUsers.value.contains(it.matrixUser),
                false,
                false,
                false,
            )
        }.toImmutableList()
    }
}

class SecurityBannerStateLambda(
    val securityBannerDismissed: MutableState<Boolean>,
    val recoveryState: MutableState<RecoveryState>,
) : () -> SecurityBannerState {
    override fun invoke(): SecurityBannerState {
        // Both states are read, but the banner is never shown.
        securityBannerDismissed.value
        recoveryState.value
        return SecurityBannerState.None
    }
}

class CanShowKnockRequestsLambda(
    val permissions: MutableState<RoomDetailsPresenter.Permissions>,
    val joinRule: State<JoinRule?>,
) : () -> Boolean {
    override fun invoke(): Boolean {
        // Both parts must hold. A null join rule, or any rule other than Knock, gives false even
        // when knock-request permissions exist.
        return permissions.value.knockRequestsPermissions.hasAny && joinRule.value == JoinRule.Knock
    }
}

class SelectionChangedLambda(
    val previousItems: MutableState<out Iterable<*>>,
    val currentItems: MutableState<out Iterable<*>>,
) : () -> Boolean {
    /**
     * For example, [a, b] against [b, a, a] gives equal sets and so returns false, while [a]
     * against [a, c] returns true.
     */
    override fun invoke(): Boolean {
        // Order and duplicates are ignored when comparing.
        return previousItems.value.toSet() != currentItems.value.toSet()
    }
}

class SearchResultsStateLambda<T>(
    val results: MutableState<ImmutableList<T>>,
    val hasSearchQuery: MutableState<Boolean>,
) : () -> SearchBarResultState<ImmutableList<T>> {
    override fun invoke(): SearchBarResultState<ImmutableList<T>> {
        return when {
            // Non-empty results win even when there is no query. With no results, a query gives
            // NoResultsFound, and no query gives Initial.
            results.value.isNotEmpty() -> {
                SearchBarResultState.Results(
                    results.value.toImmutableList(),
                )
            }
            hasSearchQuery.value -> {
                SearchBarResultState.NoResultsFound()
            }
            else -> {
                SearchBarResultState.Initial()
            }
        }
    }
}
