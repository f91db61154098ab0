/*
 * Makes one of two invite-sender composable calls with a captured sender, modifier and boolean:
 * kind 0 calls InviteSubtitle and any other kind calls InviteSenderView. Neither the second
 * argument of invoke nor the constructors' changed parameter is used.
 */
package io.element.android.features.home.impl.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import io.element.android.libraries.matrix.ui.components.UserRowKt;
import io.element.android.libraries.matrix.ui.model.InviteSender;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoomSummaryRowKt$Lambda19 implements Function2 {
    // Selects which composable this lambda forwards to.
    public final int kind;
    public final InviteSender $sender;
    public final Modifier $modifier;
    public final boolean $withBlurHash;

    /**
     * Builds kind 1. The changed parameter is accepted but not stored.
     */
    public RoomSummaryRowKt$Lambda19(InviteSender inviteSender, Modifier modifier, boolean withBlurHash, int changed) {
        this.kind = 1;
        this.$sender = inviteSender;
        this.$modifier = modifier;
        this.$withBlurHash = withBlurHash;
    }

    /**
     * Builds kind 0. The fields are the same as in the other constructor, so the parameter order
     * alone decides the kind.
     */
    public RoomSummaryRowKt$Lambda19(
            boolean withBlurHash,
            InviteSender inviteSender,
            Modifier modifier, int changed
    ) {
        this.kind = 0;
        this.$withBlurHash = withBlurHash;
        this.$sender = inviteSender;
        this.$modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Unit unit = Unit.INSTANCE;
        boolean withBlurHash = this.$withBlurHash;
        Modifier modifier = this.$modifier;
        InviteSender sender = this.$sender;
        GapComposer composer = (GapComposer) composerArg;
        switch (kind) {
            case 0:
                // Both callees take the sender, flag and modifier, then the composer and flags.
                // The flag value is a fixed constant per kind, not taken from construction.
                HomeTopBarKt.InviteSubtitle(sender, withBlurHash, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(65));
                return unit;
            // Kind 1 and any other value land here.
            default:
                UserRowKt.InviteSenderView(sender, withBlurHash, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(57));
                return unit;
        }
    }
}
