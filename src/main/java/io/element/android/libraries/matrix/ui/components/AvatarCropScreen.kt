package io.element.android.libraries.matrix.ui.components

import android.net.Uri
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/** Asks to use the picked image as the avatar: cancel, or crop (the whole image) and go on. */
@Composable
fun AvatarCropScreen(
    sourceImageUri: Uri,
    onCancel: () -> Unit,
    onRequestCrop: (Uri) -> Unit,
) {
    Row(modifier = Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween) {
        TextButton(onClick = onCancel) { Text("Отмена") }
        TextButton(onClick = { onRequestCrop(sourceImageUri) }) { Text("Готово") }
    }
}
