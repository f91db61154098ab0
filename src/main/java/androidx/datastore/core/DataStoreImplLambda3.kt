/*
 * Runs one two-argument callback chosen by classId, so a single class serves many unrelated call
 * sites. Id 0 fails a pending DataStore update, and ids 1 to 5 turn text-style values into raw
 * fields or saveable lists. Most ids from 6 to 28 are composable bodies that take a composer and
 * an Int of change flags. Any id not listed compares two room summaries by roomId. The composable
 * cases either draw content or, when the composer reports nothing to run, skip to the end of the
 * group.
 */
package androidx.datastore.core

import androidx.compose.foundation.layout.padding_qDBjuR0
import androidx.compose.material3.Text_Nvy7gAk
import androidx.compose.runtime.GapComposer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.runtime.saveable.SaverScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedStringSaver
import androidx.compose.ui.text.EmojiSupportMatch
import androidx.compose.ui.text.TextPainter
import androidx.compose.ui.text.TextRangeSaver
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.save
import androidx.compose.ui.text.style.LineBreak
import androidx.compose.ui.text.style.TextMotion
import androidx.tracing.Trace

import app.sonder.R
import app.sonder.update.SonderApkUpdateHost

import coil3.util.DrawableUtils

import com.airbnb.android.showkase.models.ShowkaseBrowserComponent
import com.huawei.hms.push.a as PushResources

import io.element.android.features.analytics.impl.AnalyticsOptInContent
import io.element.android.features.ftue.impl.notifications.NotificationsOptInContent
import io.element.android.features.home.impl.components.MentionIndicatorAtom
import io.element.android.features.home.impl.components.NotificationOffIndicatorAtom
import io.element.android.libraries.designsystem.atomic.molecules.IconTitleSubtitleMolecule
import io.element.android.libraries.designsystem.background.OnboardingBackground
import io.element.android.libraries.designsystem.components.BigIcon
import io.element.android.libraries.designsystem.theme.components.CircularProgressIndicator_h1eT_Ww
import io.element.android.libraries.designsystem.theme.components.Icon_ww6aTOc_2
import io.element.android.libraries.designsystem.theme.components.Text_7emL0lc
import io.element.android.libraries.matrix.api.roomlist.RoomSummary

import java.util.concurrent.CancellationException

import org.maplibre.android.MapStrictMode

/**
 * Each instance fixes its behaviour at construction; p1 and p2 are cast per case, so arguments of
 * the wrong type throw ClassCastException.
 */
