/*
 * Re-runs one of two orientation composables with a captured ScreenOrientation whenever it is
 * invoked with a composer. The stored classId picks the target: 1 calls
 * ForceOrientationInMobileDevices, while 0 and every other value call ForceOrientation. Each call
 * passes updateChangedFlags(7) as its last argument rather than the flags that arrive as the
 * second argument.
 */
package io.element.android.libraries.designsystem.utils;

import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class ForceOrientationKt$$ExternalSyntheticLambda0 implements Function2 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ ScreenOrientation orientation;

    public /* synthetic */ ForceOrientationKt$$ExternalSyntheticLambda0(ScreenOrientation screenOrientation, int i, int i2) {
        this.classId = i2;
        this.orientation = screenOrientation;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        GapComposer gapComposer = (GapComposer) obj;
        Unit unit = Unit.INSTANCE;
        ((Integer) obj2).intValue();
        // The default branch repeats case 0, so an unexpected classId still calls ForceOrientation
        // rather than doing nothing.
        switch (i) {
            case 0:
                ForceOrientationKt.ForceOrientation(this.orientation, gapComposer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            case 1:
                ForceOrientationKt.ForceOrientationInMobileDevices(this.orientation, gapComposer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
            default:
                ForceOrientationKt.ForceOrientation(this.orientation, gapComposer, RecomposeScopeImplKt.updateChangedFlags(7));
                break;
        }
        return unit;
    }
}
