/*
 * Shows one small piece of composable content built from a captured string, with id choosing the
 * piece. Most ids show the string as plain text. Some use secondary colour and small body type,
 * some format it into a string resource for a loading indicator or a description, and two show it
 * as list supporting text. Every branch except 12 first asks the composer whether to run, and
 * otherwise calls skipToGroupEnd so the content from the last run stays in place. Any id above 28,
 * or below 0, falls to the else branch, which shows plain text.
 */
package io.element.android.features.roomdetails.impl

import androidx.compose.foundation.layout.OffsetKt
import androidx.compose.runtime.EffectsKt
import androidx.compose.runtime.GapComposer
import androidx.compose.ui.Modifier

import app.sonder.R

import coil3.util.DrawableUtils

import com.posthog.`PostHog$$ExternalSyntheticOutline0`

import io.element.android.compound.theme.ElementTheme
import io.element.android.compound.tokens.generated.TypographyTokens
import io.element.android.features.securebackup.impl.disable.SecureBackupDisableViewKt
import io.element.android.libraries.designsystem.components.async.AsyncIndicator
import io.element.android.libraries.designsystem.theme.components.IconKt
import io.element.android.libraries.designsystem.theme.components.TextKt

import kotlin.jvm.functions.Function2

// Composable content lambdas that all capture a single string; [id] selects which one runs.
class RoomDetailsViewSyntheticLambda22 : Function2<Any?, Any?, Any?> {
    /**
     * Picks the branch taken in invoke; it is set once by a constructor and never changes
     * afterwards.
     */
    val id: Int
    /**
     * The one captured value; it may be null, and only branches 4 and 15 put something else in its
     * place before it is shown.
     */
    val text: String?

    constructor(text: String?, unusedId: Int) {
        this.id = 12
        this.text = text
    }

    /**
     * Stores the given id as is; the marker byte is not kept and only gives this overload a
     * signature apart from the two-argument one.
     */
    constructor(text: String?, id: Int, marker: Byte) {
        this.id = id
        this.text = text
    }

    /**
     * Takes the composer and the changed bits as untyped values and casts both without a check, so
     * any other types throw ClassCastException; every branch returns Unit.
     */
    override fun invoke(composerArg: Any?, changedArg: Any?): Any? {
        val intValue = changedArg as Int
        // Copied into a local var so branches 4 and 15 can swap in a fallback for null without
        // touching the field.
        var str = text
        val gapComposer = composerArg as GapComposer
        when (id) {
            0 -> {
                // The low bit and whether the low two bits equal 2 go to shouldExecute; for
                // example changed = 2 gives (0, false) and changed = 3 gives (1, true).
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Plain text with the captured string; every other argument is passed as null,
                    // zero, false or 0L.
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    // Skipping leaves the content from the last composition as it was instead of
                    // emitting it again.
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            1 -> {
                // Same as branch 0: ids 1, 2, 5 to 8, 13, 14, 17 to 20 and 23 to 28 all show the
                // captured string this way, with nothing else differing.
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            2 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            3 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Same text call, but with the theme's secondary text colour, read through the
                    // composer, and the small regular body font.
                    TextKt.Text_7emL0lc(str, null, ElementTheme.getColors(gapComposer).textSecondary, null, null, 0, false, 0, 0, null, TypographyTokens.fontBodySmRegular, gapComposer, 0, 0, 2042)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            4 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Without this check a null value would reach Text, so this branch shows the
                    // literal Unknown in its place.
                    if (str == null) {
                        str = "Unknown"
                    }
                    // Uses the same colour and font as branch 3, so the fallback looks like the
                    // real value.
                    TextKt.Text_7emL0lc(str, null, ElementTheme.getColors(gapComposer).textSecondary, null, null, 0, false, 0, 0, null, TypographyTokens.fontBodySmRegular, gapComposer, 0, 0, 2042)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            5 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            6 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            7 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            8 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            9 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Puts the captured string into the unbanning message as its one format
                    // argument and shows the result as a loading indicator; branches 10 and 11 do
                    // the same with the removing and banning messages.
                    AsyncIndicator.Loading(DrawableUtils.stringResource(R.string.screen_bottom_sheet_manage_room_member_unbanning_user, arrayOf<Any?>(str), gapComposer), null, gapComposer, 384)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            10 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    AsyncIndicator.Loading(DrawableUtils.stringResource(R.string.screen_bottom_sheet_manage_room_member_removing_user, arrayOf<Any?>(str), gapComposer), null, gapComposer, 384)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            11 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    AsyncIndicator.Loading(DrawableUtils.stringResource(R.string.screen_bottom_sheet_manage_room_member_banning_user, arrayOf<Any?>(str), gapComposer), null, gapComposer, 384)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            12 -> {
                // Runs every time, without consulting shouldExecute or the changed bits, and
                // passes updateChangedFlags(1) as new flags to SecureBackupDisableItem.
                SecureBackupDisableViewKt.SecureBackupDisableItem(str, gapComposer, EffectsKt.updateChangedFlags(1))
                return Unit
            }
            13 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            14 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            15 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // When no address text was captured, the label falls back to the add room
                    // address action string, read through m with its own group key.
                    if (str == null) {
                        str = `PostHog$$ExternalSyntheticOutline0`.m(gapComposer, 1686535602, R.string.screen_security_and_privacy_add_room_address_action, gapComposer, false)
                    } else {
                        // Opening and at once closing a replace group under a second key keeps
                        // this path's group structure in step with the null path, whichever way
                        // the check goes between compositions.
                        gapComposer.startReplaceGroup(1686535137)
                        gapComposer.end(false)
                    }
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            16 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Here the captured string is a format argument of the directory visibility
                    // toggle description, not the text shown on its own.
                    TextKt.Text_7emL0lc(DrawableUtils.stringResource(R.string.screen_security_and_privacy_room_directory_visibility_toggle_description, arrayOf<Any?>(str), gapComposer), null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            17 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            18 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            19 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            20 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            21 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    // Shown as list supporting text with 8.0f given as the first padding value and
                    // the rest left at their defaults; branch 22 is identical.
                    IconKt.ListSupportingText(str, OffsetKt.`padding_qDBjuR0$default`(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), null, gapComposer, 48, 4)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            22 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    IconKt.ListSupportingText(str, OffsetKt.`padding_qDBjuR0$default`(Modifier.Companion, 8.0f, 0.0f, 0.0f, 0.0f, 14), null, gapComposer, 48, 4)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            23 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            24 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            25 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            26 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            27 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            28 -> {
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                // Reached by any id outside 0 to 28, negative ones included, and shows the string
                // as plain text.
                if (gapComposer.shouldExecute(intValue and 1, (intValue and 3) != 2)) {
                    TextKt.Text_7emL0lc(str, null, 0L, null, null, 0, false, 0, 0, null, null, gapComposer, 0, 0, 4094)
                } else {
                    gapComposer.skipToGroupEnd()
                }
                return Unit
            }
        }
    }
}
