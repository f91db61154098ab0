/*
 * Holds the arguments of one composable call and makes that call again whenever it is invoked with
 * a composer, so one class can drive eleven different composables. The int kind picks the target.
 * The constructors fill the untyped slots $first to $fourth, plus the modifier, the flag and two
 * int masks, and invoke casts each slot back to the type that target expects. Cases 0 to 9 pass
 * the stored default mask unchanged and the stored changed mask with bit 0 set through
 * updateChangedFlags, while the default branch is laid out differently. The second argument of
 * invoke is never read.
 */
package io.element.android.features.home.impl.components;

import androidx.compose.foundation.interaction.MutableInteractionSourceImpl;
import androidx.compose.foundation.layout.PaddingValuesImpl;
import androidx.compose.material3.IconButtonColors;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import io.element.android.features.home.impl.model.RoomListRoomSummary;
import io.element.android.features.login.impl.sonder.screens.SonderAuthViewKt;
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRolesViewKt;
import io.element.android.libraries.audio.api.AudioFocus;
import io.element.android.libraries.designsystem.components.BadgeKt;
import io.element.android.libraries.designsystem.components.avatar.AvatarData;
import io.element.android.libraries.designsystem.components.avatar.AvatarKt;
import io.element.android.libraries.designsystem.components.avatar.AvatarType;
import io.element.android.libraries.designsystem.components.avatar.internal.RoomAvatarKt;
import io.element.android.libraries.designsystem.components.button.BackButtonKt;
import io.element.android.libraries.designsystem.components.preferences.PreferenceRowKt;
import io.element.android.libraries.designsystem.theme.components.ButtonSize;
import io.element.android.libraries.designsystem.theme.components.IconKt;
import io.element.android.libraries.matrix.ui.components.UserRowKt;
import io.element.android.libraries.mediaviewer.api.MediaInfo;
import io.element.android.libraries.mediaviewer.api.local.LocalMedia;
import io.element.android.libraries.mediaviewer.impl.local.LocalMediaViewState;
import io.element.android.libraries.mediaviewer.impl.local.audio.MediaAudioViewKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlinx.collections.immutable.ImmutableList;

/**
 * Every field is final, so each invoke of one instance makes the same call with the same
 * arguments.
 */
