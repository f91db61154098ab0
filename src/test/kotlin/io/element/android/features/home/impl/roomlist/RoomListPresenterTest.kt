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
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.api.room.RoomInfo
import io.element.android.libraries.matrix.api.roomlist.LatestEventValue
import io.element.android.libraries.matrix.api.roomlist.RoomListService
import io.element.android.libraries.matrix.api.roomlist.RoomSummary
import io.element.android.libraries.matrix.api.timeline.item.event.MessageContent
import io.element.android.libraries.matrix.api.timeline.item.event.ProfileDetails
import io.element.android.libraries.matrix.api.user.MatrixUser
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.notificationsettings.RustNotificationSettingsService
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderContactDisplayNameStore
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderHiddenRoomsService
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderHistoryDeletionService
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import org.gallarel.rustcomponents.sdk.Room
import org.gallarel.rustcomponents.sdk.UniffiLib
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
    @get:Rule val stub = StubServerRule()

    private val dm = RoomId("!dm:sonder.test")
    private val group = RoomId("!group:sonder.test")
    private val news = RoomId("!news:sonder.test")

    /** The SDK's side: the session's rooms as the native SDK stand-in keeps them. */
    private inner class SdkRooms : RoomListService {
        val rooms = listOf(dm, group, news).associateWith { Room(UniffiLib.INSTANCE.standInRoom(it.value, stub.alice.userId)) }
        override val allRooms = MutableStateFlow(emptyList<RoomSummary>())
        override fun getRoom(roomId: RoomId) = rooms[roomId]
    }

    private fun message(body: String) = LatestEventValue.Remote(MessageContent(body), UserId(stub.bob.userId), ProfileDetails.Ready("Bob", false), isOwn = false)

    private lateinit var state: RoomListState
    private lateinit var scene: ImageComposeScene
    private val opened = mutableListOf<RoomId>()

    private fun await(done: (RoomListState) -> Boolean): RoomListState {
        repeat(200) {
            scene.render()
            if (done(state)) return state
            Thread.sleep(25)
        }
        error("state never settled: $state")
    }

    /** The room list as the app joins it, over three rooms of the SDK stand-in; [withView] also draws it. */
    private fun start(withView: Boolean = false, width: Int = 10): SdkRooms {
        val context = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val alice = stub.alice
        val store = DatabaseSessionStore(context)
        store.addSession(SessionData(alice.userId, alice.deviceId, stub.server.baseUrl, alice.accessToken, null, null))
        stub.server.rooms.types[news.value] = "channel"
        val client = RustMatrixClient(alice.userId, MainScope())
        val sdk = SdkRooms()
        val cache = SonderRoomTypesCache()
        val directory = SonderContactDirectory(DefaultSonderContactDisplayNameStore(context))
        val history = DefaultSonderHistoryDeletionService(context, client, store)
        val hidden = DefaultSonderHiddenRoomsService(client, store)
        val notifications = RustNotificationSettingsService(client)
        val factory = RoomListRoomSummaryFactory(DefaultDateFormatter(), RoomLatestEventFormatter(), cache, history, client, directory)
        val dataSource = RoomListDataSource(sdk, factory, notifications, SonderRoomTypesFetcher(cache), cache, directory, store)
        val warmup = SonderContactDirectoryWarmup(client, store, PhoneContactsReader(context), SonderContactsMatchService(), directory, SonderContactsSessionCache(), context)
        val presenter = RoomListPresenter(
            client, dataSource, RoomListFiltersPresenter(), sdk, DefaultAnnouncementService(AnnouncementStore(context)),
            hidden, history, notifications, warmup,
        )
        scene = ImageComposeScene(width, 800) {
            CompositionLocalProvider(LocalContext provides activity) {
                state = presenter.present()
                if (withView) RoomListView(state, onRoomClick = { opened += it })
            }
        }
        val now = System.currentTimeMillis()
        sdk.allRooms.value = listOf(
            RoomSummary(dm, RoomInfo(dm, isDm = true, isDirect = true, heroes = listOf(MatrixUser(UserId(stub.bob.userId), "Bob")), numUnreadMessages = 2), message("Привет"), now),
            RoomSummary(group, RoomInfo(group, name = "Семья"), message("Старое сообщение"), now - 60_000),
            RoomSummary(news, RoomInfo(news, name = "Новости", topic = "Главное за день"), LatestEventValue.None, null),
        )
        return sdk
    }

    @Test
    fun roomListShowsSummariesFiltersAndRowActions() {
        val sdk = start()
        // Summaries: the peer's name and its message; the channel type from the server; no message -> the topic.
        var s = await { it.summaries.size == 3 && it.summaries[2].isSonderRoomTypeKnown }
        assertEquals(listOf("Bob", "Семья", "Новости"), s.summaries.map { it.name })
        assertEquals(`LatestEvent$Synced`("Привет"), s.summaries[0].lastMessage)
        assertEquals(`LatestEvent$Synced`("Bob: Старое сообщение"), s.summaries[1].lastMessage)
        assertEquals(`LatestEvent$Synced`("Главное за день"), s.summaries[2].lastMessage)
        assertEquals(listOf(true, false, false), s.summaries.map { it.hasNewContent })
        assertEquals(listOf(SonderRoomType.Direct, SonderRoomType.Group, SonderRoomType.Channel), s.summaries.map { it.sonderType })

        // Deleting the group's history for oneself hides the older message and its time.
        s.eventSink(RoomListEvent.ClearHistory(group))
        s = await { it.summaries[1].lastMessage == `LatestEvent$Synced`("") }
        assertNull(s.summaries[1].timestamp)
        assertTrue(stub.server.matrix.roomState.keys.any { it.first == group.value && it.second == "io.sonder.history_deleted" })

        // Filters: People keeps the direct chat; Favourites leaves nothing and says so.
        s.filtersState.eventSink(RoomListFiltersEvent.ToggleFilter(RoomListFilter.People))
        s = await { it.summaries.size == 1 }
        assertEquals(dm, s.summaries.single().roomId)
        s.filtersState.eventSink(RoomListFiltersEvent.ToggleFilter(RoomListFilter.People))
        s.filtersState.eventSink(RoomListFiltersEvent.ToggleFilter(RoomListFilter.Favourites))
        s = await { it.summaries.isEmpty() }
        assertEquals(R.string.home_filter_favourites_empty_title, s.filtersEmptyState!!.title)
        s.filtersState.eventSink(RoomListFiltersEvent.ClearSelectedFilters)
        s = await { it.summaries.size == 3 }

        // Row actions: the read/unread toggle of a read room marks it unread in the SDK; mute and unmute.
        `RoomSummaryRowKt$Lambda3`(s.eventSink, s.summaries[2], 0).invoke()
        await { runBlocking { sdk.rooms.getValue(news).roomInfo() }.isMarkedUnread }
        `RoomSummaryRowKt$Lambda3`(s.eventSink, s.summaries[2], 7).invoke()
        s = await { it.summaries[2].isMuted }
        `RoomSummaryRowKt$Lambda3`(s.eventSink, s.summaries[2], 7).invoke()
        s = await { !it.summaries[2].isMuted }

        // Hiding a room takes it off the list and keeps it on the server.
        s.eventSink(RoomListEvent.HideRoom(group))
        s = await { it.summaries.size == 2 }
        assertFalse(s.summaries.any { it.roomId == group })
        assertTrue(stub.server.rooms.accountData.containsKey(stub.alice.userId to "io.sonder.hidden_rooms"))
        scene.close()
    }

    @Test
    fun swipingARowRevealsItsActions() {
        start(withView = true, width = 480)
        await { it.summaries.size == 3 }
        // Drag the first row (the direct chat) towards the start, past 45 % of its two trailing actions.
        val y = 80f
        scene.sendPointerEvent(PointerEventType.Press, Offset(400f, y))
        for (x in listOf(380f, 340f, 300f, 260f, 240f)) {
            scene.sendPointerEvent(PointerEventType.Move, Offset(x, y))
            scene.render()
        }
        scene.sendPointerEvent(PointerEventType.Release, Offset(240f, y))
        repeat(5) { scene.render() }
        // The first trailing action (mute) now lies at 336..408 px.
        scene.sendPointerEvent(PointerEventType.Press, Offset(372f, y))
        scene.sendPointerEvent(PointerEventType.Release, Offset(372f, y))
        assertTrue(await { it.summaries[0].isMuted }.summaries[0].roomId == dm)
        // The action closed the row again; a double tap on it opens the room once.
        repeat(2) {
            scene.sendPointerEvent(PointerEventType.Press, Offset(200f, y))
            scene.sendPointerEvent(PointerEventType.Release, Offset(200f, y))
            scene.render()
        }
        assertEquals(listOf(dm), opened)
        java.io.File("target/screens").mkdirs()
        java.io.File("target/screens/home-room-list.png").writeBytes(scene.render().encodeToData()!!.bytes)
        scene.close()
    }
}
