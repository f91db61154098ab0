package io.element.android.features.roomdetails.impl

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.invokeComposable
import androidx.compose.ui.res.stringResource
import app.sonder.R
import io.element.android.libraries.designsystem.components.list.ListItemContent
import io.element.android.libraries.designsystem.theme.components.ListItem
import io.element.android.libraries.designsystem.theme.components.Text
import kotlin.jvm.functions.Function0

/** The explicit-composer forms that the room details restart lambda (RoomDetailsViewSyntheticLambda26) calls;
 * their JVM names differ only because the composables below compile to the same signatures (Java reaches those directly). */
@JvmName("PinnedMessagesItemWithComposer")
fun PinnedMessagesItem(pinnedMessagesCount: Int?, onPinnedMessagesClick: Function0<Unit>, composer: Composer?, changed: Int) =
    invokeComposable(composer!!) { PinnedMessagesItem(pinnedMessagesCount, onPinnedMessagesClick::invoke) }

@JvmName("KnockRequestsItemWithComposer")
fun KnockRequestsItem(knockRequestsCount: Int?, onKnockRequestsClick: Function0<Unit>, composer: Composer?, changed: Int) =
    invokeComposable(composer!!) { KnockRequestsItem(knockRequestsCount, onKnockRequestsClick::invoke) }

/** The room details row that opens the pinned messages; the count shows at its end once it is known. */
@Composable
fun PinnedMessagesItem(pinnedMessagesCount: Int?, onPinnedMessagesClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(stringResource(R.string.screen_room_details_pinned_events_row_title)) },
        trailingContent = pinnedMessagesCount?.let { ListItemContent.Text(it.toString()) },
        onClick = onPinnedMessagesClick,
    )
}

/** The room details row that opens the requests to join the room; the count shows at its end once it is known. */
@Composable
fun KnockRequestsItem(knockRequestsCount: Int?, onKnockRequestsClick: () -> Unit) {
    ListItem(
        headlineContent = { Text(stringResource(R.string.screen_room_details_requests_to_join_title)) },
        trailingContent = knockRequestsCount?.let { ListItemContent.Text(it.toString()) },
        onClick = onKnockRequestsClick,
    )
}
