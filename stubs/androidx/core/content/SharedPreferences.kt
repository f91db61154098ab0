/*
 * Stands in for androidx.core:core-ktx's SharedPreferences.edit (an Android-only AAR): runs the
 * edits on one editor, then applies them (or commits them when asked).
 */
package androidx.core.content

import android.content.SharedPreferences

inline fun SharedPreferences.edit(commit: Boolean = false, action: SharedPreferences.Editor.() -> Unit) {
    val editor = edit()
    editor.action()
    if (commit) editor.commit() else editor.apply()
}
