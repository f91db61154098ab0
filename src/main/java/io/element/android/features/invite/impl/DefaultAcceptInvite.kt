/*
 * Implements the accept-invite use case by joining the room, and carries a general factory whose
 * invoke method builds one of many unrelated objects. The factory holds four loosely typed
 * provider slots plus an integer classId fixed at construction. Each call to invoke switches on
 * classId, calls the slot providers, casts each result to the type that branch needs and
 * constructs a fresh object. The slots mean something different in each branch, so a provider must
 * yield the type its branch casts to, or the cast throws ClassCastException. The two secondary
 * constructors pin classId to 14 and 7.
 */
package io.element.android.features.invite.impl

import android.content.Context
import app.sonder.intent.DefaultIntentProvider
import app.sonder.di.`ImageLoader$Builder`
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.Factory
import dev.zacsweers.metro.internal.InstanceFactory
import io.element.android.appnav.root.RootPresenter
import io.element.android.features.location.impl.`DefaultLocationService$MetroFactory` as DefaultLocationServiceMetroFactory
import io.element.android.features.logout.impl.LogoutPresenter
import io.element.android.features.messages.impl.timeline.factories.event.TimelineItemContentFactory
import io.element.android.features.messages.impl.utils.messagesummary.DefaultMessageSummaryFormatter
import io.element.android.features.poll.impl.create.CreatePollPresenter
import io.element.android.features.preferences.impl.sonder.devices.DevicesPresenter
import io.element.android.features.preferences.impl.sonder.devices.SonderDeviceSessionPolicyStore
import io.element.android.features.preferences.impl.sonder.devices.SonderMatrixDevicesService
import io.element.android.features.preferences.impl.tasks.DefaultMarkRoomAsRead
import io.element.android.features.startchat.impl.DefaultStartDMAction
import io.element.android.features.startchat.impl.userlist.DefaultUserListPresenter.DefaultUserListFactory.Impl
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatter
import io.element.android.libraries.deeplink.impl.usecase.DefaultInviteFriendsUseCase
import io.element.android.libraries.di.identifiers.SentryDsn
import io.element.android.libraries.matrix.api.MatrixClientProvider
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.libraries.matrix.api.room.BaseRoom
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.analytics.DefaultGetDatabaseSizesUseCase
import io.element.android.libraries.matrix.impl.encryption.RustEncryptionService
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom
import io.element.android.libraries.matrix.impl.room.join.DefaultJoinRoom
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder
import io.element.android.libraries.mediaupload.impl.`ImageCompressor$MetroFactory` as ImageCompressorMetroFactory
import io.element.android.libraries.mediaviewer.impl.datasource.MediaItemsPostProcessor
import io.element.android.libraries.mediaviewer.impl.datasource.MediaTimeline
import io.element.android.libraries.mediaviewer.impl.datasource.TimelineMediaGalleryDataSource
import io.element.android.libraries.mediaviewer.impl.datasource.TimelineMediaItemsFactory
import io.element.android.libraries.oauth.impl.`DefaultOAuthUrlParser$MetroFactory` as DefaultOAuthUrlParserMetroFactory
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStore
import io.element.android.libraries.push.impl.notifications.DefaultActiveNotificationsProvider
import io.element.android.libraries.push.impl.notifications.DefaultNotificationBitmapLoader
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDisplayer
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager
import io.element.android.libraries.push.impl.notifications.NotificationActionIds
import io.element.android.libraries.push.impl.notifications.factories.action.MarkAsReadActionFactory
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.usersearch.impl.MatrixUserRepository
import io.element.android.services.analyticsproviders.sentry.SentryAnalyticsProvider
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService
import io.element.android.services.toolbox.api.systemclock.SystemClock
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import app.sonder.di.DefaultSocket
import app.sonder.di.Printer
import app.sonder.di.`OkHttpCall$1`

/**
 * Accepts an invite: the room is joined through the session's join-room binding. Also holds the
 * MetroFactory that several bindings share.
 */
