/*
 * Works as a two-argument function that draws one of eight text-taking composables. The choice
 * depends on classId, which is set when the object is built. Each target gets the stored String
 * and Modifier, the composer cast from invoke's first argument, and a value from
 * updateChangedFlags. Each branch returns Unit.
 */
package io.element.android.features.home.impl

import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

import coil3.decode.DecodeUtils

import com.huawei.hms.push.utils.JsonUtil

import io.element.android.features.login.impl.sonder.screens.SonderAuthViewKt
import io.element.android.features.messages.impl.timeline.components.CallMenuItemKt
import io.element.android.features.preferences.impl.sonder.profile.SonderProfileSubScreensKt
import io.element.android.features.securityandprivacy.impl.root.SecurityAndPrivacyViewKt
import io.element.android.libraries.designsystem.theme.components.IconKt
import io.element.android.libraries.mediaviewer.impl.gallery.ui.CaptionViewKt

import kotlin.jvm.functions.Function2

class HomeViewLambda20(
    private val text: String,
    private val modifier: Modifier,
    unused: Int,
    private val classId: Int
) : Function2<Any?, Any?, Any?> {
    /**
     * Casts the composer and checks that the second argument is an Int, then hands the same text
     * and modifier to the one composable picked by classId.
     */
    override fun invoke(value: Any?, value2: Any?): Any? {
        val modifier = this.modifier
        val text = this.text
        val composer = value as GapComposer
        value2 as Int
        // For example, classId 5 renders RoomVisibilitySection, while 7 or any other value not
        // listed renders CaptionView.
        when (this.classId) {
            0 -> {
                DecodeUtils.SonderTabTopBar(text, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            1 -> {
                SonderAuthViewKt.SonderAuthErrorBanner(text, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            2 -> {
                // This branch and branch 3 pass 49 to updateChangedFlags, branch 6 passes 7, and
                // the rest pass 1.
                CallMenuItemKt.FloatingDateBadge(text, modifier, composer, updateChangedFlags(49))
                return Unit
            }
            3 -> {
                JsonUtil.CopyableText(text, modifier, composer, updateChangedFlags(49))
                return Unit
            }
            4 -> {
                SonderProfileSubScreensKt.SonderProfileErrorBanner(text, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            5 -> {
                SecurityAndPrivacyViewKt.RoomVisibilitySection(text, modifier, composer, updateChangedFlags(1))
                return Unit
            }
            6 -> {
                IconKt.NavigationBarText(text, modifier, composer, updateChangedFlags(7))
                return Unit
            }
            else -> {
                // The fallback branch covers every classId not matched above.
                CaptionViewKt.CaptionView(text, modifier, composer, updateChangedFlags(1))
                return Unit
            }
        }
    }
}
