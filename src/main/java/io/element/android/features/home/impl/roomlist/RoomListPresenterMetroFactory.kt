/*
 * Builds a RoomListPresenter from nineteen injected providers and factories. Invoke calls each one
 * once, in the order of the presenter's constructor parameters, and converts each untyped result
 * to the parameter's type. Concrete service types go through an explicit as cast, and the other
 * parameters go through the generic castTo helper. The arguments are positional, so their order
 * must match the constructor exactly. Nothing is cached here, so every call to invoke asks every
 * provider again.
 */
package io.element.android.features.home.impl.roomlist

import app.sonder.di.`DefaultRoomGraphFactory$MetroFactory`
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import dev.zacsweers.metro.internal.InstanceFactory
import io.element.android.appnav.intent.`IntentResolver$MetroFactory`
import io.element.android.appnav.loggedin.`SendQueues$MetroFactory`
import io.element.android.features.announcement.impl.DefaultAnnouncementService
import io.element.android.features.home.impl.datasource.RoomListDataSource
import io.element.android.features.home.impl.filters.`RoomListFiltersPresenter$MetroFactory`
import io.element.android.features.home.impl.sonder.contacts.SonderContactDirectoryWarmup
import io.element.android.features.invite.impl.DefaultAcceptInvite
import io.element.android.features.invite.impl.DefaultSeenInvitesStore
import io.element.android.features.leaveroom.impl.`LeaveRoomPresenter$MetroFactory`
import io.element.android.features.preferences.impl.tasks.DefaultMarkRoomAsRead
import io.element.android.libraries.audio.impl.`DefaultAudioFocus$MetroFactory`
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.notificationsettings.RustNotificationSettingsService
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderHiddenRoomsService
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderHistoryDeletionService
import io.element.android.libraries.push.impl.test.`DefaultTestPush$MetroFactory`
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.analytics.impl.watchers.DefaultAnalyticsColdStartWatcher

/**
 * Each field is used only through its invoke result. The fields typed Provider<*> yield values
 * with no static type, which is why every argument below is cast before being passed on.
 */
public class RoomListPresenterMetroFactory(
    val client: InstanceFactory<*>,
    val leaveRoomPresenter: `LeaveRoomPresenter$MetroFactory`,
    val roomListDataSource: Provider<*>,
    val filtersPresenter: `RoomListFiltersPresenter$MetroFactory`,
    val searchPresenter: `DefaultRoomGraphFactory$MetroFactory`,
    val analyticsService: Provider<*>,
    val acceptDeclineInvitePresenter: `DefaultTestPush$MetroFactory`,
    val fullScreenIntentPermissionsPresenter: Provider<*>,
    val batteryOptimizationPresenter: `IntentResolver$MetroFactory`,
    val markRoomAsRead: DefaultAcceptInvite.MetroFactory,
    val seenInvitesStore: `SendQueues$MetroFactory`,
    val announcementService: `DefaultTestPush$MetroFactory`,
    val coldStartWatcher: Provider<*>,
    val spaceFiltersPresenter: `DefaultRoomGraphFactory$MetroFactory`,
    val featureFlagService: Provider<*>,
    val hiddenRoomsService: Provider<*>,
    val historyDeletionService: Provider<*>,
    val notificationSettingsService: `DefaultAudioFocus$MetroFactory`,
    val contactDirectoryWarmup: Provider<*>,
) : Factory<RoomListPresenter> {
    /**
     * An explicit as cast throws ClassCastException when a provider returns an object of another
     * class. In that case invoke fails before the presenter is constructed, and no partially built
     * presenter is returned.
     */
    override fun invoke(): RoomListPresenter = RoomListPresenter(
        client.invoke() as RustMatrixClient,
        leaveRoomPresenter.invoke().castTo(),
        roomListDataSource.invoke() as RoomListDataSource,
        filtersPresenter.invoke().castTo(),
        searchPresenter.invoke().castTo(),
        analyticsService.invoke() as AnalyticsService,
        acceptDeclineInvitePresenter.invoke().castTo(),
        fullScreenIntentPermissionsPresenter.invoke().castTo(),
        batteryOptimizationPresenter.invoke().castTo(),
        markRoomAsRead.invoke() as DefaultMarkRoomAsRead,
        seenInvitesStore.invoke() as DefaultSeenInvitesStore,
        announcementService.invoke() as DefaultAnnouncementService,
        coldStartWatcher.invoke() as DefaultAnalyticsColdStartWatcher,
        spaceFiltersPresenter.invoke().castTo(),
        featureFlagService.invoke() as DefaultFeatureFlagService,
        hiddenRoomsService.invoke() as DefaultSonderHiddenRoomsService,
        historyDeletionService.invoke() as DefaultSonderHistoryDeletionService,
        notificationSettingsService.invoke() as RustNotificationSettingsService,
        contactDirectoryWarmup.invoke() as SonderContactDirectoryWarmup,
    )
}

// Casts an untyped provider value to the presenter type the parameter expects.
@Suppress("UNCHECKED_CAST")
private fun <T> Any?.castTo(): T = this as T
