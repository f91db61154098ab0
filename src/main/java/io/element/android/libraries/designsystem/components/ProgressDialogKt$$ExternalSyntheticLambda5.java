/*
 * A one-argument callback that ignores its argument and returns Unit. The class id is stored in a
 * public field but never changes what invoke does.
 */
package io.element.android.libraries.designsystem.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The previews' one-argument callbacks, which do nothing ($r8$classId 4: AsyncActionView's success).
 */
public final class ProgressDialogKt$$ExternalSyntheticLambda5 implements Function1 {
    public final int $r8$classId;

    public ProgressDialogKt$$ExternalSyntheticLambda5(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object value) {
        return Unit.INSTANCE;
    }
}
