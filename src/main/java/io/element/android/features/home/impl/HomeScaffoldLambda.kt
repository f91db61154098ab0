/*
 * Wraps a captured set of HomeScaffold arguments so the composition runtime can call them again on
 * recomposition. The two stored flag words are refreshed with updateChangedFlags on each call and
 * passed on as the trailing change masks, after the composer. The constructor order must match the
 * parameter order of HomeScaffold, since arguments are passed by position.
 */
package io.element.android.features.home.impl

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.element.android.features.home.impl.sonder.contacts.ContactsState
import io.element.android.libraries.matrix.api.core.RoomId
import kotlinx.coroutines.flow.StateFlow

// Restart lambda that re-invokes HomeScaffold with the captured arguments on recomposition.
internal class HomeScaffoldLambda(
    private val state: HomeState,
    private val contactsState: ContactsState,
    private val onRoomClick: () -> Unit,
    private val onUserContactClick: () -> Unit,
    private val onRoomLongPress: (RoomId) -> Unit,
    private val onDeleteRoom: () -> Unit,
    private val onDeclineInvite: () -> Unit,
    private val onReportRoom: () -> Unit,
    private val onForwardRoom: (RoomId) -> Unit,
    private val onContactsUserClick: Function3<*, *, *, *>,
    private val content: StateFlow<*>,
    private val onContactsSearchClick: () -> Unit,
    private val onRequestContactsPermission: () -> Unit,
    private val onContactClick: Function1<*, *>,
    private val modifier: Modifier,
    private val changed: Int,
    private val changed1: Int
) : Function2<GapComposer, Int, Unit> {

    /**
     * The incoming `$changed` value is ignored; only the captured flag words feed the call.
     */
    override operator fun invoke(composer: GapComposer, `$changed`: Int) {
        // The low bit is set on the first word only, for example a stored 6 becomes 7.
        val changedFlags = updateChangedFlags(changed or 1)
        // The second word goes through unchanged except for updateChangedFlags.
        val changedFlags1 = updateChangedFlags(changed1)
        HomeScaffold(
            state,
            contactsState,
            onRoomClick,
            onUserContactClick,
            onRoomLongPress,
            onDeleteRoom,
            onDeclineInvite,
            onReportRoom,
            onForwardRoom,
            onContactsUserClick,
            content,
            onContactsSearchClick,
            onRequestContactsPermission,
            onContactClick,
            modifier,
            composer,
            changedFlags,
            changedFlags1
        )
    }
}
