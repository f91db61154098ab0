package io.element.android.features.home.impl;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import io.element.android.features.home.impl.sonder.SonderPresencePublisher;
import io.element.android.libraries.matrix.impl.RustMatrixClient;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Restart lambdas of the home screen's composables; $r8$classId picks the one to run again. Only the
 * ones the home code builds are here: 23 runs SonderPresencePublisher.Monitor again.
 */
public final /* synthetic */ class HomeViewKt$$ExternalSyntheticLambda14 implements Function2 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ int f$2;

    public /* synthetic */ HomeViewKt$$ExternalSyntheticLambda14(Object obj, Object obj2, int i, int i2) {
        this.$r8$classId = i2;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        switch (this.$r8$classId) {
            default:
                ((SonderPresencePublisher) this.f$0).Monitor((RustMatrixClient) this.f$1, (GapComposer) obj,
                        RecomposeScopeImplKt.updateChangedFlags(this.f$2 | 1));
                return Unit.INSTANCE;
        }
    }
}
