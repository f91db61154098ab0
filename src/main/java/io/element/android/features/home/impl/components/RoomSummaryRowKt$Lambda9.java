/*
 * Captures the arguments of one of four composable calls and makes that call when invoked with a
 * composer, with kind picking the target. Three untyped slots hold the kind-specific objects, and
 * three booleans, a modifier and two int masks complete the argument lists. Kinds 0 to 2 forward
 * the stored default mask and the stored changed mask with bit 0 set. Kind 3 feeds MediaVideoView,
 * which takes no default mask. Each constructor fixes its own kind, so the constructor a caller
 * picks and the casts in invoke must stay aligned.
 */
package io.element.android.features.home.impl.components;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import io.element.android.features.home.impl.model.RoomListRoomSummary;
import io.element.android.features.home.impl.sonder.rooms.SonderRoomType;
import io.element.android.libraries.audio.api.AudioFocus;
import io.element.android.libraries.designsystem.theme.components.ButtonSize;
import io.element.android.libraries.designsystem.theme.components.IconKt;
import io.element.android.libraries.mediaviewer.api.local.LocalMedia;
import io.element.android.libraries.mediaviewer.impl.local.LocalMediaViewState;
import io.element.android.libraries.mediaviewer.impl.local.video.MediaVideoViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class RoomSummaryRowKt$Lambda9 implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    /**
     * Slots typed by kind: for kind 0 $first is a RoomListRoomSummary, for kind 3 a
     * LocalMediaViewState.
     */
    public final Object $first;
    /**
     * Three booleans forwarded by position; which parameter each fills changes with the target.
     */
    public final boolean $firstFlag;
    public final boolean $secondFlag;
    public final Object $second;
    public final Modifier $modifier;
    public final boolean $thirdFlag;
    public final Object $third;
    /**
     * Changed mask for kinds 0 to 2; for kind 3 it holds a plain int argument of MediaVideoView.
     */
    public final int $$changed;
    /**
     * Default mask for kinds 0 to 2; for kind 3 it holds the changed mask.
     */
    public final int $$default;



    /**
     * Builds kind 3. The value parameter goes to $$changed and changed goes to $$default, and the
     * default branch reads them back swapped.
     */
    public RoomSummaryRowKt$Lambda9(
            boolean firstFlag, LocalMediaViewState localMediaViewState, int value,
            LocalMedia localMedia,
            boolean secondFlag,
            AudioFocus audioFocus,
            boolean thirdFlag,
            Modifier modifier, int changed) {
        kind = 3;
        this.$firstFlag = firstFlag;
        this.$first = localMediaViewState;
        this.$$changed = value;
        this.$second = localMedia;
        this.$secondFlag = secondFlag;
        this.$third = audioFocus;
        this.$thirdFlag = thirdFlag;
        this.$modifier = modifier;
        this.$$default = changed;

    }

    /**
     * Builds kind 1: the room type goes to $third and the three booleans keep their parameter
     * order.
     */
    public RoomSummaryRowKt$Lambda9(String firstText, String secondText, boolean firstFlag, SonderRoomType sonderRoomType, boolean secondFlag, boolean thirdFlag, Modifier modifier, int changed, int defaults) {
        kind = 1;
        this.$first = firstText;
        this.$second = secondText;
        this.$firstFlag = firstFlag;
        this.$third = sonderRoomType;
        this.$secondFlag = secondFlag;
        this.$thirdFlag = thirdFlag;
        this.$modifier = modifier;
        this.$$changed = changed;
        this.$$default = defaults;

    }

    /**
     * Builds kind 2: the click callback goes to $second and the button size to $third.
     */
    public RoomSummaryRowKt$Lambda9(String text, Function0 function0, Modifier modifier, boolean firstFlag, ButtonSize buttonSize, boolean secondFlag, boolean thirdFlag, int changed, int defaults) {
        this.kind = 2;
        this.$first = text;
        this.$second = function0;
        this.$modifier = modifier;
        this.$firstFlag = firstFlag;
        this.$third = buttonSize;
        this.$secondFlag = secondFlag;
        this.$thirdFlag = thirdFlag;
        this.$$changed = changed;
        this.$$default = defaults;
    }



    /**
     * Builds kind 0: the first callback goes to $second and the second to $third. In the call, the
     * modifier and third flag sit between them.
     */
    public RoomSummaryRowKt$Lambda9(
            RoomListRoomSummary summary,
            boolean firstFlag,
            boolean secondFlag,
            Function1 function1,
            Modifier modifier,
            boolean thirdFlag,
            Function1 function12, int changed, int defaults) {
        this.kind = 0;
        this.$first = summary;
        this.$firstFlag = firstFlag;
        this.$secondFlag = secondFlag;
        this.$second = function1;
        this.$modifier = modifier;
        this.$thirdFlag = thirdFlag;
        this.$third = function12;
        this.$$changed = changed;
        this.$$default = defaults;
    }


    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = this.$$changed;
        Unit unit = Unit.INSTANCE;
        Object third = this.$third;
        Object second = this.$second;
        Object first = this.$first;
        switch (kind) {
            case 0: {
                RoomListRoomSummary summary = (RoomListRoomSummary) first;
                Function1 function = (Function1) second;
                Function1 otherFunction = (Function1) third;
                GapComposer composer = (GapComposer) composerArg;
                // Bit 0 is set before normalizing: a stored changed of 0 becomes
                // updateChangedFlags(1). Kinds 1 and 2 do the same.
                int updateChangedFlags = EffectsKt.updateChangedFlags(changed | 1);
                // RoomSummaryRow takes the first two flags right after the summary and the third
                // flag after the modifier.
                HomeTopBarKt.RoomSummaryRow(summary, this.$firstFlag, this.$secondFlag, function, this.$modifier, this.$thirdFlag, otherFunction, composer, updateChangedFlags, this.$$default);
                return unit;
            }
            case 1: {
                String firstText = (String) first;
                String secondText = (String) second;
                SonderRoomType type = (SonderRoomType) third;
                GapComposer composer = (GapComposer) composerArg;
                int updateChangedFlags = EffectsKt.updateChangedFlags(changed | 1);
                // In NameAndTimestampRow's parameter order, the room type sits between the first
                // and second flags.
                HomeTopBarKt.NameAndTimestampRow(firstText, secondText, this.$firstFlag, type, this.$secondFlag, this.$thirdFlag, this.$modifier, composer, updateChangedFlags, this.$$default);
                return unit;
            }
            case 2: {
                String text = (String) first;
                Function0 function = (Function0) second;
                ButtonSize size = (ButtonSize) third;
                GapComposer composer = (GapComposer) composerArg;
                int updateChangedFlags = EffectsKt.updateChangedFlags(changed | 1);
                // TextButton gets the modifier third and the button size between the first and
                // second flags.
                IconKt.TextButton(text, function, this.$modifier, this.$firstFlag, size, this.$secondFlag, this.$thirdFlag, composer, updateChangedFlags, this.$$default);
                return unit;
            }
            default: {
                // Reached for kind 3 and any other value outside 0 to 2.
                LocalMediaViewState state = (LocalMediaViewState) first;
                LocalMedia media = (LocalMedia) second;
                AudioFocus focus = (AudioFocus) third;
                GapComposer composer = (GapComposer) composerArg;
                // Here $$default carries the changed flags and $$changed is a plain argument.
                int updateChangedFlags = EffectsKt.updateChangedFlags(this.$$default | 1);
                // Unlike the other branches, firstFlag leads the argument list here, ahead of the
                // state.
                MediaVideoViewKt.MediaVideoView(this.$firstFlag, state, this.$$changed, media, this.$secondFlag, focus, this.$thirdFlag, this.$modifier,
                        composer, updateChangedFlags);
                return unit;
            }
        }
    }

}
