/*
 * Makes one of three name-and-verification composable calls, chosen by kind: 0 for
 * InviteNameAndIndicatorRow, 1 for RoomAliasResolverContent_LFvVkh8, anything else for
 * NameAndIndicatorRow. All three take the flags and composer first, then the modifier, the name
 * and the verified flag.
 */
package io.element.android.features.home.impl.components;

import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import io.element.android.features.roomaliasresolver.impl.RoomAliasResolverViewKt;
import io.element.android.libraries.matrix.ui.components.UserRowKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoomSummaryRowKt$Lambda21 implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    public final String $inviteSenderName;
    public final boolean $isVerified;
    public final Modifier $modifier;


    /**
     * The caller picks kind directly. The changed parameter is discarded, since each branch passes
     * updateChangedFlags(1) instead.
     */
    public RoomSummaryRowKt$Lambda21(String name, boolean isVerified, Modifier modifier, int changed, int kind) {
        this.kind = kind;
        this.$inviteSenderName = name;
        this.$isVerified = isVerified;
        this.$modifier = modifier;
    }

    @Override
    // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        Modifier modifier = this.$modifier;
        boolean isVerified = this.$isVerified;
        String name = this.$inviteSenderName;
        GapComposer composer = (GapComposer) composerArg;
        switch (kind) {
            case 0:
                HomeTopBarKt.InviteNameAndIndicatorRow(EffectsKt.updateChangedFlags(1), composer, modifier, name, isVerified);
                return unit;
            case 1:
                RoomAliasResolverViewKt.RoomAliasResolverContent_LFvVkh8(EffectsKt.updateChangedFlags(1), composer, modifier, name, isVerified);
                return unit;
            // Any kind other than 0 or 1, including negative values, reaches NameAndIndicatorRow.
            default:
                UserRowKt.NameAndIndicatorRow(EffectsKt.updateChangedFlags(1), composer, modifier, name, isVerified);
                return unit;
        }
    }
}
