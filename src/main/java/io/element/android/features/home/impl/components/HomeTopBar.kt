/*
 * Draws one room of the room list. RoomSummaryRow reads a RoomListRoomSummary and spreads it
 * across a name-and-time row, an invite subtitle, and a line holding the call mark, latest message
 * text, mute label and unread dot. For invites it adds decline and accept buttons built from
 * eventSink and the room. A click anywhere on the row passes the room to onClick.
 * hideInviteAvatars and isInviteSeen change only invite rows.
 */
package io.element.android.features.home.impl.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import app.sonder.R
import io.element.android.features.home.impl.model.LatestEvent
import io.element.android.features.home.impl.model.`LatestEvent$Sending`
import io.element.android.features.home.impl.model.`LatestEvent$Synced`
import io.element.android.features.home.impl.model.RoomListRoomSummary
import io.element.android.features.home.impl.model.RoomSummaryDisplayType
import io.element.android.features.home.impl.roomlist.RoomListEvent
import io.element.android.features.home.impl.sonder.rooms.SonderChatTypeBadge
import io.element.android.features.home.impl.sonder.rooms.SonderRoomType
import io.element.android.libraries.designsystem.components.avatar.internal.InitialLetterAvatar
import io.element.android.libraries.matrix.api.room.CallIntent
import io.element.android.libraries.matrix.ui.components.InviteSenderView
import io.element.android.libraries.matrix.ui.model.InviteSender
import androidx.compose.material3.Icon

/** One room of the room list: avatar, name with type badge and time, latest message, unread and mute marks; invites get accept and decline. */
@Composable
fun RoomSummaryRow(
    room: RoomListRoomSummary,
    hideInviteAvatars: Boolean,
    isInviteSeen: Boolean,
    onClick: (RoomListRoomSummary) -> Unit,
    modifier: Modifier = Modifier,
    eventSink: (RoomListEvent) -> Unit,
) {
    val isInvite = room.displayType == RoomSummaryDisplayType.INVITE
    Row(
        modifier.fillMaxWidth().clickable { onClick(room) }.padding(horizontal = 16.dp, vertical = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The avatar and its spacer disappear only for an invite with hideInviteAvatars set; other
        // rows show them whatever that flag says.
        if (!(isInvite && hideInviteAvatars)) {
            // The avatar's diameter in dp comes from avatarData.size.
            InitialLetterAvatar(room.avatarData, CircleShape, room.avatarData.size.dp, null)
            Spacer(Modifier.width(12.dp))
        }
        Column(Modifier.weight(1f)) {
            // A null name falls back to the room id, and a null timestamp to an empty string. The
            // name turns bold for new content or for an unseen invite, so an invite with
            // hasNewContent false and isInviteSeen false is still bold.
            NameAndTimestampRow(
                room.name ?: room.id,
                room.timestamp.orEmpty(),
                room.hasNewContent || (isInvite && !isInviteSeen),
                room.sonderType,
                room.isSonderRoomTypeKnown,
                room.isSonderOfficialRoom,
            )
            // Shown only for invites that carry a sender.
            if (isInvite && room.inviteSender != null) {
                InviteSubtitle(room.inviteSender, hideInviteAvatars, Modifier)
            }
            Row(verticalAlignment = Alignment.CenterVertically) {
                if (room.hasRoomCall) {
                    // Any call intent other than Video shows the voice icon.
                    OnGoingCallIcon(Color(0xFF0B7A4B), room.ongoingCallIntent == CallIntent.Video)
                    Spacer(Modifier.width(6.dp))
                }
                // Weight 1 takes the row's spare width, keeping the mute label and unread dot at
                // the end; the text is cut to one line with an ellipsis.
                Text(
                    text = room.lastMessage.text(),
                    maxLines = 1,
                    overflow = TextOverflow.Ellipsis,
                    style = MaterialTheme.typography.bodyMedium,
                    color = MaterialTheme.colorScheme.onSurfaceVariant,
                    modifier = Modifier.weight(1f),
                )
                if (room.isMuted) {
                    Text(stringResource(R.string.home_action_mute), style = MaterialTheme.typography.labelSmall)
                }
                // Unlike the bold name, this dot depends on hasNewContent alone, so an unseen
                // invite without new content gets no dot.
                if (room.hasNewContent) {
                    Box(Modifier.padding(start = 8.dp).size(10.dp).background(Color(0xFF0B7A4B), CircleShape))
                }
            }
            if (isInvite) {
                Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Decline sits before accept. The third argument, 2 here and 1 on accept, is
                    // what tells the lambda's two actions apart.
                    TextButton(onClick = `RoomSummaryRowKt$Lambda3`(eventSink, room, 2)::invoke) { Text(stringResource(R.string.home_action_decline)) }
                    TextButton(onClick = `RoomSummaryRowKt$Lambda3`(eventSink, room, 1)::invoke) { Text(stringResource(R.string.home_action_accept)) }
                }
            }
        }
    }
}

/** The room's name with its type badge (when the type is known) and an "official" mark, and the latest event's time. */
@Composable
fun NameAndTimestampRow(
    name: String,
    timestamp: String,
    isHighlighted: Boolean,
    sonderType: SonderRoomType,
    showTypeBadge: Boolean,
    isOfficial: Boolean,
    modifier: Modifier = Modifier,
) {
    Row(modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        // Weight without fill lets a long name shrink and ellipsize without pushing the timestamp
        // off the row.
        Text(
            text = name,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
            fontWeight = if (isHighlighted) FontWeight.Bold else FontWeight.Normal,
            modifier = Modifier.weight(1f, fill = false),
        )
        if (isOfficial) {
            Text(" ✓", color = Color(0xFF1565C0))
        }
        // RoomSummaryRow passes isSonderRoomTypeKnown here, so a room of unknown type shows no
        // badge.
        if (showTypeBadge) {
            Spacer(Modifier.width(6.dp))
            SonderChatTypeBadge(sonderType, true, Modifier)
        }
        // Spare width goes here, pinning the timestamp to the row's end.
        Spacer(Modifier.weight(1f))
        Text(timestamp, style = MaterialTheme.typography.labelSmall)
    }
}

/** The subtitle of an invite row: who sent the invite (their avatar hidden when [hideAvatarImage]). */
@Composable
fun InviteSubtitle(inviteSender: InviteSender, hideAvatarImage: Boolean, modifier: Modifier) {
    // Adds 2dp of top padding to the caller's modifier before drawing the sender view.
    InviteSenderView(inviteSender, hideAvatarImage, modifier.padding(top = 2.dp))
}

/** The mark of a call going on in the room: a call icon, video or voice, on a round [backgroundColor]. */
@JvmName("OnGoingCallIcon_Iv8Zu3U")
@Composable
fun OnGoingCallIcon(backgroundColor: Color, isVideo: Boolean) {
    // An 18dp circle filled with backgroundColor, centring a 12dp white icon.
    Box(Modifier.size(18.dp).background(backgroundColor, CircleShape), contentAlignment = Alignment.Center) {
        Icon(
            painter = painterResource(if (isVideo) R.drawable.ic_compound_video_call else R.drawable.ic_compound_voice_call),
            contentDescription = stringResource(R.string.home_room_call_ongoing),
            tint = Color.White,
            modifier = Modifier.size(12.dp),
        )
    }
}

/**
 * Synced and Sending events both show their content; any other kind of latest event gives an empty
 * preview line.
 */
private fun LatestEvent.text(): String = when (this) {
    is `LatestEvent$Synced` -> content
    is `LatestEvent$Sending` -> content
    else -> ""
}
