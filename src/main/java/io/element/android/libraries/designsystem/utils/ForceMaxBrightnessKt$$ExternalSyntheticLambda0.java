/*
 * Dispatches on a stored classId to one of thirty bodies, cases 0 to 28 and a default, all inside
 * a single invoke method. Most bodies take a GapComposer and a boxed Integer. Some call a
 * composable function again with updateChangedFlags(1); others first ask shouldExecute and then
 * draw a label, icon, time picker or dialog, or call skipToGroupEnd when the answer is no. Case 27
 * is different: it takes a lazy grid span scope and a MediaItem and returns a GridItemSpan.
 * classId is the only state and is final, so each instance always runs the same body.
 */
package io.element.android.libraries.designsystem.utils;

import androidx.compose.foundation.layout.OffsetKt;
import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridSpanLayoutProvider$LazyGridItemSpanScopeImpl;
import androidx.compose.material3.AlertDialogDefaults;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.ShapesKt;
import androidx.compose.material3.TimePickerKt;
import androidx.compose.material3.tokens.DialogTokens;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier$Companion;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.text.TextStyle;

import app.sonder.R;

import coil3.util.DrawableUtils;

import com.google.android.datatransport.runtime.TransportImpl$$ExternalSyntheticLambda0;
import com.huawei.hms.push.a;
import com.huawei.hms.push.c;

import io.element.android.compound.theme.ElementTheme;
import io.element.android.compound.tokens.generated.TypographyTokens;
import io.element.android.libraries.designsystem.theme.components.IconKt;
import io.element.android.libraries.designsystem.theme.components.TextKt;
import io.element.android.libraries.designsystem.theme.components.previews.MenuPreviewKt;
import io.element.android.libraries.mediaviewer.impl.details.MediaDetailsBottomSheetKt;
import io.element.android.libraries.mediaviewer.impl.gallery.ui.CaptionViewKt;
import io.element.android.libraries.mediaviewer.impl.model.MediaItem;
import io.element.android.libraries.mediaviewer.impl.model.MediaItem$DateSeparator;
import io.element.android.libraries.mediaviewer.impl.model.MediaItem$Event;
import io.element.android.libraries.mediaviewer.impl.model.MediaItem$LoadingIndicator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.text.CharsKt;

import org.unifiedpush.android.connector.internal.InternalPushServiceConnection$Event$Message;

