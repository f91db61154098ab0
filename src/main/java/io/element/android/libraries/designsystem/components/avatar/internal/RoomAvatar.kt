/*
 * Draws an avatar with no picture: a box of the forced size, filled in the given shape with one of
 * four colour pairs. The initial letter is centred in the pair's text colour, at half the box size
 * in sp. The pair is chosen from the id's hash, so the same id always gets the same colours.
 */
package io.element.android.libraries.designsystem.components.avatar.internal

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.sp
import io.element.android.libraries.designsystem.components.avatar.AvatarData

/** The avatar without a picture: the initial letter on a colour chosen from the id, so one user keeps one colour. */
@JvmName("InitialLetterAvatar_NLLMnGE")
@Composable
fun InitialLetterAvatar(
    avatarData: AvatarData,
    avatarShape: Shape,
    forcedAvatarSize: Dp,
    contentDescription: String?,
    modifier: Modifier = Modifier,
) {
    // floorMod keeps the index in 0..3 even when the hash is negative. For example, -5 gives 3,
    // where % would give -1 and fail the list lookup.
    val colors = avatarColors[Math.floorMod(avatarData.id.hashCode(), avatarColors.size)]
    Box(
        modifier.size(forcedAvatarSize).background(colors.first, avatarShape)
            .semantics { if (contentDescription != null) this.contentDescription = contentDescription },
        contentAlignment = Alignment.Center,
    ) {
        // Half the box's dp value becomes the font size, so a 52 dp box gets 26 sp letters.
        Text(avatarData.initialLetter, color = colors.second, fontSize = (forcedAvatarSize.value / 2).sp)
    }
}

private val avatarColors = listOf(
    Color(0xFFE0F8D9) to Color(0xFF005C45),
    Color(0xFFE3F5F8) to Color(0xFF00548C),
    Color(0xFFFDE4FB) to Color(0xFF822198),
    Color(0xFFFFE8E1) to Color(0xFF9F0850),
)
