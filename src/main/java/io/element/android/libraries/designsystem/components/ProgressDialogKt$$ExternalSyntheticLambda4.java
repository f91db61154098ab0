package io.element.android.libraries.designsystem.components;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The previews' callbacks without arguments, which do nothing ($r8$classId 18: AsyncActionView's error dismissal).
 */
public final class ProgressDialogKt$$ExternalSyntheticLambda4 implements Function0 {
    public final int $r8$classId;

    public ProgressDialogKt$$ExternalSyntheticLambda4(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
