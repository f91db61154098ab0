/*
 * Re-invokes a composable with the same arguments it was first given, for JoinRoomView,
 * SecureBackupRootView, SpaceSettingsView, UserProfileView and SaveChangesDialog. Each function
 * takes the original arguments plus a composer and an Int of flags. It forwards every argument in
 * the order it received them. The flags are the one value it changes: it sets their lowest bit and
 * passes the result through updateChangedFlags before handing it to the target view. No state is
 * shared between the functions.
 */
package io.element.android.features.joinroom.impl

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import io.element.android.features.securebackup.impl.root.SecureBackupRootState
import io.element.android.features.securebackup.impl.root.SecureBackupRootView
import io.element.android.features.space.impl.settings.SpaceSettingsState
import io.element.android.features.space.impl.settings.SpaceSettingsView
import io.element.android.features.userprofile.api.UserProfileState
import io.element.android.features.userprofile.shared.UserProfileView
import io.element.android.libraries.designsystem.components.dialogs.SaveChangesDialog

fun restartJoinRoomView(state: JoinRoomState, onBackClick: () -> Unit, onSubmitClick: () -> Unit, callback: () -> Unit, onDecrement: () -> Unit, onAcceptChanges: () -> Unit, onDeclineChanges: (Any?) -> Unit, modifier: Modifier, composer: GapComposer, flags: Int) {
  // Setting bit 0 turns flags 0 into 1 and flags 6 into 7, while an odd value such as 5 stays 5.
  // The adjusted value, not the caller's original, goes into updateChangedFlags.
  val restartFlags = flags or 1
  JoinRoomView(state, onBackClick, onSubmitClick, callback, onDecrement, onAcceptChanges, onDeclineChanges, modifier, composer, updateChangedFlags(restartFlags))
}

fun restartSecureBackupRootView(state: SecureBackupRootState, onBackClick: () -> Unit, onSubmitClick: () -> Unit, callback: () -> Unit, onDecrement: () -> Unit, onAcceptChanges: () -> Unit, onDeclineChanges: () -> Unit, modifier: Modifier, composer: GapComposer, flags: Int) {
  // The flags are handled the same way as in restartJoinRoomView, and the rest of the arguments
  // pass through unchanged.
  val restartFlags = flags or 1
  SecureBackupRootView(state, onBackClick, onSubmitClick, callback, onDecrement, onAcceptChanges, onDeclineChanges, modifier, composer, updateChangedFlags(restartFlags))
}

fun restartSpaceSettingsView(state: SpaceSettingsState, onBackClick: () -> Unit, onSubmitClick: () -> Unit, callback: () -> Unit, onDecrement: () -> Unit, onAcceptChanges: () -> Unit, onDeclineChanges: () -> Unit, modifier: Modifier, composer: GapComposer, flags: Int) {
  // Only the state type and the target view differ from restartSecureBackupRootView.
  val restartFlags = flags or 1
  SpaceSettingsView(state, onBackClick, onSubmitClick, callback, onDecrement, onAcceptChanges, onDeclineChanges, modifier, composer, updateChangedFlags(restartFlags))
}

/**
 * The parameter names do not match the target's positions, so arguments map by position. For
 * example, onSubmitClick is passed in the last slot before modifier.
 */
fun restartUserProfileView(state: UserProfileState, onBackClick: () -> Unit, callback: (Any?) -> Unit, onDecrement: (Any?, Any?) -> Unit, onAcceptChanges: () -> Unit, onDeclineChanges: (Any?, Any?) -> Unit, onSubmitClick: (Any?) -> Unit, modifier: Modifier, composer: GapComposer, flags: Int) {
  val restartFlags = flags or 1
  UserProfileView(state, onBackClick, callback, onDecrement, onAcceptChanges, onDeclineChanges, onSubmitClick, modifier, composer, updateChangedFlags(restartFlags))
}

/**
 * The four strings go to SaveChangesDialog as received, so the title and button labels shown again
 * are the caller's original values.
 */
fun restartSaveChangesDialog(onBackClick: () -> Unit, onSubmitClick: () -> Unit, callback: () -> Unit, modifier: Modifier, title: String, subtitle: String, submitText: String, cancelText: String, composer: GapComposer, flags: Int) {
  val restartFlags = flags or 1
  SaveChangesDialog(onBackClick, onSubmitClick, callback, modifier, title, subtitle, submitText, cancelText, composer, updateChangedFlags(restartFlags))
}
