package io.element.android.libraries.core.hash;

import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One-argument lambdas that R8 merged under this name; $r8$classId 27 is the semantics of a title
 * (SonderAuthComponentsContent's default slot): the node is a heading.
 */
public final class HashKt$$ExternalSyntheticLambda0 implements Function1 {
    public final int $r8$classId;

    public HashKt$$ExternalSyntheticLambda0(int classId) {
        this.$r8$classId = classId;
    }

    @Override
    public final Object invoke(Object value) {
        if ($r8$classId != 27) {
            throw new IllegalStateException("HashKt$$ExternalSyntheticLambda0 id " + $r8$classId + " is not written");
        }
        SemanticsPropertiesKt.heading((SemanticsPropertyReceiver) value);
        return Unit.INSTANCE;
    }
}
