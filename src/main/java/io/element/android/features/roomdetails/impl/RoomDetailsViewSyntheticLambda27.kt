/*
 * Holds a long, a flag and one argument whose type depends on id, and renders one of two pieces of
 * content. Id 0 passes them to MembersItem with new changed flags, the argument being a click
 * callback. Any other id treats the argument as RoomListSearchState and draws a TopAppBar. That
 * bar's background comes from a lambda built from the long and kept across compositions.
 */
package io.element.android.features.roomdetails.impl

import androidx.compose.material3.`SliderDefaults$$ExternalSyntheticLambda4`
import androidx.compose.runtime.Composer
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.internal.Expect_jvmKt
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.ClipKt

import io.element.android.features.home.impl.search.RoomListSearchState
import io.element.android.features.home.impl.search.RoomListSearchViewSyntheticLambda7
import io.element.android.libraries.designsystem.theme.components.TextKt

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlin.jvm.functions.Function2

import kotlinx.coroutines.flow.`FlowKt__DelayKt$$ExternalSyntheticLambda0`

// Composable lambdas for the members item and the room list search top bar; [id] selects which one.
class RoomDetailsViewSyntheticLambda27 : Function2<Any?, Any?, Any?> {
    val id: Int
    val longValue: Long
    val argument: Any?
    val flag: Boolean

    /**
     * Fixes id at 1, so this form always takes the search top bar branch.
     */
    constructor(longValue: Long, state: RoomListSearchState, flag: Boolean) {
        this.id = 1
        this.longValue = longValue
        this.argument = state
        this.flag = flag
    }

    /**
     * Fixes id at 0 and ignores its last argument, so this form always runs MembersItem.
     */
    constructor(longValue: Long, flag: Boolean, function0: Function0<Unit>, unusedId: Int) {
        this.id = 0
        this.longValue = longValue
        this.flag = flag
        this.argument = function0
    }

    /**
     * The casts below rely on which constructor was used: argument is a Function0 only for id 0
     * and a RoomListSearchState for every other id.
     */
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        when (id) {
            0 -> {
                val function0 = argument as Function0<Unit>
                // Runs without consulting shouldExecute and ignores changedArg, always passing
                // updateChangedFlags(1).
                RoomDetailsViewKt.MembersItem(longValue, flag, function0, composerArg as GapComposer, EffectsKt.updateChangedFlags(1))
                return Unit
            }
            else -> {
                val state = argument as RoomListSearchState
                val gapComposer = composerArg as GapComposer
                val intValue = changedArg as Int
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // The drawBehind lambda is rebuilt only when longValue differs from the last
                    // composition or nothing is stored yet, which Composer.Empty marks; otherwise
                    // the stored one is reused, so the modifier keeps the same lambda.
                    val changed = gapComposer.changed(longValue)
                    var rememberedValue = gapComposer.rememberedValue()
                    if (changed || rememberedValue == Composer.Empty) {
                        rememberedValue = `FlowKt__DelayKt$$ExternalSyntheticLambda0`(longValue, 6)
                        gapComposer.updateRememberedValue(rememberedValue)
                    }
                    // The first and third slots get remembered composable lambdas, the third also
                    // capturing the flag and the state.
                    TextKt.TopAppBar(Expect_jvmKt.rememberComposableLambda(-1982646790, true, RoomListSearchViewSyntheticLambda7(state, 0), gapComposer), ClipKt.drawBehind(Modifier.Companion, rememberedValue as Function1<Any?, Unit>), Expect_jvmKt.rememberComposableLambda(359770552, true, `SliderDefaults$$ExternalSyntheticLambda4`(flag, state, 2), gapComposer), null, null, null, gapComposer, 390, 120)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