public final class RoomSummaryRowKt$Lambda18 implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    public final Modifier $modifier;
    /**
     * Untyped slots whose runtime type depends on kind: for kind 0 $first is a
     * RoomListRoomSummary, for kind 6 a Function0. Construction and invoke must agree on which
     * slot holds which argument, or the cast fails with a ClassCastException only when invoke
     * runs.
     */
    public final Object $first;
    /**
     * The one boolean each target receives, passed at the position that target wants: fifth for
     * kind 0, fourth for kind 2.
     */
    public final boolean $flag;
    public final Object $second;
    public final Object $third;
    public final Object $fourth;
    /**
     * Changed bitmask from the call site for kinds 0 to 9; for kind 10 it holds a plain int
     * argument of MediaAudioView instead.
     */
    public final int $$changed;
    /**
     * Default-argument bitmask for kinds 0 to 9, forwarded unchanged; for kind 10 it holds the
     * changed bitmask.
     */
    public final int $$default;


    /**
     * Builds kind 10. Its value parameter lands in $$changed and its changed parameter in
     * $$default, the reverse of the other constructors, and the default branch reads them back in
     * that swapped order.
     */
    public RoomSummaryRowKt$Lambda18(LocalMediaViewState state, int value, LocalMedia media, MediaInfo info, AudioFocus focus, Modifier modifier, boolean flag, int changed) {
        kind = 10;
        this.$first = state;
        this.$$changed = value;
        this.$second = media;
        this.$third = info;
        this.$fourth = focus;
        this.$modifier = modifier;
        this.$flag = flag;
        this.$$default = changed;
    }

    /**
     * Builds kind 0: summary, the two callbacks and the content lambda fill slots one to four in
     * parameter order.
     */
    public RoomSummaryRowKt$Lambda18(
            RoomListRoomSummary summary,
            Function1 function,
            Function1 otherFunction,
            Modifier modifier, boolean flag,
            ComposableLambdaImpl content,
            int changed,
            int defaults
    ) {
        this.kind = 0;
        this.$first = summary;
        this.$second = function;
        this.$third = otherFunction;
        this.$modifier = modifier;
        this.$flag = flag;
        this.$fourth = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        int changed = this.$$changed;
        Unit unit = Unit.INSTANCE;
        Object fourth = this.$fourth;
        Object third = this.$third;
        Object second = this.$second;
        Object first = this.$first;

        // Any kind outside 0 to 9 falls to the MediaAudioView branch rather than being rejected.
        switch (kind) {
            case 0: {
                RoomListRoomSummary summary = (RoomListRoomSummary) first;
                Function1 function = (Function1) second;
                Function1 otherFunction = (Function1) third;
                ComposableLambdaImpl content = (ComposableLambdaImpl) fourth;
                GapComposer composer = (GapComposer) composerArg;
                // Bit 0 is set before normalizing: a stored mask of 6 becomes 7 and is then passed
                // to updateChangedFlags. Cases 1 to 9 repeat this pattern.
                int updateChangedFlags = EffectsKt.updateChangedFlags(changed | 1);
                // The order follows RoomSummaryScaffoldRow, so the modifier and flag sit between
                // the callbacks and the content lambda, not in slot order.
                HomeTopBarKt.RoomSummaryScaffoldRow(summary, function, otherFunction, this.$modifier, this.$flag, content, composer, updateChangedFlags, this.$$default);
                return unit;
            }
            case 1: {
                // Kind 1 has no typed constructor and can only come from the general one, which
                // stores its function parameter in $third, matching the Function0 read here.
                String firstText = (String) first;
                String secondText = (String) second;
                Function0 function = (Function0) third;
                ComposableLambdaImpl content = (ComposableLambdaImpl) fourth;
                GapComposer composer = (GapComposer) composerArg;
                int updateChangedFlags = EffectsKt.updateChangedFlags(changed | 1);
                SonderAuthViewKt.SonderAuthScaffold(firstText, secondText, this.$modifier, this.$flag, function, content, composer, updateChangedFlags, this.$$default);
                return unit;
            }
            case 2: {
                AvatarData data = (AvatarData) first;
                String firstText = (String) second;
                String secondText = (String) third;
                Function2 function = (Function2) fourth;
                GapComposer composer = (GapComposer) composerArg;
                int updateChangedFlags = EffectsKt.updateChangedFlags(changed | 1);
                // MemberRow takes the flag before the modifier, the reverse of kind 0.
                ChangeRolesViewKt.MemberRow(data, firstText, secondText, this.$flag, this.$modifier, function, composer, updateChangedFlags, this.$$default);
                return unit;
            }
            case 3: {
                String text = (String) first;
                Function0 function = (Function0) second;
                Function2 firstContent = (Function2) third;
                Function2 secondContent = (Function2) fourth;
                GapComposer composer = (GapComposer) composerArg;
                int updateChangedFlags = EffectsKt.updateChangedFlags(changed | 1);
                // ProgressDialogContent takes the modifier first, ahead of the text.
                BadgeKt.ProgressDialogContent(this.$modifier, text, this.$flag, function, firstContent, secondContent, composer, updateChangedFlags, this.$$default);
                return unit;
            }
            case 4: {
                AvatarData data = (AvatarData) first;
                AvatarType type = (AvatarType) second;
                String text = (String) third;
                // For kind 4 the Dp sits in $fourth and the text in $third; kind 5 swaps those two
                // slots, so the avatar kinds cannot share slot layouts.
                Dp dp = (Dp) fourth;
                GapComposer composer = (GapComposer) composerArg;
                int updateChangedFlags = EffectsKt.updateChangedFlags(changed | 1);
                AvatarKt.Avatar_zX9VqPk(data, type, this.$modifier, text, dp, this.$flag, composer, updateChangedFlags, this.$$default);
                return unit;
            }
            case 5: {
                AvatarData data = (AvatarData) first;
                // Narrower than kind 4: the second slot must hold the AvatarType.Space subtype.
                AvatarType.Space space = (AvatarType.Space) second;
                Dp dp = (Dp) third;
                String text = (String) fourth;
                GapComposer composer = (GapComposer) composerArg;
                int updateChangedFlags = EffectsKt.updateChangedFlags(changed | 1);
                RoomAvatarKt.SpaceAvatar_Y3c_0f4(data, space, this.$modifier, dp, this.$flag, text, composer, updateChangedFlags, this.$$default);
                return unit;
            }
            case 6: {
                Function0 function = (Function0) first;
                Shape shape = (Shape) second;
                ButtonSize size = (ButtonSize) third;
                Function2 content = (Function2) fourth;
                GapComposer composer = (GapComposer) composerArg;
                int updateChangedFlags = EffectsKt.updateChangedFlags(changed | 1);
                BackButtonKt.SuperButton(function, this.$modifier, shape, size,
                        this.$flag, content,
                        composer, updateChangedFlags, this.$$default);
                return unit;
            }
            case 7: {
                // Kind 7 also comes only from the general constructor. Here $second is the
                // Function0, and the function parameter stored in $third must be a Function2.
                String text = (String) first;
                Function0 function = (Function0) second;
                Function2 firstContent = (Function2) third;
                ComposableLambdaImpl content = (ComposableLambdaImpl) fourth;
                GapComposer composer = (GapComposer) composerArg;
                int updateChangedFlags = EffectsKt.updateChangedFlags(changed | 1);
                PreferenceRowKt.PreferencePage(text, function, this.$modifier, this.$flag, firstContent, content, composer, updateChangedFlags, this.$$default);
                return unit;
            }
            case 8: {
                Function0 function = (Function0) first;
                IconButtonColors colors = (IconButtonColors) second;
                MutableInteractionSourceImpl interactionSource = (MutableInteractionSourceImpl) third;
                Function2 content = (Function2) fourth;
                GapComposer composer = (GapComposer) composerArg;
                int updateChangedFlags = EffectsKt.updateChangedFlags(changed | 1);
                // IconButton receives the flag third, right after the modifier.
                IconKt.IconButton(function, this.$modifier, this.$flag, colors, interactionSource, content, composer, updateChangedFlags, this.$$default);
                return unit;
            }
            case 9: {
                // Kind 9 comes only from the general constructor. $third must be a Function1 and
                // $fourth a PaddingValuesImpl, and the callee takes the modifier and flag between
                // the two callbacks.
                ImmutableList list = (ImmutableList) first;
                Function1 function = (Function1) second;
                Function1 otherFunction = (Function1) third;
                PaddingValuesImpl padding = (PaddingValuesImpl) fourth;
                GapComposer composer = (GapComposer) composerArg;
                int updateChangedFlags = EffectsKt.updateChangedFlags(changed | 1);
                UserRowKt.SelectedUsersRowList(list, function, this.$modifier, this.$flag, otherFunction, padding, composer, updateChangedFlags, this.$$default);
                return unit;
            }
            default: {
                // Reached for kind 10 and for any other kind not listed above.
                LocalMediaViewState state = (LocalMediaViewState) first;
                LocalMedia media = (LocalMedia) second;
                MediaInfo info = (MediaInfo) third;
                AudioFocus focus = (AudioFocus) fourth;
                GapComposer composer = (GapComposer) composerArg;
                // Here $$default carries the changed flags and $$changed is a plain argument.
                int updateChangedFlags = EffectsKt.updateChangedFlags(this.$$default | 1);
                // MediaAudioView takes no default mask, so this call passes one int fewer than
                // cases 0 to 9.
                MediaAudioViewKt.MediaAudioView(state, this.$$changed, media, info, focus,
                        this.$modifier,
                        this.$flag,
                        composer, updateChangedFlags);
                return unit;
            }
        }
    }

    /**
     * Builds kind 2: the two texts follow the avatar data, and the Function2 goes into $fourth.
     */
    public RoomSummaryRowKt$Lambda18(AvatarData avatarData, String firstText, String secondText, boolean flag, Modifier modifier, Function2 function, int changed, int defaults) {
        this.kind = 2;
        this.$first = avatarData;
        this.$second = firstText;
        this.$third = secondText;
        this.$flag = flag;
        this.$modifier = modifier;
        this.$fourth = function;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Builds kind 3, with the modifier as first parameter to match ProgressDialogContent.
     */
    public RoomSummaryRowKt$Lambda18(Modifier modifier, String text, boolean flag, Function0 function, Function2 firstContent, Function2 secondContent, int changed, int defaults) {
        this.kind = 3;
        this.$modifier = modifier;
        this.$first = text;
        this.$flag = flag;
        this.$second = function;
        this.$third = firstContent;
        this.$fourth = secondContent;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Builds kind 8: the colors and the interaction source take slots two and three.
     */
    public RoomSummaryRowKt$Lambda18(
            Function0 function, Modifier modifier, boolean flag, IconButtonColors iconButtonColors,
            MutableInteractionSourceImpl mutableInteractionSourceImpl, Function2 content, int changed, int defaults) {
        this.kind = 8;
        this.$first = function;
        this.$modifier = modifier;
        this.$flag = flag;
        this.$second = iconButtonColors;
        this.$third = mutableInteractionSourceImpl;
        this.$fourth = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }


    /**
     * General constructor and the only one that can produce kinds 1, 7 and 9. The caller supplies
     * kind and must place each argument in the slot that branch casts. Its function parameter is
     * stored in $third, not $second.
     */
    public RoomSummaryRowKt$Lambda18(
            Object first,
            Object second,
            Modifier modifier,
            boolean flag,
            Function function,
            Object fourth, int changed, int defaults, int kind) {
        this.kind = kind;
        this.$first = first;
        this.$second = second;
        this.$modifier = modifier;
        this.$flag = flag;
        this.$third = function;
        this.$fourth = fourth;
        this.$$changed = changed;
        this.$$default = defaults;

    }

    /**
     * Builds kind 4, with the text in $third and the Dp in $fourth.
     */
    public RoomSummaryRowKt$Lambda18(
            AvatarData avatarData, AvatarType avatarType, Modifier modifier, String text,
            Dp dp,
            boolean flag,
            int changed,
            int defaults) {
        this.kind = 4;
        this.$first = avatarData;
        this.$second = avatarType;
        this.$modifier = modifier;
        this.$third = text;
        this.$fourth = dp;
        this.$flag = flag;
        this.$$changed = changed;
        this.$$default = defaults;
    }


    /**
     * Builds kind 5, the reverse placement of kind 4: the Dp goes in $third and the text in
     * $fourth.
     */
    public RoomSummaryRowKt$Lambda18(
            AvatarData avatarData,
            AvatarType.Space space,
            Modifier modifier,
            Dp dp,
            boolean flag,
            String text,
            int changed, int defaults) {
        this.kind = 5;
        this.$first = avatarData;
        this.$second = space;
        this.$modifier = modifier;
        this.$third = dp;
        this.$flag = flag;
        this.$fourth = text;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    /**
     * Builds kind 6 for SuperButton: the click callback goes in $first, and the shape and size in
     * slots two and three.
     */
    public RoomSummaryRowKt$Lambda18(
            Function0 function,
            Modifier modifier,
            Shape shape,
            ButtonSize buttonSize,
            boolean flag,
            Function2 content,
            int changed, int defaults) {
        this.kind = 6;
        this.$first = function;
        this.$modifier = modifier;
        this.$second = shape;
        this.$third = buttonSize;
        this.$flag = flag;
        this.$fourth = content;
        this.$$changed = changed;
        this.$$default = defaults;
    }

}
