/*
 * Draws a row of overlapping round initial-letter avatars with a custom Layout, plus a preview
 * helper. Each avatar is wrapped in a Box whose zIndex decides which avatar is drawn on top. The
 * measure block then places the avatars at increasing x offsets, so each one covers part of the
 * one before it. AvatarRowPreview supplies three sample users and can force right-to-left layout
 * direction.
 */
package io.element.android.libraries.designsystem.components.avatar

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.zIndex
import io.element.android.libraries.designsystem.components.avatar.internal.InitialLetterAvatar
import io.element.android.libraries.designsystem.preview.ElementPreview
import kotlin.math.roundToInt

/**
 * Avatars side by side, each covering [overlapRatio] of the one before it (0: no overlap, 1: all on one spot). The
 * first avatar is on top, or the last one when [lastOnTop]. The row runs from the start side (right to left in RTL).
 */
@Composable
fun AvatarRow(
    avatarDataList: List<AvatarData>,
    modifier: Modifier = Modifier,
    overlapRatio: Float = 0.5f,
    lastOnTop: Boolean = false,
) {
    Layout(
        modifier = modifier,
        content = {
            avatarDataList.forEachIndexed { index, avatarData ->
                Box(Modifier.zIndex(if (lastOnTop) index.toFloat() else -index.toFloat())) {
                    InitialLetterAvatar(avatarData, CircleShape, avatarData.size.dp, avatarData.name)
                }
            }
        },
    ) { measurables, constraints ->
        val placeables = measurables.map { it.measure(constraints.copy(minWidth = 0, minHeight = 0)) }
        // Each step is the earlier avatar's width minus the overlapped part. For example, 100 px
        // avatars at ratio 0.5 step 50 px each, so three of them span 50 + 50 + 100 = 200 px.
        val steps = placeables.dropLast(1).map { (it.width * (1 - overlapRatio)).roundToInt() }
        // Only the last avatar adds its full width. An empty list gives a width and height of 0.
        val width = steps.sum() + (placeables.lastOrNull()?.width ?: 0)
        val height = placeables.maxOfOrNull { it.height } ?: 0
        layout(width, height) {
            var x = 0
            // placeRelative mirrors x in right-to-left layouts, so the first avatar sits at the
            // right edge there.
            placeables.forEachIndexed { index, placeable ->
                placeable.placeRelative(x, 0)
                if (index < steps.size) x += steps[index]
            }
        }
    }
}

private val previewAvatars = listOf("Alice", "Bob", "Carol").map { AvatarData("@${it.lowercase()}:sonder.example", it, size = AvatarSize.RoomListItem) }

@Composable
internal fun AvatarRowPreview(overlapRatio: Float, lastOnTop: Boolean = false, rtl: Boolean = false) {
    CompositionLocalProvider(LocalLayoutDirection provides if (rtl) LayoutDirection.Rtl else LayoutDirection.Ltr) {
        ElementPreview { AvatarRow(previewAvatars, overlapRatio = overlapRatio, lastOnTop = lastOnTop) }
    }
}
