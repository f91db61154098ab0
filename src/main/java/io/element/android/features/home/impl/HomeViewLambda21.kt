/*
 * Packs many small no-argument callbacks into one Function0 class. Each instance keeps a selector
 * number and two captured values; invoke switches on the selector, casts both values to the types
 * that branch expects, and runs that branch's body. Most branches pass a value to a captured
 * callback or send one or more events to a state's eventSink, then return Unit. A few compute and
 * return a value instead: a location item, a TimelineRoomInfo, a Boolean, or a timeline item. The
 * two secondary constructors fix the selector and put their arguments into target and argument in
 * the order that branch casts them back.
 */
package io.element.android.features.home.impl

import android.content.Context
import android.location.LocationManager
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.focus.FocusOwner
import androidx.compose.ui.focus.FocusOwnerImpl
import androidx.core.location.LocationListenerCompat
import androidx.core.location.LocationManagerCompat
import com.huawei.hms.push.utils.JsonUtil
import io.element.android.appnav.loggedin.LoggedInPresenter
import io.element.android.emojibasebindings.Emoji
import io.element.android.features.home.impl.filters.RoomListFilter
import io.element.android.features.home.impl.roomlist.RoomListEvent
import io.element.android.features.home.impl.roomlist.RoomListState
import io.element.android.features.invite.api.acceptdecline.AcceptDeclineInviteEvents
import io.element.android.features.invite.api.acceptdecline.AcceptDeclineInviteState
import io.element.android.features.invite.api.acceptdecline.ConfirmingDeclineInvite
import io.element.android.features.invite.impl.declineandblock.DeclineAndBlockEvents
import io.element.android.features.invite.impl.declineandblock.DeclineAndBlockState
import io.element.android.features.joinroom.impl.JoinAuthorisationStatus
import io.element.android.features.location.api.ShowLocationMode
import io.element.android.features.location.impl.show.LocationShareItem
import io.element.android.features.lockscreen.impl.unlock.keypad.PinKeypadModel
import io.element.android.features.login.impl.accountprovider.AccountProvider
import io.element.android.features.login.impl.changeserver.ChangeServerEvents
import io.element.android.features.login.impl.error.ChangeServerError
import io.element.android.features.login.impl.screens.changeaccountprovider.ChangeAccountProviderState
import io.element.android.features.login.impl.screens.chooseaccountprovider.ChooseAccountProviderEvents
import io.element.android.features.login.impl.screens.chooseaccountprovider.ChooseAccountProviderState
import io.element.android.features.login.impl.screens.onboarding.OnBoardingEvents
import io.element.android.features.login.impl.screens.onboarding.OnBoardingState
import io.element.android.features.messages.api.timeline.voicemessages.composer.VoiceMessageComposerEvent
import io.element.android.features.messages.api.timeline.voicemessages.composer.VoiceMessageComposerState
import io.element.android.features.messages.impl.MessagesEvent
import io.element.android.features.messages.impl.MessagesState
import io.element.android.features.messages.impl.actionlist.model.TimelineItemAction
import io.element.android.features.messages.impl.messagecomposer.MessageComposerEvent
import io.element.android.features.messages.impl.messagecomposer.MessageComposerState
import io.element.android.features.messages.impl.pinned.list.PinnedMessagesListPresenter
import io.element.android.features.messages.impl.report.ReportMessageEvent
import io.element.android.features.messages.impl.report.ReportMessageState
import io.element.android.features.messages.impl.threads.list.ThreadListRowItem
import io.element.android.features.messages.impl.timeline.JumpToUnreadState
import io.element.android.features.messages.impl.timeline.TimelineRoomInfo
import io.element.android.features.messages.impl.timeline.model.AggregatedReaction
import io.element.android.features.messages.impl.timeline.model.TimelineItem
import io.element.android.features.messages.impl.timeline.model.virtual.TimelineItemDaySeparatorModel
import io.element.android.features.messages.impl.typing.TypingNotificationState
import io.element.android.features.roomcall.api.RoomCallState
import io.element.android.libraries.architecture.AsyncAction
import io.element.android.libraries.matrix.api.room.RoomInfo
import io.element.android.libraries.matrix.api.room.tombstone.SuccessorRoom
import io.element.android.libraries.textcomposer.mentions.ResolvedSuggestion
import kotlin.jvm.internal.Ref
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.implementations.immutableList.SmallPersistentVector
import kotlinx.coroutines.Job

