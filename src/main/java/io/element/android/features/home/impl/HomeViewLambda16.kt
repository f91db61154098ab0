/*
 * Renders one of thirteen composables, chosen by an integer fixed at construction, as a
 * two-argument function that Compose can call back with a composer. Each target receives the same
 * stored no-argument callback and Modifier. It also gets the composer taken from invoke's first
 * argument and a value from updateChangedFlags. Every branch returns Unit, so the function's
 * result carries no data.
 */
package io.element.android.features.home.impl

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.tracing.Trace

import coil3.decode.DecodeUtils

import com.huawei.hms.push.a

import io.element.android.features.home.impl.components.HomeTopBarKt
import io.element.android.features.lockscreen.impl.unlock.keypad.PinKeypadKt
import io.element.android.features.messages.impl.timeline.components.CallMenuItemKt
import io.element.android.features.roomdetails.impl.RoomDetailsViewKt
import io.element.android.features.roomdirectory.impl.root.RoomDirectoryViewKt
import io.element.android.features.space.impl.settings.SpaceSettingsViewKt
import io.element.android.libraries.mediaviewer.impl.viewer.MediaViewerNodeKt

import kotlin.jvm.functions.Function2

/**
 * Holds the callback, the Modifier and classId for later calls; the third Int constructor argument
 * is not stored.
 */
class HomeViewLambda16(
    private val function: () -> Unit,
    private val modifier: Modifier,
    unused: Int,
    private val classId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Gets its result by reading the stored fields into locals, casting the arguments, then
     * delegating to exactly one composable picked by classId.
     */
    override fun invoke(value: Any?, value2: Any?): Any? {
        val modifier = this.modifier
        val function = this.function
        // If value is not a GapComposer, this cast throws ClassCastException before anything is
        // drawn; the Int cast on value2 likewise throws for a non-Int argument.
        val composer = value as GapComposer
        value2 as Int
        // For example, classId 3 renders PinKeypadBackButton, and any value outside 0 to 11, such
        // as 12 or -1, falls through to the else branch.
        when (this.classId) {
            0 -> {
                DecodeUtils.HomeFloatingActionButton(function, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            1 -> {
                HomeTopBarKt.NewNotificationSoundBanner(function, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            2 -> {
                Trace.RoomListClearFiltersButton(function, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            3 -> {
                PinKeypadKt.PinKeypadBackButton(function, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            4 -> {
                a.AccountProviderOtherView(function, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            5 -> {
                // Unlike the other branches, which pass 1, this one passes 7 to
                // updateChangedFlags.
                CallMenuItemKt.ReplySwipeIndicator(function, modifier, composer, updateChangedFlags(7))
                return Unit
            }
            6 -> {
                RoomDetailsViewKt.SecurityAndPrivacyItem(function, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            7 -> {
                RoomDirectoryViewKt.RoomDirectoryTopBar(function, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            8 -> {
                SpaceSettingsViewKt.LeaveSpaceItem(function, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            9 -> {
                SpaceSettingsViewKt.SpaceSettingsTopBar(function, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            10 -> {
                SpaceSettingsViewKt.RolesAndPermissionsItem(function, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            11 -> {
                SpaceSettingsViewKt.SecurityAndPrivacyItem(function, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            else -> {
                // The catch-all branch: every classId not matched above, including negative ones,
                // renders MediaViewerLoadingPage.
                MediaViewerNodeKt.MediaViewerLoadingPage(function, modifier, composer, updateChangedFlags(1))
                return Unit
            }
        }
    }
}
