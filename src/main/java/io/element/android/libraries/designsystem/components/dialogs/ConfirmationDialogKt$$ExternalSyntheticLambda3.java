package io.element.android.libraries.designsystem.components.dialogs;

import androidx.compose.runtime.GapComposer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * Holds the ten values passed to ConfirmationDialogContent, kept in the same order as that call's
 * arguments.
 */
public final class ConfirmationDialogKt$$ExternalSyntheticLambda3 implements Function2 {
    public final /* synthetic */ String f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ String f$2;
    public final /* synthetic */ Function0 f$3;
    public final /* synthetic */ Function0 f$4;
    public final /* synthetic */ String f$5;
    public final /* synthetic */ String f$6;
    public final /* synthetic */ Function0 f$7;
    public final /* synthetic */ boolean f$8;
    public final /* synthetic */ Function2 f$9;

    public /* synthetic */ ConfirmationDialogKt$$ExternalSyntheticLambda3(String str, String str2, String str3, Function0 function0, Function0 function02, String str4, String str5, Function0 function03, boolean z, Function2 function2) {
        this.f$0 = str;
        this.f$1 = str2;
        this.f$2 = str3;
        this.f$3 = function0;
        this.f$4 = function02;
        this.f$5 = str4;
        this.f$6 = str5;
        this.f$7 = function03;
        this.f$8 = z;
        this.f$9 = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        GapComposer gapComposer = (GapComposer) obj;
        int intValue = (Integer) obj2;
        // The content runs unless shouldExecute returns false, and then the group is skipped. With
        // intValue 2, the first argument is false and bit 0 is 0. With 3, bit 0 is 1.
        if (gapComposer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            // Both flag arguments are passed as 0.
            ListDialogKt.ConfirmationDialogContent(this.f$0, this.f$1, this.f$2, this.f$3, this.f$4, this.f$5, this.f$6, this.f$7, this.f$8, this.f$9, gapComposer, 0, 0);
        } else {
            gapComposer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