/**
 * Shared [Function0] implementation: [classId] selects which callback body runs
 * on the two captured values.
 */
class HomeViewLambda21(
    private val classId: Int,
    private val target: Any?,
    private val argument: Any?,
) : Function0<Any?> {
    /**
     * Builds selector 11, storing the event callback as target and the Context as argument, which
     * is the order branch 11 reads them in.
     */
    constructor(
        `$receiver`: Context,
        `$state`: ChangeServerError.NeedElementPro,
        `$onEvent`: (ChangeServerEvents) -> Unit,
    ) : this(11, `$onEvent`, `$receiver`)

    /**
     * Builds selector 10, with the event callback as target and the dismiss callback as argument;
     * the parameter order is the reverse of how they are stored.
     */
    constructor(
        `$onDismiss`: () -> Unit,
        `$onEvent`: (ChangeServerEvents) -> Unit,
    ) : this(10, `$onEvent`, `$onDismiss`)

    /**
     * Every cast below is unchecked, so an instance whose captured values don't match its
     * selector's expected types fails with ClassCastException only when invoked, not when built.
     */
    @Suppress("UNCHECKED_CAST")
    public override operator fun invoke(): Any? {
        // Selectors 0 to 28 each have their own branch; any other number falls through to the last
        // branch, which treats argument as an Emoji.
        when (classId) {
            0 -> {
                (target as (Any?) -> Unit)(argument as HomeNavigationBarItem)
                return Unit
            }
            1 -> {
                (target as (Any?) -> Unit)(argument as RoomListFilter)
                return Unit
            }
            2 -> {
                val function = target as (RoomListEvent) -> Unit
                val shown = argument as RoomListState.DeclineInviteMenu.Shown
                // Both events go to the same callback in this order: the decline menu is hidden
                // first, then DeclineInvite is sent for the shown room summary with false as its
                // second argument.
                function(RoomListEvent.HideDeclineInviteMenu)
                function(RoomListEvent.DeclineInvite(shown.roomSummary, false))
                return Unit
            }
            3 -> {
                val state = target as AcceptDeclineInviteState
                val confirming = argument as AsyncAction.Confirming
                // The Confirming action must also be a ConfirmingDeclineInvite; its invite data
                // and blockUser flag are passed on unchanged, with false as the last argument.
                val invite = confirming as ConfirmingDeclineInvite
                state.eventSink(AcceptDeclineInviteEvents.DeclineInvite(invite.inviteData, invite.blockUser, false))
                return Unit
            }
            4 -> {
                val owner = target as FocusOwner
                val state = argument as DeclineAndBlockState
                (owner as FocusOwnerImpl).clearFocus(true)
                // Focus is cleared with force set to true before Decline is sent, so the focused
                // element gives up focus before the event goes out.
                state.eventSink(DeclineAndBlockEvents.Decline)
                return Unit
            }
            5 -> {
                (target as (Any?) -> Unit)((argument as JoinAuthorisationStatus.IsInvited).inviteData)
                return Unit
            }
            6 -> {
                val ref = target as Ref.ObjectRef<Job?>
                val ref1 = argument as Ref.ObjectRef<Job?>
                // Cancels whichever of the two jobs is currently held; a ref holding null is
                // skipped by the safe call, and neither ref is reset afterwards.
                ref.element?.cancel(null)
                ref1.element?.cancel(null)
                return Unit
            }
            7 -> {
                val manager = target as LocationManager
                val listener = argument as LocationListenerCompat
                // Detach every registered transport wrapping this listener before removing it from the manager.
                synchronized(LocationManagerCompat.sLocationListeners) {
                    // Matching keys are collected and removed only after the loop, so the map is
                    // not changed while its values are being iterated; the list is created only on
                    // the first match.
                    var keys: ArrayList<LocationManagerCompat.LocationListenerKey>? = null
                    for (reference in LocationManagerCompat.sLocationListeners.values) {
                        // Entries whose reference no longer yields a transport are skipped.
                        val transport = reference.get() ?: continue
                        // Every live transport must still hold its key; a null key throws here.
                        val key = transport.mKey!!
                        if (key.mListener === listener) {
                            if (keys == null) {
                                keys = ArrayList()
                            }
                            keys.add(key)
                            // Clearing mKey detaches the transport from this listener before the
                            // manager unregisters it.
                            transport.mKey = null
                            manager.removeUpdates(transport)
                        }
                    }
                    keys?.forEach { LocationManagerCompat.sLocationListeners.remove(it) }
                }
                // The listener itself is also unregistered, whether or not any transport matched.
                manager.removeUpdates(listener)
                return Unit
            }
            8 -> {
                val presenter = target as LoggedInPresenter
                val state = argument as MutableState<ImmutableList<LocationShareItem>>
                val mode = presenter.matrixClient as ShowLocationMode
                // Static mode returns the first shared location, or null when the list is empty;
                // Live mode returns the first item whose userId equals the mode's senderId, or
                // null when none does.
                return when (mode) {
                    is ShowLocationMode.Static -> state.value.firstOrNull()
                    is ShowLocationMode.Live -> state.value.firstOrNull { it.userId == mode.senderId }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            9 -> {
                (target as (Any?) -> Unit)(argument as PinKeypadModel.Back)
                return Unit
            }
            10 -> {
                val function = argument as () -> Unit
                val function1 = target as (ChangeServerEvents) -> Unit
                // The dismiss callback runs first, then ClearError is sent.
                function()
                function1(ChangeServerEvents.ClearError)
                return Unit
            }
            11 -> {
                val context = argument as Context
                val function = target as (ChangeServerEvents) -> Unit
                // Passes the context to JsonUtil.openGooglePlay, then sends ClearError.
                JsonUtil.openGooglePlay(context)
                function(ChangeServerEvents.ClearError)
                return Unit
            }
            12 -> {
                val function = target as () -> Unit
                val function1 = argument as () -> Unit
                // Runs target, then argument, in that order.
                function()
                function1()
                return Unit
            }
            13 -> {
                val state = target as ChangeAccountProviderState
                val provider = argument as AccountProvider
                // The provider is sent to the nested changeServerState's sink, not to a sink on
                // ChangeAccountProviderState itself.
                state.changeServerState.eventSink(ChangeServerEvents.ChangeServer(provider))
                return Unit
            }
            14 -> {
                val state = target as ChooseAccountProviderState
                val provider = argument as AccountProvider
                state.eventSink(ChooseAccountProviderEvents.SelectAccountProvider(provider))
                return Unit
            }
            15 -> {
                val state = target as OnBoardingState
                val s = argument as String
                state.eventSink(OnBoardingEvents.OnSignIn(s))
                return Unit
            }
            16 -> {
                (target as (Any?) -> Unit)((argument as OnBoardingState).mustChooseAccountProvider)
                return Unit
            }
            17 -> {
                (target as (Any?) -> Unit)((argument as SuccessorRoom).roomId)
                return Unit
            }
            18 -> {
                val state = target as MutableState<TimelineItem.Event?>
                val messagesState = argument as MessagesState
                val value = state.value
                // EndPoll is sent only when an event is held; the held event is set to null either
                // way, so a second call sends nothing.
                if (value != null) {
                    val action = TimelineItemAction.EndPoll
                    messagesState.eventSink(MessagesEvent.HandleAction(action, value))
                }
                state.value = null
                return Unit
            }
            19 -> {
                val state = target as VoiceMessageComposerState
                val composerState = argument as MessageComposerState
                // Two separate sinks: the voice message is sent first, then the text composer's
                // special mode is closed.
                state.eventSink(VoiceMessageComposerEvent.SendVoiceMessage)
                composerState.eventSink(MessageComposerEvent.CloseSpecialMode)
                return Unit
            }
            20 -> {
                (target as (Any?) -> Unit)(argument as ResolvedSuggestion)
                return Unit
            }
            21 -> {
                val presenter = target as PinnedMessagesListPresenter
                val state = argument as State<RoomInfo>
                // The same empty persistent vector fills both list slots, the one in
                // TimelineRoomInfo and the one in TypingNotificationState, so both start empty.
                val vector = SmallPersistentVector.EMPTY
                // isDm and name are read from the current RoomInfo value; the two false flags, a
                // StandBy call state and the predecessor room of the presenter's room fill the
                // remaining slots.
                return TimelineRoomInfo(
                    state.value.isDm,
                    state.value.name,
                    false,
                    false,
                    RoomCallState.StandBy(true, false),
                    vector,
                    TypingNotificationState(vector, false, false),
                    presenter.room.baseRoom.predecessorRoom(),
                )
            }
            22 -> {
                val owner = target as FocusOwner
                val state = argument as ReportMessageState
                (owner as FocusOwnerImpl).clearFocus(true)
                state.eventSink(ReportMessageEvent.Report)
                return Unit
            }
            23 -> {
                val state = target as LazyListState
                val lastIndex = argument as State<Int>
                // True only when a scroll is in progress or the list is empty, and also lastIndex
                // is at or past the last item's index. With 10 items, no scroll and lastIndex 9
                // the result is false; while scrolling with lastIndex 9 it is true; while
                // scrolling with lastIndex 5 it is false. An empty list gives true for any
                // lastIndex of -1 or more.
                return !((!state.scrollableState.isScrollInProgress && state.layoutInfo.totalItemsCount != 0) ||
                    lastIndex.value < state.layoutInfo.totalItemsCount - 1)
            }
            24 -> {
                (target as (Any?) -> Unit)((argument as ThreadListRowItem).item.threadId)
                return Unit
            }
            25 -> {
                val state = target as JumpToUnreadState
                val listState = argument as LazyListState
                // Hidden gives false and OutOfWindow gives true. InWindow gives true only when its
                // index lies past the last visible item: index 12 with last visible 9 gives true.
                // It gives false when nothing is visible.
                return when (state) {
                    JumpToUnreadState.Hidden -> false
                    is JumpToUnreadState.OutOfWindow -> true
                    is JumpToUnreadState.InWindow -> {
                        val item = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                        if (item != null) state.index > item.index else false
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            26 -> {
                (target as (Any?) -> Unit)((argument as RoomCallState.OnGoing).isAudioCall)
                return Unit
            }
            27 -> {
                val listState = target as LazyListState
                val items = argument as MutableState<ImmutableList<TimelineItem>>
                // With nothing visible the walk is skipped and null is returned.
                val item = listState.layoutInfo.visibleItemsInfo.lastOrNull()
                if (item != null) {
                    // Walk back from the last visible item to the nearest event or day separator.
                    for (index in item.index downTo 0) {
                        // getOrNull gives null for a layout index past the end of the current
                        // list, and that index is skipped; a virtual item that isn't a day
                        // separator also keeps the walk going toward index 0.
                        when (val timelineItem = items.value.getOrNull(index)) {
                            is TimelineItem.Event -> return timelineItem
                            is TimelineItem.Virtual -> if (timelineItem.model is TimelineItemDaySeparatorModel) {
                                return timelineItem
                            }
                            is TimelineItem.GroupedEvents -> return timelineItem.events.firstOrNull()
                            null -> Unit
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
                // Reached when no item at or before the last visible index is an event, a day
                // separator or a group.
                return null
            }
            28 -> {
                (target as (Any?) -> Unit)((argument as AggregatedReaction).key)
                return Unit
            }
            else -> {
                (target as (Any?) -> Unit)(argument as Emoji)
                return Unit
            }
        }
    }
}
