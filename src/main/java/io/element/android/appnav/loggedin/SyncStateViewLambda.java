/*
 * Stores the arguments of one of two composable calls so that the call can be replayed later with
 * a composer. classId selects the call: SyncStateView with a flag and a Modifier, or BetaLabel
 * ContentToPreview with a logo size and a flag. Each constructor fixes classId, and invoke
 * switches on it, passing on the stored flag, target, changed and defaults bits.
 */
package io.element.android.appnav.loggedin;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;

import io.element.android.libraries.designsystem.atomic.atoms.BetaLabelKt;
import io.element.android.libraries.designsystem.atomic.atoms.ElementLogoAtomSize;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class SyncStateViewLambda implements Function2 {
    // 0: SyncStateView restart lambda, otherwise BetaLabel preview content.
    public final int classId;
    /**
     * Holds a Modifier when classId is 0 and an ElementLogoAtomSize otherwise, and invoke casts it
     * by that same rule.
     */
    public final Object target;
    public final boolean flag;
    public final int changed;
    public final int defaults;

    public SyncStateViewLambda(boolean flag, Modifier modifier, int changed, int defaults) {
        this.classId = 0;
        this.flag = flag;
        this.target = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    public SyncStateViewLambda(ElementLogoAtomSize elementLogoAtomSize, boolean flag, int changed, int defaults) {
        this.classId = 1;
        this.target = elementLogoAtomSize;
        this.flag = flag;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object changedArgument) {
        int i = this.classId;
        int changedFlags = this.changed;
        int defaultFlags = this.defaults;
        boolean flagValue = this.flag;
        Object targetValue = this.target;
        Unit unit = Unit.INSTANCE;
        // Only the second constructor sets classId to 1, so the default branch serves exactly that
        // case.
        switch (i) {
            case 0:
                GapComposer gapComposer = (GapComposer) composer;
                ((Integer) changedArgument).getClass();
                // The lowest bit of the saved changed flags is set before updateChangedFlags
                // adjusts them, while the defaults pass through unchanged.
                LoggedInViewKt.SyncStateView(flagValue, (Modifier) targetValue, gapComposer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
            default:
                GapComposer gapComposer2 = (GapComposer) composer;
                ((Integer) changedArgument).getClass();
                BetaLabelKt.ContentToPreview((ElementLogoAtomSize) targetValue, flagValue, gapComposer2, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
                break;
        }
        // Every branch ends here, so invoke always yields Unit.INSTANCE.
        return unit;
    }
}
