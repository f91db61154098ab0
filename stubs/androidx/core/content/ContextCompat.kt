/*
 * Stands in for androidx.core's ContextCompat (an Android-only AAR): only checkSelfPermission, which
 * asks the context whether this process holds the permission.
 */
package androidx.core.content

import android.content.Context
import android.os.Process

object ContextCompat {
    @JvmStatic
    fun checkSelfPermission(context: Context, permission: String): Int =
        context.checkPermission(permission, Process.myPid(), Process.myUid())
}
