package io.element.android.features.home.impl.roomlist

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import io.element.android.features.announcement.impl.DefaultAnnouncementService
import io.element.android.features.invite.api.InviteData
import io.element.android.features.invite.api.acceptdecline.`AcceptDeclineInviteEvents$AcceptInvite`
import io.element.android.features.invite.api.acceptdecline.`AcceptDeclineInviteEvents$DeclineInvite`
import io.element.android.features.invite.api.acceptdecline.AcceptDeclineInviteState
import io.element.android.features.invite.impl.DefaultSeenInvitesStore
import io.element.android.features.preferences.impl.tasks.DefaultMarkRoomAsRead
import io.element.android.features.home.impl.datasource.RoomListDataSource
import io.element.android.features.home.impl.filters.RoomListFiltersEmptyStateResources
import io.element.android.features.home.impl.filters.RoomListFiltersPresenter
import io.element.android.features.home.impl.filters.filteredBy
import io.element.android.features.home.impl.model.RoomListRoomSummary
import io.element.android.features.home.impl.sonder.contacts.SonderContactDirectoryWarmup
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.room.RoomNotificationMode
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.notificationsettings.RustNotificationSettingsService
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderHiddenRoomsService
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderHistoryDeletionService
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.analytics.impl.watchers.DefaultAnalyticsColdStartWatcher
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.persistentListOf
import kotlinx.collections.immutable.toImmutableList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.matrix.rustcomponents.sdk.ReceiptType
import timber.log.Timber

/**
 * The room list of the home screen: rows from the data source minus the hidden rooms, the filters
 * and their empty state, and the row actions (read/unread, mute, leave; invites through the accept/decline presenter).
 */
class RoomListPresenter(
    val client: RustMatrixClient,
    // Slots the factory fills that this room list doesn't read (it has no leave dialog, search,
    // banners or space filters of its own): taken as given.
    leaveRoomPresenter: Any?,
    val roomListDataSource: RoomListDataSource,
    private val filtersPresenter: RoomListFiltersPresenter,
    searchPresenter: Any?,
    analyticsService: AnalyticsService,
    private val acceptDeclineInvitePresenter: Presenter<AcceptDeclineInviteState>,
    fullScreenIntentPermissionsPresenter: Any?,
    batteryOptimizationPresenter: Any?,
    markRoomAsRead: DefaultMarkRoomAsRead,
    seenInvitesStore: DefaultSeenInvitesStore,
    val announcementService: DefaultAnnouncementService,
    coldStartWatcher: DefaultAnalyticsColdStartWatcher,
    spaceFiltersPresenter: Any?,
    featureFlagService: DefaultFeatureFlagService,
    val hiddenRoomsService: DefaultSonderHiddenRoomsService,
    val historyDeletionService: DefaultSonderHistoryDeletionService,
    private val notificationSettingsService: RustNotificationSettingsService,
    val contactDirectoryWarmup: SonderContactDirectoryWarmup,
) : Presenter<RoomListState> {
    @Composable
    override fun present(): RoomListState {
        val coroutineScope = rememberCoroutineScope()
        LaunchedEffect(Unit) {
            // The hidden rooms and the contact names are loaded from the network: a failure is logged
            // and the list shows what it has.
            runCatching { configureRoomList(this) }.onFailure { Timber.w(it, "Room list set-up failed") }
            runCatching { markNewNotificationSoundAnnouncementShown() }
            runCatching { syncContactDirectory() }.onFailure { Timber.w(it, "Contact directory sync failed") }
        }
        val allSummaries by produceState<ImmutableList<RoomListRoomSummary>>(persistentListOf()) { collectRoomSummaries(this) }
        val hiddenRoomIds by hiddenRoomsService.hiddenRoomIds.collectAsState()
        LaunchedEffect(allSummaries) {
            // A hidden room that gets new activity comes back into the list.
            hiddenRoomsService.unhideRoomsWithActivity(allSummaries.filter { it.hasNewContent }.map { it.roomId })
        }
        val filtersState = filtersPresenter.present()
        val acceptDeclineInviteState = acceptDeclineInvitePresenter.present()
        val visible = allSummaries.filter { it.roomId !in hiddenRoomIds }
        val filtered = visible.filteredBy(filtersState.selectedFilters).toImmutableList()
        var declineInviteMenu by remember { mutableStateOf<RoomListState.DeclineInviteMenu>(RoomListState.DeclineInviteMenu.Hidden) }

        fun handleEvent(event: RoomListEvent) {
            when (event) {
                is RoomListEvent.MarkAsRead -> coroutineScope.roomAction(event.roomId) { it.markAsRead(ReceiptType.READ) }
                is RoomListEvent.MarkAsUnread -> coroutineScope.roomAction(event.roomId) { it.setUnreadFlag(true) }
                is RoomListEvent.LeaveRoom -> coroutineScope.roomAction(event.roomId.value) { it.leave() }
                is RoomListEvent.ToggleMute -> coroutineScope.launch {
                    val muted = allSummaries.firstOrNull { it.roomId == event.roomId }?.isMuted == true
                    if (muted) {
                        notificationSettingsService.restoreDefaultRoomNotificationMode(event.roomId)
                    } else {
                        notificationSettingsService.setRoomNotificationMode(event.roomId, RoomNotificationMode.MUTE)
                    }
                }
                is RoomListEvent.AcceptInvite -> acceptDeclineInviteState.eventSink(`AcceptDeclineInviteEvents$AcceptInvite`(event.roomSummary.toInviteData()))
                is RoomListEvent.ShowDeclineInviteMenu -> declineInviteMenu = RoomListState.DeclineInviteMenu.Shown(event.roomSummary)
                RoomListEvent.HideDeclineInviteMenu -> declineInviteMenu = RoomListState.DeclineInviteMenu.Hidden
                is RoomListEvent.DeclineInvite -> {
                    declineInviteMenu = RoomListState.DeclineInviteMenu.Hidden
                    // The menu was the confirmation: the decline runs at once.
                    acceptDeclineInviteState.eventSink(`AcceptDeclineInviteEvents$DeclineInvite`(event.roomSummary.toInviteData(), event.blockUser, false))
                }
            }
        }

        return RoomListState(
            summaries = filtered,
            filtersState = filtersState,
            filtersEmptyState = if (filtered.isEmpty() && visible.isNotEmpty()) {
                RoomListFiltersEmptyStateResources.Companion.fromSelectedFilters(filtersState.selectedFilters)
            } else {
                null
            },
            declineInviteMenu = declineInviteMenu,
            eventSink = ::handleEvent,
        )
    }

    private fun RoomListRoomSummary.toInviteData() = InviteData(roomId.value, name.orEmpty(), isDm)

    private fun CoroutineScope.roomAction(roomId: String, action: suspend (org.matrix.rustcomponents.sdk.Room) -> Unit) = launch {
        val room = roomListDataSource.roomListService.getRoom(RoomId(roomId)) ?: return@launch
        runCatching { action(room) }.onFailure { Timber.w(it, "Room action failed") }
    }
}
