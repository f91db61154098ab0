/*
 * Stand-in for Android Compose's platform clipboard (absent from Compose for desktop): ClipData.toClipEntry and a
 * Clipboard on Android's ClipboardManager, which setContent provides as LocalClipboard.
 */
@file:OptIn(ExperimentalComposeUiApi::class)

package androidx.compose.ui.platform

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import androidx.compose.ui.ExperimentalComposeUiApi

fun ClipData.toClipEntry(): ClipEntry = ClipEntry(this)

class AndroidClipboard(context: Context) : Clipboard {
    private val clipboardManager = context.getSystemService(ClipboardManager::class.java)!!

    override suspend fun getClipEntry(): ClipEntry? = clipboardManager.primaryClip?.toClipEntry()

    override suspend fun setClipEntry(clipEntry: ClipEntry?) {
        if (clipEntry == null) clipboardManager.clearPrimaryClip() else clipboardManager.setPrimaryClip(clipEntry.nativeClipEntry as ClipData)
    }
}
