/*
 * Draws a room's chat type as a small white label on a coloured rounded background. The label
 * string and the colour are picked by type and by whether the badge is compact.
 */
package io.element.android.features.home.impl.sonder.rooms

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.sonder.R

/** The chat type badge of a room row: the type's name, or its first letter when [isCompact]. */
@Composable
fun SonderChatTypeBadge(type: SonderRoomType, isCompact: Boolean, modifier: Modifier) {
    // The enum switch mapping turns the type's ordinal into a case number. Case 1 takes the direct
    // strings and green, case 2 the group strings and blue, and any other number the channel
    // strings and purple.
    val (label, colour) = when (`SonderChatTypeBadgeKt$WhenMappings`.`$EnumSwitchMapping$0`[type.ordinal]) {
        1 -> (if (isCompact) R.string.sonder_room_type_direct_short else R.string.sonder_room_type_direct) to Color(0xFF2E7D32)
        2 -> (if (isCompact) R.string.sonder_room_type_group_short else R.string.sonder_room_type_group) to Color(0xFF1565C0)
        else -> (if (isCompact) R.string.sonder_room_type_channel_short else R.string.sonder_room_type_channel) to Color(0xFF6A1B9A)
    }
    // The caller's modifier comes first in the chain, so any size or padding it sets sits outside
    // the coloured background and the 4 dp inner padding.
    Text(
        text = stringResource(label),
        color = Color.White,
        fontSize = 11.sp,
        modifier = modifier
            .background(colour, RoundedCornerShape(4.dp))
            .padding(horizontal = 4.dp),
    )
}
