package io.element.android.libraries.designsystem.modifiers

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp

/** Clickable with a rounded ripple around the content and a little room inside it. */
fun Modifier.niceClickable(onClick: () -> Unit): Modifier =
    clip(RoundedCornerShape(4.dp)).clickable(onClick = onClick).padding(4.dp)