public final /* synthetic */ class ForceMaxBrightnessKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * Selects the switch branch in invoke. Values 0 to 28 pick their own case; any other value
     * falls to the default, which draws the pause control icon.
     */
    public final /* synthetic */ int classId;

    /**
     * Stores the branch selector. A classId of 27 may only be used where invoke receives a span
     * scope and a MediaItem, because every other branch casts its first argument to GapComposer.
     */
    public /* synthetic */ ForceMaxBrightnessKt$$ExternalSyntheticLambda0(int i) {
        this.classId = i;
    }

    /**
     * Neither argument is type-checked before the casts, so a mismatch with the branch chosen by
     * classId raises ClassCastException. Every branch except 27 unboxes the Integer, so a null
     * second argument raises NullPointerException there.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Every branch except 27 returns this same Unit instance.
        Unit unit = Unit.INSTANCE;
        switch (this.classId) {
            // Calls ForceMaxBrightness again with this composer; the incoming Integer is only
            // unboxed. Case 16 makes the identical call.
            case 0: {
                GapComposer gapComposer = (GapComposer) obj;
                ((Integer) obj2).intValue();
                InternalPushServiceConnection$Event$Message.ForceMaxBrightness(EffectsKt.updateChangedFlags(1), gapComposer);
                return unit;
            }
            // Cases 1, 2, 5, 6 and 18 emit nothing. When shouldExecute allows the body there is
            // nothing to run, and otherwise the composer skips to the end of the group.
            case 1: {
                GapComposer gapComposer = (GapComposer) obj;
                // Both arguments come from the low bits of the Integer. A value of 2 gives (2 & 1)
                // = 0 and (2 & 3) = 2, so shouldExecute gets 0 and false. A value of 3 gives 1 and
                // true.
                if (!gapComposer.shouldExecute((((Integer) obj2).intValue() & 1) != 0 ? 1 : 0, (((Integer) obj2).intValue() & 3) != 2)) {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                GapComposer gapComposer = (GapComposer) obj;
                if (!gapComposer.shouldExecute((((Integer) obj2).intValue() & 1) != 0 ? 1 : 0, (((Integer) obj2).intValue() & 3) != 2)) {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            }
            // Draws a TimePicker from a state created by rememberTimePickerState on the same
            // composer, leaving its other parameters null or zero.
            case 3: {
                GapComposer gapComposer = (GapComposer) obj;
                if (gapComposer.shouldExecute((((Integer) obj2).intValue() & 1) != 0 ? 1 : 0, (((Integer) obj2).intValue() & 3) != 2)) {
                    TimePickerKt.TimePicker_mT9BvqQ(TimePickerKt.rememberTimePickerState(0, 7, gapComposer), null, null, 0, gapComposer, 0);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                GapComposer gapComposer = (GapComposer) obj;
                if (gapComposer.shouldExecute((((Integer) obj2).intValue() & 1) != 0 ? 1 : 0, (((Integer) obj2).intValue() & 3) != 2)) {
                    // Four composable lambdas from MenuPreviewKt fill the dialog's content slots.
                    // They are static fields, so every invocation reuses the same instances.
                    ComposableLambdaImpl composableLambdaImpl = MenuPreviewKt.lambda$1917912106;
                    ComposableLambdaImpl composableLambdaImpl2 = MenuPreviewKt._lambda$_230488725;
                    ComposableLambdaImpl composableLambdaImpl3 = MenuPreviewKt.lambda$1916077740;
                    ComposableLambdaImpl composableLambdaImpl4 = MenuPreviewKt.lambda$1914243374;
                    int i = AlertDialogDefaults.$r8$clinit;
                    // Shape and colours are read from DialogTokens through the composer, so they
                    // are resolved against the surrounding composition on each run.
                    Shape shape = ShapesKt.getValue(DialogTokens.ContainerShape, gapComposer);
                    long value = ColorSchemeKt.getValue(DialogTokens.ContainerColor, gapComposer);
                    TypographyTokens typography = ElementTheme.typography;
                    // The lambdas go in the first, second, third and fifth positions, with null in
                    // the fourth. The content colour comes from the Element theme's textPrimary
                    // rather than from DialogTokens, unlike the icon, headline and supporting-text
                    // colours.
                    IconKt.AlertDialogContent_nnJ0DVA(composableLambdaImpl, composableLambdaImpl2, composableLambdaImpl3, null, composableLambdaImpl4, shape, value, ElementTheme.getColors(gapComposer).textPrimary, ColorSchemeKt.getValue(DialogTokens.IconColor, gapComposer), ColorSchemeKt.getValue(DialogTokens.HeadlineColor, gapComposer), ColorSchemeKt.getValue(DialogTokens.SupportingTextColor, gapComposer), false, gapComposer, 28086, 0, 4096);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                GapComposer gapComposer = (GapComposer) obj;
                if (!gapComposer.shouldExecute((((Integer) obj2).intValue() & 1) != 0 ? 1 : 0, (((Integer) obj2).intValue() & 3) != 2)) {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                GapComposer gapComposer = (GapComposer) obj;
                if (!gapComposer.shouldExecute((((Integer) obj2).intValue() & 1) != 0 ? 1 : 0, (((Integer) obj2).intValue() & 3) != 2)) {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 7 and 8 call the vertical time picker previews with 0 inside a shouldExecute
            // check. Cases 14 and 15 call the same functions unconditionally with
            // updateChangedFlags(1).
            case 7: {
                GapComposer gapComposer = (GapComposer) obj;
                if (gapComposer.shouldExecute((((Integer) obj2).intValue() & 1) != 0 ? 1 : 0, (((Integer) obj2).intValue() & 3) != 2)) {
                    MenuPreviewKt.TimePickerVerticalDarkPreview(0, gapComposer);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                GapComposer gapComposer = (GapComposer) obj;
                if (gapComposer.shouldExecute((((Integer) obj2).intValue() & 1) != 0 ? 1 : 0, (((Integer) obj2).intValue() & 3) != 2)) {
                    MenuPreviewKt.TimePickerVerticalLightPreview(0, gapComposer);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 9 to 17 and case 26 share one shape: unbox the Integer, ignore it, and call
            // the named composable again with updateChangedFlags(1) and this composer.
            case 9: {
                GapComposer gapComposer = (GapComposer) obj;
                ((Integer) obj2).intValue();
                MenuPreviewKt.DatePickerLightPreview(EffectsKt.updateChangedFlags(1), gapComposer);
                return unit;
            }
            case 10: {
                GapComposer gapComposer = (GapComposer) obj;
                ((Integer) obj2).intValue();
                MenuPreviewKt.DatePickerDarkPreview(EffectsKt.updateChangedFlags(1), gapComposer);
                return unit;
            }
            case 11: {
                GapComposer gapComposer = (GapComposer) obj;
                ((Integer) obj2).intValue();
                MenuPreviewKt.ContentToPreview(EffectsKt.updateChangedFlags(1), gapComposer);
                return unit;
            }
            case 12: {
                GapComposer gapComposer = (GapComposer) obj;
                ((Integer) obj2).intValue();
                MenuPreviewKt.MenuPreview(EffectsKt.updateChangedFlags(1), gapComposer);
                return unit;
            }
            case 13: {
                GapComposer gapComposer = (GapComposer) obj;
                ((Integer) obj2).intValue();
                MenuPreviewKt.TimePickerHorizontalPreview(EffectsKt.updateChangedFlags(1), gapComposer);
                return unit;
            }
            case 14: {
                GapComposer gapComposer = (GapComposer) obj;
                ((Integer) obj2).intValue();
                MenuPreviewKt.TimePickerVerticalDarkPreview(EffectsKt.updateChangedFlags(1), gapComposer);
                return unit;
            }
            case 15: {
                GapComposer gapComposer = (GapComposer) obj;
                ((Integer) obj2).intValue();
                MenuPreviewKt.TimePickerVerticalLightPreview(EffectsKt.updateChangedFlags(1), gapComposer);
                return unit;
            }
            case 16: {
                GapComposer gapComposer = (GapComposer) obj;
                ((Integer) obj2).intValue();
                InternalPushServiceConnection$Event$Message.ForceMaxBrightness(EffectsKt.updateChangedFlags(1), gapComposer);
                return unit;
            }
            case 17: {
                GapComposer gapComposer = (GapComposer) obj;
                ((Integer) obj2).intValue();
                // Calls HideKeyboardWhenDisposed again, following the same restart pattern as the
                // preview cases.
                CharsKt.HideKeyboardWhenDisposed(EffectsKt.updateChangedFlags(1), gapComposer);
                return unit;
            }
            case 18: {
                GapComposer gapComposer = (GapComposer) obj;
                if (!gapComposer.shouldExecute((((Integer) obj2).intValue() & 1) != 0 ? 1 : 0, (((Integer) obj2).intValue() & 3) != 2)) {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            }
            // Draws the close vector as an icon described by the action_remove string, with a
            // padding of 2 and the theme's iconOnSolidPrimary colour.
            case 19: {
                GapComposer gapComposer = (GapComposer) obj;
                if (gapComposer.shouldExecute((((Integer) obj2).intValue() & 1) != 0 ? 1 : 0, (((Integer) obj2).intValue() & 3) != 2)) {
                    ImageVector vectorResource = a.vectorResource(R.drawable.ic_compound_close, 6, gapComposer);
                    String stringResource = DrawableUtils.stringResource(R.string.action_remove, gapComposer);
                    TypographyTokens typography = ElementTheme.typography;
                    IconKt.Icon_ww6aTOc_2(vectorResource, stringResource, OffsetKt.padding_3ABfNKs(Modifier$Companion.$$INSTANCE, 2.0f), ElementTheme.getColors(gapComposer).iconOnSolidPrimary, gapComposer, 384, 0);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                GapComposer gapComposer = (GapComposer) obj;
                if (gapComposer.shouldExecute((((Integer) obj2).intValue() & 1) != 0 ? 1 : 0, (((Integer) obj2).intValue() & 3) != 2)) {
                    TypographyTokens typography = ElementTheme.typography;
                    // The getClass call only checks that ElementTheme.typography is not null. The
                    // text style itself is read from the static TypographyTokens.fontBodyLgMedium.
                    ElementTheme.typography.getClass();
                    TextStyle fontBodyLgMedium = TypographyTokens.fontBodyLgMedium;
                    // Draws a literal "#" in the theme's textSecondary colour.
                    TextKt.Text_7emL0lc("#", null, ElementTheme.getColors(gapComposer).textSecondary, null, null, 0, false, 0, 0, null, fontBodyLgMedium, gapComposer, 6, 0, 2042);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            }
            // Cases 21 to 25 each draw a single material3 Text whose only set argument is a
            // localized label. The labels are view in timeline, share, download, forward and
            // delete file, in that order; everything else is left null, zero or false.
            case 21: {
                GapComposer gapComposer = (GapComposer) obj;
                if (gapComposer.shouldExecute((((Integer) obj2).intValue() & 1) != 0 ? 1 : 0, (((Integer) obj2).intValue() & 3) != 2)) {
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(DrawableUtils.stringResource(R.string.action_view_in_timeline, gapComposer), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, null, gapComposer, 0, 0, 262142);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 22: {
                GapComposer gapComposer = (GapComposer) obj;
                if (gapComposer.shouldExecute((((Integer) obj2).intValue() & 1) != 0 ? 1 : 0, (((Integer) obj2).intValue() & 3) != 2)) {
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(DrawableUtils.stringResource(R.string.action_share, gapComposer), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, null, gapComposer, 0, 0, 262142);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                GapComposer gapComposer = (GapComposer) obj;
                if (gapComposer.shouldExecute((((Integer) obj2).intValue() & 1) != 0 ? 1 : 0, (((Integer) obj2).intValue() & 3) != 2)) {
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(DrawableUtils.stringResource(R.string.action_download, gapComposer), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, null, gapComposer, 0, 0, 262142);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 24: {
                GapComposer gapComposer = (GapComposer) obj;
                if (gapComposer.shouldExecute((((Integer) obj2).intValue() & 1) != 0 ? 1 : 0, (((Integer) obj2).intValue() & 3) != 2)) {
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(DrawableUtils.stringResource(R.string.action_forward, gapComposer), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, null, gapComposer, 0, 0, 262142);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                GapComposer gapComposer = (GapComposer) obj;
                if (gapComposer.shouldExecute((((Integer) obj2).intValue() & 1) != 0 ? 1 : 0, (((Integer) obj2).intValue() & 3) != 2)) {
                    androidx.compose.material3.TextKt.Text_Nvy7gAk(DrawableUtils.stringResource(R.string.action_delete_file, gapComposer), null, 0, 0, null, 0, null, 0, 0, false, 0, 0, null, null, gapComposer, 0, 0, 262142);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            }
            case 26: {
                GapComposer gapComposer = (GapComposer) obj;
                ((Integer) obj2).intValue();
                MediaDetailsBottomSheetKt.Title(EffectsKt.updateChangedFlags(1), gapComposer);
                return unit;
            }
            case 27: {
                // Grid span: loading indicators and date separators fill the whole line, events take one cell
                LazyGridSpanLayoutProvider$LazyGridItemSpanScopeImpl lazyGridSpanLayoutProvider$LazyGridItemSpanScopeImpl = (LazyGridSpanLayoutProvider$LazyGridItemSpanScopeImpl) obj;
                // Here obj is the grid span scope and obj2 is the MediaItem. getClass() on each
                // throws NullPointerException if either is null, before any span is chosen.
                MediaItem mediaItem = (MediaItem) obj2;
                lazyGridSpanLayoutProvider$LazyGridItemSpanScopeImpl.getClass();
                mediaItem.getClass();
                if ((mediaItem instanceof MediaItem$LoadingIndicator) || (mediaItem instanceof MediaItem$DateSeparator)) {
                    // maxLineSpan is read from the static field of the scope class, not from the
                    // instance passed in. If maxLineSpan is 4, a date separator gets 4 and an
                    // event gets 1.
                    return new GridItemSpan(c.GridItemSpan(LazyGridSpanLayoutProvider$LazyGridItemSpanScopeImpl.maxLineSpan));
                }
                if (mediaItem instanceof MediaItem$Event) {
                    return new GridItemSpan(c.GridItemSpan(1));
                }
                // A MediaItem of any type other than the three checked above reaches this call,
                // and the branch then returns null rather than a span.
                TransportImpl$$ExternalSyntheticLambda0.m();
                return null;
            }
            // Case 28 and the default form a pair: both draw a ControlIcon, play with the
            // a11y_play label here and pause with a11y_pause there.
            case 28: {
                GapComposer gapComposer = (GapComposer) obj;
                if (gapComposer.shouldExecute((((Integer) obj2).intValue() & 1) != 0 ? 1 : 0, (((Integer) obj2).intValue() & 3) != 2)) {
                    // ControlIcon receives the vector and its accessibility label, both resolved
                    // through this composer on each run.
                    CaptionViewKt.ControlIcon(a.vectorResource(R.drawable.ic_compound_play_solid, 6, gapComposer), DrawableUtils.stringResource(R.string.a11y_play, gapComposer), gapComposer, 0);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                GapComposer gapComposer = (GapComposer) obj;
                if (gapComposer.shouldExecute((((Integer) obj2).intValue() & 1) != 0 ? 1 : 0, (((Integer) obj2).intValue() & 3) != 2)) {
                    CaptionViewKt.ControlIcon(a.vectorResource(R.drawable.ic_compound_pause_solid, 6, gapComposer), DrawableUtils.stringResource(R.string.a11y_pause, gapComposer), gapComposer, 0);
                } else {
                    gapComposer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Only the second int becomes classId, so this instance behaves exactly like the one-argument
     * form given that value.
     */
    public /* synthetic */ ForceMaxBrightnessKt$$ExternalSyntheticLambda0(int i, int i2) {
        this.classId = i2;
    }
}