class DefaultAcceptInvite(
    private val client: RustMatrixClient,
    private val joinRoom: DefaultJoinRoom,
    private val notificationCleaner: DefaultNotificationDrawerManager,
    private val seenInvitesStore: DefaultSeenInvitesStore,
) : AcceptInvite {
    /**
     * Delegates to the join-room use case and, on success, replaces the result's value with the
     * roomId passed in, so the caller gets back the id it asked to accept. A failed Result passes
     * through map unchanged.
     */
    override suspend fun invoke(roomId: RoomId): Result<RoomId> = joinRoom(roomId).map { roomId }

    /**
     * Factory shared by several bindings; [classId] selects which object [invoke] builds.
     */
    class MetroFactory(
        @JvmField val client: InstanceFactory<*>,
        @JvmField val joinRoom: Provider<*>,
        @JvmField val notificationCleaner: Provider<*>,
        @JvmField val seenInvitesStore: Provider<*>,
        @JvmField val classId: Int,
    ) : Factory<Any> {
        /**
         * Fixes classId to 14, so invoke takes the branch that builds DefaultSocket. The
         * parameters come in a different order from the primary constructor, and this call puts
         * each one back into its named slot.
         */
        constructor(
            joinRoom: DefaultOAuthUrlParserMetroFactory,
            notificationCleaner: ImageCompressorMetroFactory,
            client: InstanceFactory<*>,
            seenInvitesStore: DefaultLocationServiceMetroFactory,
        ) : this(client, joinRoom, notificationCleaner, seenInvitesStore, 14)

        /**
         * Fixes classId to 7, selecting the DefaultInviteFriendsUseCase branch. As above, the
         * arguments are reordered into the primary constructor's slot order.
         */
        constructor(
            joinRoom: DefaultLocationServiceMetroFactory,
            client: InstanceFactory<*>,
            notificationCleaner: Provider<*>,
            seenInvitesStore: Provider<*>,
        ) : this(client, joinRoom, notificationCleaner, seenInvitesStore, 7)

        /**
         * invoke itself keeps no cache: every call constructs a new instance, and its Any return
         * type leaves the caller to cast. For example, classId 3 resolves a RustMatrixClient,
         * DatabaseSessionStore, SonderMatrixDevicesService and SonderDeviceSessionPolicyStore from
         * the four slots and returns a new DevicesPresenter.
         */
        override fun invoke(): Any {
            return when (classId) {
                // Slots are resolved one after another, so the first cast that fails aborts the
                // branch before the remaining providers are invoked.
                0 -> {
                    val matrixClient = client.invoke() as RustMatrixClient
                    val room = joinRoom.invoke() as DefaultJoinRoom
                    val drawerManager = notificationCleaner.invoke() as DefaultNotificationDrawerManager
                    val store = seenInvitesStore.invoke() as DefaultSeenInvitesStore
                    // Branch 0 builds the accept-invite use case; branch 1 an ImageLoader.Builder from
                    // other provider types in every slot.
                    DefaultAcceptInvite(matrixClient, room, drawerManager, store)
                }
                1 -> {
                    val context = client.invoke() as Context
                    val clientProvider = joinRoom.invoke() as MatrixClientProvider
                    val imageLoaderHolder = notificationCleaner.invoke() as DefaultImageLoaderHolder
                    val bitmapLoader = seenInvitesStore.invoke() as DefaultNotificationBitmapLoader
                    `ImageLoader$Builder`(context, clientProvider, imageLoaderHolder, bitmapLoader)
                }
                // The trailing 7 is a fixed literal passed to every RootPresenter built here,
                // independent of classId.
                2 -> {
                    val room = client.invoke() as JoinedRustRoom
                    val contentFactory = joinRoom.invoke() as TimelineItemContentFactory
                    val summaryFormatter = notificationCleaner.invoke() as DefaultMessageSummaryFormatter
                    val dateFormatter = seenInvitesStore.invoke() as DefaultDateFormatter
                    RootPresenter(room, contentFactory, summaryFormatter, dateFormatter, 7)
                }
                3 -> {
                    val matrixClient = client.invoke() as RustMatrixClient
                    val sessionStore = joinRoom.invoke() as DatabaseSessionStore
                    val devicesService = notificationCleaner.invoke() as SonderMatrixDevicesService
                    val policyStore = seenInvitesStore.invoke() as SonderDeviceSessionPolicyStore
                    DevicesPresenter(matrixClient, sessionStore, devicesService, policyStore)
                }
                4 -> {
                    val matrixClient = client.invoke() as RustMatrixClient
                    // Here the joinRoom slot supplies the notification drawer manager, not a
                    // join-room use case: the slot names only match their contents in branch 0.
                    val drawerManager = joinRoom.invoke() as DefaultNotificationDrawerManager
                    val preferencesStore = notificationCleaner.invoke() as DefaultSessionPreferencesStore
                    val dispatchers = seenInvitesStore.invoke() as CoroutineDispatchers
                    DefaultMarkRoomAsRead(matrixClient, drawerManager, preferencesStore, dispatchers)
                }
                5 -> {
                    val room = client.invoke() as JoinedRustRoom
                    val dispatchers = joinRoom.invoke() as CoroutineDispatchers
                    // The cast is to a star-projected Presenter, so only the Presenter type is
                    // checked at runtime, not its type argument.
                    val presenter = notificationCleaner.invoke() as Presenter<*>
                    val encryptionService = seenInvitesStore.invoke() as RustEncryptionService
                    CreatePollPresenter(room, dispatchers, presenter, encryptionService)
                }
                6 -> {
                    val userListFactory = client.invoke() as Impl
                    val userRepository = joinRoom.invoke() as MatrixUserRepository
                    // This is the only argument in the branch that is not taken from a slot; a new
                    // instance is created on each call.
                    val callback = `OkHttpCall$1`(6)
                    val startDMAction = notificationCleaner.invoke() as DefaultStartDMAction
                    val buildMeta = seenInvitesStore.invoke() as BuildMeta
                    LogoutPresenter(userListFactory, userRepository, callback, startDMAction, buildMeta)
                }
                7 -> {
                    // This branch invokes joinRoom before client. With providers that have side
                    // effects, the resolution order therefore differs from the slot order.
                    val stringProvider = joinRoom.invoke() as AndroidStringProvider
                    val matrixClient = client.invoke() as RustMatrixClient
                    val buildMeta = notificationCleaner.invoke() as BuildMeta
                    val permalinkBuilder = seenInvitesStore.invoke() as DefaultPermalinkBuilder
                    DefaultInviteFriendsUseCase(stringProvider, matrixClient, buildMeta, permalinkBuilder)
                }
                8 -> {
                    val room = client.invoke() as BaseRoom
                    val mediaTimeline = joinRoom.invoke() as MediaTimeline
                    val itemsFactory = notificationCleaner.invoke() as TimelineMediaItemsFactory
                    val postProcessor = seenInvitesStore.invoke() as MediaItemsPostProcessor
                    TimelineMediaGalleryDataSource(room, mediaTimeline, itemsFactory, postProcessor)
                }
                9 -> {
                    val context = client.invoke() as Context
                    val intentProvider = joinRoom.invoke() as DefaultIntentProvider
                    val clock = notificationCleaner.invoke() as SystemClock
                    val actionIds = seenInvitesStore.invoke() as NotificationActionIds
                    // The 2 is a fixed literal, not derived from classId or any slot.
                    Printer(context, intentProvider, clock, actionIds, 2)
                }
                // Four classIds share one body, so any of 10 through 13 builds the same type from
                // the same slot casts.
                10, 11, 12, 13 -> {
                    val context = client.invoke() as Context
                    val actionIds = joinRoom.invoke() as NotificationActionIds
                    val stringProvider = notificationCleaner.invoke() as AndroidStringProvider
                    val clock = seenInvitesStore.invoke() as SystemClock
                    MarkAsReadActionFactory(context, actionIds, stringProvider, clock)
                }
                14 -> {
                    // Reached through the first secondary constructor. joinRoom and
                    // notificationCleaner are invoked before client here, and the 12 passed below
                    // is a fixed literal.
                    val activeNotificationsProvider = joinRoom.invoke() as DefaultActiveNotificationsProvider
                    val displayer = notificationCleaner.invoke() as DefaultNotificationDisplayer
                    val context = client.invoke() as Context
                    val stringProvider = seenInvitesStore.invoke() as AndroidStringProvider
                    DefaultSocket(activeNotificationsProvider, displayer, context, stringProvider, 12)
                }
                else -> {
                    // Catches every classId outside 0 to 14, negatives included, so an unmatched
                    // id still returns an object, a SentryAnalyticsProvider, rather than failing.
                    val context = client.invoke() as Context
                    // No Sentry DSN is configured, so this resolves to null.
                    val dsnString: String? = if ("".isBlank()) null else ""
                    // A non-null string would be wrapped in SentryDsn and unwrapped again on the
                    // next line, so dsnValue is either that same string or null.
                    val dsn = if (dsnString != null) SentryDsn(dsnString) else null
                    val dsnValue = dsn?.value
                    val buildMeta = joinRoom.invoke() as BuildMeta
                    val databaseSizesUseCase = notificationCleaner.invoke() as DefaultGetDatabaseSizesUseCase
                    val navigationStateService = seenInvitesStore.invoke() as DefaultAppNavigationStateService
                    // The DSN reaches the provider as a nullable String rather than a SentryDsn.
                    SentryAnalyticsProvider(context, dsnValue, buildMeta, databaseSizesUseCase, navigationStateService)
                }
            }
        }
    }
}
