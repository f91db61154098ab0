/*
 * Turns one runtime permission into a PermissionsState on each composition. The grant is read with
 * ContextCompat and cached per value of a counter, which both the activity's resume callback and
 * handleEvent advance. showDialog combines that grant, a remembered asked flag and the activity's
 * rationale answer.
 */
package io.element.android.libraries.permissions.impl

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.LocalContext
import androidx.core.content.ContextCompat
import io.element.android.libraries.architecture.Presenter
import io.element.android.libraries.permissions.api.PermissionsEvents
import io.element.android.libraries.permissions.api.PermissionsState

/** State of one runtime [permission] of the screen's activity, and the ways to get it. */
class DefaultPermissionsPresenter(
    private val permission: String,
) : Presenter<PermissionsState> {
    /**
     * A fun interface, so a lambda taking the permission string can implement it.
     */
    fun interface Factory {
        fun create(permission: String): DefaultPermissionsPresenter
    }

    @Composable
    override fun present(): PermissionsState {
        val context = LocalContext.current
        // Null when the Context is not an Activity; then nothing is registered or requested, and
        // once asked is set the rationale check yields null, so canAsk turns false.
        val activity = context as? Activity
        // Bumped after each event and each time the activity resumes (back from the system's
        // permission dialog or settings), so the grant is read again.
        var checks by remember { mutableIntStateOf(0) }
        // Keyed on activity: when it changes, onDispose removes the callbacks from the old
        // activity before a new set is registered on the new one.
        DisposableEffect(activity) {
            val callbacks = object : Application.ActivityLifecycleCallbacks {
                override fun onActivityResumed(activity: Activity) {
                    checks++
                }

                override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
                override fun onActivityStarted(activity: Activity) = Unit
                override fun onActivityPaused(activity: Activity) = Unit
                override fun onActivityStopped(activity: Activity) = Unit
                override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
                override fun onActivityDestroyed(activity: Activity) = Unit
            }
            activity?.registerActivityLifecycleCallbacks(callbacks)
            onDispose { activity?.unregisterActivityLifecycleCallbacks(callbacks) }
        }
        // Kept by remember and not saved, so a recreated activity starts with asked false and
        // canAsk true again.
        var asked by remember { mutableStateOf(false) }
        // Keyed on checks, so recompositions between bumps reuse the result instead of calling
        // checkSelfPermission.
        val granted = remember(checks) {
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
        }
        // Once asked and refused without a rationale to show, the system won't ask again.
        val canAsk = !asked || activity?.shouldShowRequestPermissionRationale(permission) == true

        fun handleEvent(event: PermissionsEvents) {
            when (event) {
                PermissionsEvents.RequestPermissions -> {
                    activity?.requestPermissions(arrayOf(permission), 0)
                    // Set even when activity is null; from here on, canAsk depends only on
                    // shouldShowRequestPermissionRationale.
                    asked = true
                }
                // FLAG_ACTIVITY_NEW_TASK lets startActivity run from a non-Activity Context.
                // Nothing hides the dialog directly: after the return it stays while the grant is
                // missing and canAsk holds.
                PermissionsEvents.OpenSystemSettingAndCloseDialog -> context.startActivity(
                    Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
                        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK),
                )
            }
            checks++
        }

        // Example: refused and never asked gives showDialog true; granted gives false; refused
        // after asking, with no rationale to show, gives false.
        return PermissionsState(
            permission = permission,
            permissionGranted = granted,
            showDialog = !granted && canAsk,
            eventSink = ::handleEvent,
        )
    }
}
