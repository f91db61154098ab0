/*
 * Captures a delay, a composable content lambda and an int of flags, so that a later call with a
 * composer runs DelayedVisibilityKt.DelayedVisibility_gRj5Bb8 again with the same values. invoke
 * is the only method and it returns Unit.
 */
package io.element.android.libraries.designsystem.utils;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DelayedVisibilityKt$$ExternalSyntheticLambda2 implements Function2 {
    public final /* synthetic */ long delayMillis;
    public final /* synthetic */ ComposableLambdaImpl content;
    public final /* synthetic */ int changedFlags;

    public /* synthetic */ DelayedVisibilityKt$$ExternalSyntheticLambda2(long j, ComposableLambdaImpl composableLambdaImpl, int i1, int i2) {
        this.delayMillis = j;
        this.content = composableLambdaImpl;
        this.changedFlags = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // The call gets updateChangedFlags(49) and the stored changedFlags rather than the
        // incoming Integer. Every invocation of one instance therefore passes the same arguments
        // apart from the composer. The stored content is cast to Function2 for the call.
        DelayedVisibilityKt.DelayedVisibility_gRj5Bb8(this.delayMillis, (Function2) this.content, (GapComposer) obj, RecomposeScopeImplKt.updateChangedFlags(49), this.changedFlags);
        return Unit.INSTANCE;
    }
}
