/*
 * A two-argument function that takes a GapComposer and an Integer of changed flags and renders an
 * AsyncAction captured at construction. The classId field selects one of four branches in invoke.
 * Branch 0 remembers two callbacks and shows AsyncActionView. The other branches call
 * AsyncActionViewPreview. Each branch returns Unit.
 */
package io.element.android.libraries.designsystem.components.async;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.GapComposer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import io.element.android.libraries.architecture.AsyncAction;
import io.element.android.libraries.designsystem.components.ProgressDialogKt$$ExternalSyntheticLambda4;
import io.element.android.libraries.designsystem.components.ProgressDialogKt$$ExternalSyntheticLambda5;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final /* synthetic */ class AsyncActionViewKt$$ExternalSyntheticLambda0 implements Function2 {
    /**
     * Chooses the branch in invoke: 0, 1, 2, or any other value, which takes the default branch.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ AsyncAction f$0;

    /**
     * The int argument is not read, so this constructor always selects branch 1.
     */
    public /* synthetic */ AsyncActionViewKt$$ExternalSyntheticLambda0(AsyncAction asyncAction, int ignored) {
        this.$r8$classId = 1;
        this.f$0 = asyncAction;
    }

    /**
     * The byte argument is not read. It only gives this constructor a different signature from the
     * one above, so the caller can choose the branch.
     */
    public /* synthetic */ AsyncActionViewKt$$ExternalSyntheticLambda0(AsyncAction asyncAction, int classId, byte marker) {
        this.$r8$classId = classId;
        this.f$0 = asyncAction;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerObject, Object changedObject) {
        final AsyncAction asyncAction = this.f$0;
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                GapComposer composer = (GapComposer) composerObject;
                int changed = (Integer) changedObject;
                // The bit test passes true unless the low two bits equal 2. For example, changed=2
                // gives 2&3=2, so it passes false with bit 0 clear, and the composer may skip.
                // changed=1 gives true. When shouldExecute returns false, the else branch skips
                // the whole group.
                if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
                    // Remember pattern: the first composition finds the Composer empty sentinel,
                    // builds the callback and stores it, and later recompositions reuse the stored
                    // object. The two remembered slots are positional, so they must be read in
                    // this same order on every pass.
                    Object objRememberedValue = composer.rememberedValue();
                    Object empty = Composer.Companion.getEmpty();
                    if (objRememberedValue == empty) {
                        objRememberedValue = new ProgressDialogKt$$ExternalSyntheticLambda5(4);
                        composer.updateRememberedValue(objRememberedValue);
                    }
                    Function1 function1 = (Function1) objRememberedValue;
                    Object objRememberedValue2 = composer.rememberedValue();
                    if (objRememberedValue2 == empty) {
                        objRememberedValue2 = new ProgressDialogKt$$ExternalSyntheticLambda4(18);
                        composer.updateRememberedValue(objRememberedValue2);
                    }
                    ComposableLambdaImpl content = AsyncFailureKt._lambda$_2146134179;
                    // The two trailing integers are passed through unchanged. The four nulls leave
                    // the remaining optional parameters unset.
                    AsyncFailureKt.AsyncActionView(asyncAction, function1, (Function0) objRememberedValue2, (Function2) content, null, null, null, null, composer, 3504, 240);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            case 1:
                GapComposer composer2 = (GapComposer) composerObject;
                // The incoming changed flags are ignored. This branch always calls the preview,
                // with flags computed by updateChangedFlags(1) and no skip check.
                AsyncFailureKt.AsyncActionViewPreview(asyncAction, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
            case 2:
                GapComposer composer3 = (GapComposer) composerObject;
                int changed3 = (Integer) changedObject;
                if (composer3.shouldExecute((changed3 & 3) != 2, changed3 & 1)) {
                    // Branch 2 and the default branch are identical: each renders the preview with
                    // flags 0 when execution is allowed.
                    AsyncFailureKt.AsyncActionViewPreview(asyncAction, composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return unit;
            default:
                GapComposer composer4 = (GapComposer) composerObject;
                int changed4 = (Integer) changedObject;
                if (composer4.shouldExecute((changed4 & 3) != 2, changed4 & 1)) {
                    AsyncFailureKt.AsyncActionViewPreview(asyncAction, composer4, 0);
                } else {
                    composer4.skipToGroupEnd();
                }
                return unit;
        }
    }
}