class DataStoreImplLambda3(
    private val classId: Int
) : (Any?, Any?) -> Any? {

    // The first argument is ignored; the second one selects the behaviour.
    constructor(ignored: Int, classId: Int) : this(classId)

    /**
     * Branches return Unit, an Int, a list or a Boolean, so a caller must know which id it holds
     * to use the result.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return when (classId) {
            0 -> {
                // Completes the update's ack with the given error, or with a CancellationException
                // when none is given, so a caller awaiting that ack for updateData sees a failure.
                val update = p1 as Message.Update<Any>
                val exception = p2 as Throwable?

                update.ack.completeExceptionally(
                    exception ?: CancellationException("DataStore scope was cancelled before updateData could complete")
                )

                Unit
            }
            // Cases 1, 2 and 4 ignore p1 and return the Int wrapped by each text-style value.
            1 -> (p2 as EmojiSupportMatch).value
            2 -> (p2 as LineBreak).mask
            3 -> {
                val scope = p1 as SaverScope
                val motion = p2 as TextMotion
                // Saves a TextMotion as a two-item list in fixed order: first the linearity,
                // itself passed through its own saver, then the subpixel positioning flag.
                arrayListOf(
                    save(motion.linearity, TextPainter.TextMotionLinearitySaver, scope),
                    motion.subpixelTextPositioning
                )
            }
            4 -> (p2 as TextMotion.Linearity).value
            5 -> {
                val scope = p1 as SaverScope
                val state = p2 as TextFieldValue
                // Saves the text with its spans first and the selection range second; the
                // composition range of the TextFieldValue is not part of the list.
                arrayListOf(
                    save(state.annotatedString, AnnotatedStringSaver, scope),
                    save(state.selection, TextRangeSaver, scope)
                )
            }
            6 -> {
                val composer = p1 as GapComposer
                val i = (p2 as Int)

                // For i = 2, i and 1 is 0 and i and 3 equals 2, so shouldExecute gets (0, false);
                // for i = 3 it gets (1, true). When it returns false the group is skipped. This
                // case has no content of its own, and cases 14, 20 and 22 behave the same way.
                if (!composer.shouldExecute(i and 1, i and 3 != 2)) {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            7 -> {
                val composer = p1 as GapComposer
                val i = (p2 as Int)

                // Uses the same flag test as case 6. When it passes, a fixed Russian status line
                // about loading an update is shown; otherwise the group is skipped and its
                // previous output is kept.
                if (composer.shouldExecute(i and 1, i and 3 != 2)) {
                    Text_Nvy7gAk(
                        "Загрузка обновления…",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            8 -> {
                val composer = p1 as GapComposer
                val i = (p2 as Int)

                // Like case 7, but the message says the update could not be installed.
                if (composer.shouldExecute(i and 1, i and 3 != 2)) {
                    Text_Nvy7gAk(
                        "Не удалось установить обновление.",
                        null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, null,
                        composer, 6, 0, 262142
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            9 -> {
                val composer = p1 as GapComposer
                // Cases 9, 10, 12, 16, 27 and 28 neither read p2 nor test flags. They call the
                // composable directly with flags from updateChangedFlags(1), so p2 may hold
                // anything.
                SonderApkUpdateHost(updateChangedFlags(1), composer)
                Unit
            }
            10 -> {
                val composer = p1 as GapComposer
                Trace.DocumentationPanel(updateChangedFlags(1), composer)
                Unit
            }
            11 -> {
                p1 as ShowkaseBrowserComponent
                p2 as ShowkaseBrowserComponent

                "".compareTo("")
            }
            12 -> {
                val composer = p1 as GapComposer
                MapStrictMode.ShowkaseErrorScreen(updateChangedFlags(1), composer)
                Unit
            }
            13 -> {
                val composer = p1 as GapComposer
                val i = (p2 as Int)

                if (composer.shouldExecute(i and 1, i and 3 != 2)) {
                    CircularProgressIndicator_h1eT_Ww(null, 0L, 0L, 0.0f, composer, 0, 15)
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            14 -> {
                val composer = p1 as GapComposer
                val i = (p2 as Int)

                if (!composer.shouldExecute(i and 1, i and 3 != 2)) {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            15 -> {
                val composer = p1 as GapComposer
                val i = (p2 as Int)

                // The resource string is looked up inside the branch, so a skipped group does no
                // lookup.
                if (composer.shouldExecute(i and 1, i and 3 != 2)) {
                    Text_7emL0lc(
                        DrawableUtils.stringResource(R.string.screen_analytics_settings_share_data, composer),
                        null, 0L, null, null, 0, false, 0, 0, null, null,
                        composer, 0, 0, 4094
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            16 -> {
                val composer = p1 as GapComposer
                AnalyticsOptInContent(updateChangedFlags(1), composer)
                Unit
            }
            17 -> {
                val composer = p1 as GapComposer
                val i = (p2 as Int)

                if (composer.shouldExecute(i and 1, i and 3 != 2)) {
                    // Cases 17 and 18 pass a literal 0 as the first argument, unlike the cases
                    // that use updateChangedFlags(1).
                    OnboardingBackground(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            18 -> {
                val composer = p1 as GapComposer
                val i = (p2 as Int)

                if (composer.shouldExecute(i and 1, i and 3 != 2)) {
                    AnalyticsOptInContent(0, composer)
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            19 -> {
                val composer = p1 as GapComposer
                val i = (p2 as Int)

                if (composer.shouldExecute(i and 1, i and 3 != 2)) {
                    // Differs from case 15 only in its resource, in one positional Int before the
                    // composer, and in the Int arguments after it.
                    Text_7emL0lc(
                        DrawableUtils.stringResource(R.string.screen_create_room_space_selection_no_space_option, composer),
                        null, 0L, null, null, 0, false, 0, 1, null, null,
                        composer, 805306368, 0, 3582
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            20 -> {
                val composer = p1 as GapComposer
                val i = (p2 as Int)

                if (!composer.shouldExecute(i and 1, i and 3 != 2)) {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            21 -> {
                val composer = p1 as GapComposer
                val i = (p2 as Int)

                if (composer.shouldExecute(i and 1, i and 3 != 2)) {
                    // Passes null as the first argument and 0 after the composer; the composer is
                    // the only value this case forwards.
                    NotificationsOptInContent(null, composer, 0)
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            22 -> {
                val composer = p1 as GapComposer
                val i = (p2 as Int)

                if (!composer.shouldExecute(i and 1, i and 3 != 2)) {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            23 -> {
                val composer = p1 as GapComposer
                val i = (p2 as Int)

                if (composer.shouldExecute(i and 1, i and 3 != 2)) {
                    // Builds a modifier with 16 of bottom padding and a lock icon style, then
                    // passes both to the molecule together with the title and subtitle resources.
                    val paddingModifier = padding_qDBjuR0(
                        modifier = Modifier,
                        bottom = 16.0f
                    )

                    val iconStyle = BigIcon.Style.Default(
                        PushResources.vectorResource(R.drawable.ic_compound_lock_solid, 6, composer),
                        14
                    )

                    IconTitleSubtitleMolecule(
                        DrawableUtils.stringResource(R.string.screen_identity_confirmation_title, composer),
                        DrawableUtils.stringResource(R.string.screen_identity_confirmation_subtitle, composer),
                        iconStyle,
                        paddingModifier,
                        false,
                        composer,
                        3072,
                        16
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            24 -> {
                val composer = p1 as GapComposer
                val i = (p2 as Int)

                if (composer.shouldExecute(i and 1, i and 3 != 2)) {
                    // Cases 24, 25 and 26 each draw one icon with a resource string as its
                    // description: plus with create room, search with search, and filter with the
                    // your-spaces label.
                    Icon_ww6aTOc_2(
                        PushResources.vectorResource(R.drawable.ic_compound_plus, 6, composer),
                        DrawableUtils.stringResource(R.string.action_create_room, composer),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            25 -> {
                val composer = p1 as GapComposer
                val i = (p2 as Int)

                if (composer.shouldExecute(i and 1, i and 3 != 2)) {
                    Icon_ww6aTOc_2(
                        PushResources.vectorResource(R.drawable.ic_compound_search, 6, composer),
                        DrawableUtils.stringResource(R.string.action_search, composer),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            26 -> {
                val composer = p1 as GapComposer
                val i = (p2 as Int)

                if (composer.shouldExecute(i and 1, i and 3 != 2)) {
                    Icon_ww6aTOc_2(
                        PushResources.vectorResource(R.drawable.ic_compound_filter, 6, composer),
                        DrawableUtils.stringResource(R.string.screen_roomlist_your_spaces, composer),
                        null, 0L, composer, 0, 12
                    )
                } else {
                    composer.skipToGroupEnd()
                }

                Unit
            }
            27 -> {
                MentionIndicatorAtom(updateChangedFlags(1), p1 as GapComposer)
                Unit
            }
            28 -> {
                NotificationOffIndicatorAtom(updateChangedFlags(1), p1 as GapComposer)
                Unit
            }
            else -> {
                // Two nulls count as equal. A null against a summary compares null with that
                // summary's roomId, and the nullable casts accept null for either argument.
                val roomSummary1 = p1 as RoomSummary?
                val roomSummary2 = p2 as RoomSummary?

                roomSummary1?.roomId == roomSummary2?.roomId
            }
        }
    }
}
