/*
 * Calls OnGoingCallIcon_Iv8Zu3U with a captured background color, held as a long, and a verified
 * flag. There is no kind switch, so every invoke makes the same call.
 */
package io.element.android.features.home.impl.components;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class RoomSummaryRowKt$Lambda23 implements Function2 {
    public final long $backgroundColor;
    public final boolean $isVerified;

    /**
     * The changed parameter is dropped; invoke always passes updateChangedFlags(1) instead.
     */
    public RoomSummaryRowKt$Lambda23(long backgroundColor, boolean isVerified, int changed) {
        this.$backgroundColor = backgroundColor;
        this.$isVerified = isVerified;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        GapComposer composer = (GapComposer) composerArg;
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
        HomeTopBarKt.OnGoingCallIcon_Iv8Zu3U(this.$backgroundColor, this.$isVerified, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
