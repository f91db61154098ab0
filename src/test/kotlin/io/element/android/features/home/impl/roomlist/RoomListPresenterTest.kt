/*
 * Drives the room-list presenter end to end against the stub Matrix server. createRooms builds
 * three rooms for the alice account through the SDK, and start wires them into RoomListPresenter
 * together with the real data source, summary factory, filters, invite, read-marking, hidden-room
 * and history-deletion services. present() runs inside an ImageComposeScene, so each render
 * produces a fresh RoomListState. Tests change server or SDK state and then call await, which
 * keeps rendering until a predicate on the latest state holds. start must run before await,
 * because await uses the scene. The first test works through the state and its event sinks; the
 * second draws RoomListView and drives it with pointer events.
 */
package io.element.android.features.home.impl.roomlist

import android.app.Activity
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalContext
import app.sonder.R
import app.sonder.stubserver.StubServerRule
import app.sonder.stubserver.rooms
import io.element.android.features.announcement.impl.DefaultAnnouncementService
import io.element.android.features.announcement.impl.store.AnnouncementStore
import io.element.android.features.home.impl.components.`RoomSummaryRowKt$Lambda3`
import io.element.android.features.home.impl.datasource.RoomLatestEventFormatter
import io.element.android.features.home.impl.datasource.RoomListDataSource
import io.element.android.features.home.impl.datasource.RoomListRoomSummaryFactory
import io.element.android.features.home.impl.filters.RoomListFilter
import io.element.android.features.home.impl.filters.RoomListFiltersEvent
import io.element.android.features.home.impl.filters.RoomListFiltersPresenter
import io.element.android.features.home.impl.model.`LatestEvent$Synced`
import io.element.android.features.home.impl.sonder.contacts.PhoneContactsReader
import io.element.android.features.home.impl.sonder.contacts.SonderContactDirectory
import io.element.android.features.home.impl.sonder.contacts.SonderContactDirectoryWarmup
import io.element.android.features.home.impl.sonder.contacts.SonderContactsMatchService
import io.element.android.features.home.impl.sonder.contacts.SonderContactsSessionCache
import io.element.android.features.home.impl.sonder.rooms.SonderRoomType
import io.element.android.features.home.impl.sonder.rooms.SonderRoomTypesCache
import io.element.android.features.home.impl.sonder.rooms.SonderRoomTypesFetcher
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatter
import io.element.android.libraries.matrix.api.core.RoomId
import io.element.android.features.standInClient
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.roomlist.RustRoomListService
import io.element.android.libraries.matrix.impl.notificationsettings.RustNotificationSettingsService
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderContactDisplayNameStore
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderHiddenRoomsService
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderHistoryDeletionService
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.features.invite.impl.DefaultAcceptInvite
import io.element.android.features.invite.impl.DefaultDeclineInvite
import io.element.android.features.invite.impl.DefaultSeenInvitesStore
import io.element.android.features.invite.impl.acceptdecline.AcceptDeclineInvitePresenter
import io.element.android.libraries.matrix.impl.room.join.DefaultJoinRoom
import io.element.android.features.preferences.impl.tasks.DefaultMarkRoomAsRead
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStore
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.analytics.impl.watchers.DefaultAnalyticsColdStartWatcher
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.CreateRoomParameters
import org.matrix.rustcomponents.sdk.ReceiptType
import org.matrix.rustcomponents.sdk.RoomPreset
import org.matrix.rustcomponents.sdk.RoomVisibility
import org.matrix.rustcomponents.sdk.UniffiLib
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class RoomListPresenterTest {
    /**
     * JUnit applies the rule around each test, and its server and alice and bob accounts back
     * every client created here.
     */
    @get:Rule val stub = StubServerRule()

    /**
     * Assigned by createRooms, which start calls; reading them earlier throws because they are
     * lateinit.
     */
    private lateinit var dm: RoomId
    private lateinit var group: RoomId
    private lateinit var news: RoomId

    /** Alice's rooms on the stand-in homeserver: a direct chat and a group where Bob ("Bob") wrote, and a channel with a topic. */
    private fun createRooms() = runBlocking {
        val alice = standInClient(stub.alice.userId, stub.server.baseUrl)
        val bob = standInClient(stub.bob.userId, stub.server.baseUrl)
        // Creates a private room owned by alice with the given name, direct flag and invitees, and
        // wraps the returned id string in a RoomId.
        suspend fun room(name: String?, direct: Boolean, invite: List<String>) =
            RoomId(alice.createRoom(CreateRoomParameters(name, false, direct, RoomVisibility.PRIVATE, RoomPreset.PRIVATE_CHAT, invite)))
        // Bob joins the room and sets his member display name to "Bob", so summaries show that
        // name, then posts body with the given timestamp.
        suspend fun bobSays(room: RoomId, body: String, timestamp: Long) = bob.joinRoomById(room.value).let {
            it.setOwnMemberDisplayName("Bob")
            UniffiLib.INSTANCE.standInMessage(it.uniffiCloneHandle(), body, timestamp)
        }
        // The direct chat's message is stamped now, and the group's is stamped 60_000 ms (one
        // minute) earlier.
        dm = room(null, true, listOf(stub.bob.userId)).also { bobSays(it, "Привет", System.currentTimeMillis()) }
        group = room("Семья", false, listOf(stub.bob.userId)).also { bobSays(it, "Старое сообщение", System.currentTimeMillis() - 60_000) }
        // Marking the group read leaves only the direct chat with new content, which the first
        // test expects as [true, false, false].
        alice.getRoom(group.value)!!.markAsRead(ReceiptType.READ)
        // The channel has no messages; its topic becomes its last message, and the favourite flag
        // is what the Favourites filter keeps.
        news = room("Новости", false, emptyList()).also { alice.getRoom(it.value)!!.setTopic("Главное за день"); alice.getRoom(it.value)!!.setIsFavourite(true) }
    }

    /**
     * Overwritten with the presenter's latest output on every render of the scene.
     */
    private lateinit var state: RoomListState
    private lateinit var scene: ImageComposeScene
    /**
     * Collects the room ids passed to onRoomClick, so the swipe test can count how many times a
     * room was opened.
     */
    private val opened = mutableListOf<RoomId>()
    /**
     * Held as fields so tests can clear history and hide rooms directly, outside the presenter.
     */
    private lateinit var history: DefaultSonderHistoryDeletionService
    private lateinit var hidden: DefaultSonderHiddenRoomsService

    /**
     * The composition only recomposes when the scene renders, so each attempt renders before it
     * checks. There are up to 200 attempts with 25 ms sleeps, about five seconds plus render time.
     * The first state that satisfies done is returned; otherwise the test fails and prints the
     * current summaries.
     */
    private fun await(done: (RoomListState) -> Boolean): RoomListState {
        repeat(200) {
            scene.render()
            if (done(state)) return state
            Thread.sleep(25)
        }
        error("state never settled: ${state.summaries}")
    }

    /** The room list as the app joins it, over three rooms of the SDK stand-in; [withView] also draws it. */
    private fun start(withView: Boolean = false, width: Int = 10): RustMatrixClient {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val alice = stub.alice
        // The session has to be in the store before RustMatrixClient is built from the user id and
        // that store.
        val store = DatabaseSessionStore(context)
        store.addSession(SessionData(alice.userId, alice.deviceId, stub.server.baseUrl, alice.accessToken, null, null))
        createRooms()
        // Marks the news room as a channel in the server's room-type table; its id only exists
        // once createRooms has run.
        stub.server.rooms.types[news.value] = "channel"
        val client = RustMatrixClient(alice.userId, MainScope(), store)
        val sdk = RustRoomListService(client)
        val cache = SonderRoomTypesCache()
        val directory = SonderContactDirectory(DefaultSonderContactDisplayNameStore(context))
        history = DefaultSonderHistoryDeletionService(context, client, store)
        hidden = DefaultSonderHiddenRoomsService(client, store)
        val notifications = RustNotificationSettingsService(client)
        // The factory and the data source share one type cache and one contact directory, so types
        // fetched by SonderRoomTypesFetcher reach the summaries.
        val factory = RoomListRoomSummaryFactory(DefaultDateFormatter(), RoomLatestEventFormatter(), cache, history, client, directory)
        val dataSource = RoomListDataSource(sdk, factory, notifications, SonderRoomTypesFetcher(cache), cache, directory, store)
        // The same seen-invites store goes to both the invite acceptor and the presenter.
        val seen = DefaultSeenInvitesStore(context, client.sessionId, client.sessionCoroutineScope, DefaultSessionObserver(store, MainScope(), CoroutineDispatchers()))
        val warmup = SonderContactDirectoryWarmup(client, store, PhoneContactsReader(context), SonderContactsMatchService(), directory, SonderContactsSessionCache(), context)
        val presenter = RoomListPresenter(
            client, null, dataSource, RoomListFiltersPresenter(), null, DefaultAnalyticsService(),
            AcceptDeclineInvitePresenter(DefaultAcceptInvite(client, DefaultJoinRoom(client, DefaultAnalyticsService()), DefaultNotificationDrawerManager(), seen), DefaultDeclineInvite(sdk)),
            null, null,
            DefaultMarkRoomAsRead(client, DefaultNotificationDrawerManager(), DefaultSessionPreferencesStore(context, client.sessionId), CoroutineDispatchers()),
            seen,
            DefaultAnnouncementService(AnnouncementStore(context)), DefaultAnalyticsColdStartWatcher(), null, DefaultFeatureFlagService(),
            hidden, history, notifications, warmup,
        )
        // The default width of 10 px is enough when only the presenter runs. The view is drawn
        // only when withView is set, and the activity is supplied as LocalContext for composables
        // that need it.
        scene = ImageComposeScene(width, 800) {
            CompositionLocalProvider(LocalContext provides activity) {
                state = presenter.present()
                if (withView) RoomListView(state, onRoomClick = { opened += it })
            }
        }
        // Returned so the test can read the SDK's own room info.
        return client
    }

    @Test
    fun roomListShowsSummariesFiltersAndRowActions() {
        val client = start()
        // Summaries: the peer's name and its message; the channel type from the server; no message -> the topic.
        var s = await { it.summaries.size == 3 && it.summaries[2].isSonderRoomTypeKnown }
        assertEquals(listOf("Bob", "Семья", "Новости"), s.summaries.map { it.name })
        assertEquals(`LatestEvent$Synced`("Привет"), s.summaries[0].lastMessage)
        assertEquals(`LatestEvent$Synced`("Bob: Старое сообщение"), s.summaries[1].lastMessage)
        assertEquals(`LatestEvent$Synced`("Главное за день"), s.summaries[2].lastMessage)
        assertEquals(listOf(true, false, false), s.summaries.map { it.hasNewContent })
        assertEquals(listOf(SonderRoomType.Direct, SonderRoomType.Group, SonderRoomType.Channel), s.summaries.map { it.sonderType })

        // Deleting the group's history for oneself hides the older message and its time.
        runBlocking { history.clearHistory(group.value) }
        // The wait ends when the group's last message has been replaced by an empty synced entry.
        s = await { it.summaries[1].lastMessage == `LatestEvent$Synced`("") }
        assertNull(s.summaries[1].timestamp)
        // The stub keys room state by (room id, event type) pairs; clearing history writes an
        // io.sonder.history_deleted state event into the group.
        assertTrue(stub.server.matrix.roomState.keys.any { it.first == group.value && it.second == "io.sonder.history_deleted" })

        // Filters: People keeps the direct chat; Favourites the favourite channel; Invites leaves nothing and says so.
        s.filtersState.eventSink(RoomListFiltersEvent.ToggleFilter(RoomListFilter.People))
        // With People on, only the direct chat is left.
        s = await { it.summaries.size == 1 }
        assertEquals(dm, s.summaries.single().roomId)
        // People is toggled off before Favourites is toggled on, so only one filter is active at a
        // time.
        s.filtersState.eventSink(RoomListFiltersEvent.ToggleFilter(RoomListFilter.People))
        s.filtersState.eventSink(RoomListFiltersEvent.ToggleFilter(RoomListFilter.Favourites))
        // The previous state already had one row (the direct chat), so the predicate also checks
        // the room id; size alone would pass at once.
        assertEquals(news, await { it.summaries.size == 1 && it.summaries[0].roomId == news }.summaries.single().roomId)
        s.filtersState.eventSink(RoomListFiltersEvent.ToggleFilter(RoomListFilter.Favourites))
        s.filtersState.eventSink(RoomListFiltersEvent.ToggleFilter(RoomListFilter.Invites))
        // Nobody has invited alice, so the Invites filter empties the list and filtersEmptyState
        // carries the invites title.
        s = await { it.summaries.isEmpty() }
        assertEquals(R.string.home_filter_invites_empty_title, s.filtersEmptyState!!.title)
        // ClearSelectedFilters brings all three rooms back.
        s.filtersState.eventSink(RoomListFiltersEvent.ClearSelectedFilters)
        s = await { it.summaries.size == 3 }

        // Row actions: the read/unread toggle of a read room marks it unread in the SDK and the row shows it; mute and unmute.
        `RoomSummaryRowKt$Lambda3`(s.eventSink, s.summaries[2], 0).invoke()
        // The row action with index 0 was invoked on the read news room using the state's sink.
        // The wait needs both the unread mark and new content, so the row reflects the mark.
        s = await { it.summaries[2].isMarkedUnread && it.summaries[2].hasNewContent }
        // Confirms the unread mark reached the SDK's room info, not just the presenter state.
        assertTrue(runBlocking { client.client.getRoom(news.value)!!.roomInfo() }.isMarkedUnread)
        // Action index 7 toggles mute; each call uses the freshest summary returned by await.
        `RoomSummaryRowKt$Lambda3`(s.eventSink, s.summaries[2], 7).invoke()
        s = await { it.summaries[2].isMuted }
        `RoomSummaryRowKt$Lambda3`(s.eventSink, s.summaries[2], 7).invoke()
        s = await { !it.summaries[2].isMuted }

        // A room hidden on the server is off the list; a room left leaves it too.
        runBlocking { hidden.hide(group) }
        // Hiding the group on the server takes the list from three rows to two.
        s = await { it.summaries.size == 2 }
        assertFalse(s.summaries.any { it.roomId == group })
        s.eventSink(RoomListEvent.LeaveRoom(dm, false))
        // After the direct chat is left, only the news room remains.
        assertEquals(listOf(news), await { it.summaries.size == 1 }.summaries.map { it.roomId })
        scene.close()
    }

    @Test
    fun swipingARowRevealsItsActions() {
        // A 480 px wide scene leaves room for the row and its trailing actions, which the narrow
        // default would not.
        start(withView = true, width = 480)
        await { it.summaries.size == 3 }
        // Drag the first row (the direct chat) towards the start, past 45 % of its two trailing actions.
        val y = 80f
        // The finger presses at x = 400 and moves left to 240, 160 px in total. Rendering after
        // each move lets the drag advance frame by frame.
        scene.sendPointerEvent(PointerEventType.Press, Offset(400f, y))
        for (x in listOf(380f, 340f, 300f, 260f, 240f)) {
            scene.sendPointerEvent(PointerEventType.Move, Offset(x, y))
            scene.render()
        }
        scene.sendPointerEvent(PointerEventType.Release, Offset(240f, y))
        // Five extra renders let the reveal animation settle before the next tap.
        repeat(5) { scene.render() }
        // The first trailing action (mute) now lies at 336..408 px.
        scene.sendPointerEvent(PointerEventType.Press, Offset(372f, y))
        // x = 372 is the middle of the 336..408 px span of the mute action.
        scene.sendPointerEvent(PointerEventType.Release, Offset(372f, y))
        assertTrue(await { it.summaries[0].isMuted }.summaries[0].roomId == dm)
        // The action closed the row again; a double tap on it opens the room once.
        repeat(2) {
            // A tap at x = 200 lands on the row body. Two taps follow, each with a render after
            // it.
            scene.sendPointerEvent(PointerEventType.Press, Offset(200f, y))
            scene.sendPointerEvent(PointerEventType.Release, Offset(200f, y))
            scene.render()
        }
        // The row was opened exactly once.
        assertEquals(listOf(dm), opened)
        // The final frame is saved as a PNG under target/screens.
        java.io.File("target/screens").mkdirs()
        java.io.File("target/screens/home-room-list.png").writeBytes(scene.render().encodeToData()!!.bytes)
        scene.close()
    }
}
