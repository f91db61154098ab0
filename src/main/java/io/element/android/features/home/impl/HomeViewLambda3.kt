/*
 * Keeps every argument of one HomeView call plus two changed-flag words, so Compose can replay
 * that exact call when this part of the tree must be recomposed. Each invoke passes the stored
 * values back unchanged and in the same order, together with the composer it receives. The flag
 * words are fixed when the lambda is built; only the composer differs between calls.
 */
package io.element.android.features.home.impl

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambdaImpl
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.element.android.libraries.matrix.api.core.RoomId
import kotlinx.coroutines.flow.StateFlow

/**
 * Restart lambda for the HomeView composable: it re-invokes HomeView with the same captured
 * arguments. Both changed-flags values ($changedFlags and $changedFlags1) are stored.
 */
internal class HomeViewLambda3(
    private val `$state`: HomeState,
    private val `$onEvent`: (HomeEvents) -> Unit,
    private val `$hideInvitesAvatars`: () -> Unit,
    private val `$lazyListState`: () -> Unit,
    private val `$onSearchClick`: () -> Unit,
    private val `$onDismissTermsAndConditions`: () -> Unit,
    private val `$onOpenSettings`: () -> Unit,
    private val `$onRoomSettingsClick`: (RoomId) -> Unit,
    private val `$onInvitesClick`: (RoomId) -> Unit,
    private val `$onRoomClick`: (RoomId) -> Unit,
    private val `$onRoomLongClick`: (RoomId) -> Unit,
    private val `$requestConfirmation`: ComposableLambdaImpl,
    private val `$modifier`: Modifier,
    private val `$leaveRoomAlertState`: ComposableLambdaImpl,
    private val `$hideInvitesAvatarsFlow`: Function3<Any?, Composer?, Int, Unit>,
    private val `$onNewRoomClick`: StateFlow<Boolean>,
    private val `$onNewEmojiVerificationClick`: () -> Unit,
    private val `$onSelectRoomLayout`: () -> Unit,
    private val `$callback`: (RoomId) -> Unit,
    private val `$changedFlags`: Int,
    private val `$changedFlags1`: Int,
) : Function2<Composer?, Int, Unit> {
    /**
     * HomeView receives these fields strictly by position, so their order here must match its
     * parameter list. Nothing checks the field names against the parameters they fill, so swapping
     * two values of the same type would still compile.
     */
    public override operator fun invoke(
        composer: Composer?,
        `$changed`: Int,
    ) {
        // The incoming $changed is not used. The first flags word comes from $changedFlags with the
        // force bit set, and the second from $changedFlags1, each passed through updateChangedFlags.
        HomeView(
            `$state`,
            `$onEvent`,
            `$hideInvitesAvatars`,
            `$lazyListState`,
            `$onSearchClick`,
            `$onDismissTermsAndConditions`,
            `$onOpenSettings`,
            `$onRoomSettingsClick`,
            `$onInvitesClick`,
            `$onRoomClick`,
            `$onRoomLongClick`,
            `$requestConfirmation`,
            `$modifier`,
            `$leaveRoomAlertState`,
            `$hideInvitesAvatarsFlow`,
            `$onNewRoomClick`,
            `$onNewEmojiVerificationClick`,
            `$onSelectRoomLayout`,
            `$callback`,
            composer,
            updateChangedFlags(`$changedFlags` or 1),
            updateChangedFlags(`$changedFlags1`),
        )
    }
}
