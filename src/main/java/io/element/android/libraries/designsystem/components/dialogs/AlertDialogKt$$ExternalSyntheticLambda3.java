/*
 * Holds the arguments of one of four composable calls and replays that call when invoked with a
 * composer and an Integer, as a Function2. A constructor stores the values and sets $r8$classId.
 * invoke switches on that id, casts the shared Object fields to the types that case needs, and
 * calls the target with the stored modifier and flags. The same field holds different types per
 * case, so the constructor used and the id must agree.
 */
package io.element.android.libraries.designsystem.components.dialogs;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.GapComposer;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.unit.Dp;

import io.element.android.features.login.impl.sonder.screens.SonderAuthViewKt;
import io.element.android.features.messages.impl.timeline.components.CallMenuItemKt;
import io.element.android.libraries.designsystem.components.avatar.AvatarData;
import io.element.android.libraries.designsystem.components.avatar.internal.RoomAvatarKt;

import kotlin.Function;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class AlertDialogKt$$ExternalSyntheticLambda3 implements Function2 {
    /**
     * Selects the target in invoke: 0 for ListDialogKt.AlertDialog, 1 for SonderPhoneField, 2 for
     * MessageStateEventContainer, and any other value for InitialLetterAvatar_NLLMnGE. The two
     * seven-argument constructors fix it at 2 and 3.
     */
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;
    /**
     * Holds a Function0 for ids 0 and 2, a Function1 for id 1 and a Dp for the default case, so
     * the cast in invoke fails if the id and the stored value disagree.
     */
    public final /* synthetic */ Object f$1;
    public final /* synthetic */ Modifier f$2;
    public final /* synthetic */ Object f$3;
    public final /* synthetic */ Object f$4;
    /**
     * f$5 is the flags value, which gets bit 0 set before use, and f$6 is the int passed last to
     * every target.
     */
    public final /* synthetic */ int f$5;
    public final /* synthetic */ int f$6;

    /**
     * Used for ids 0 and 1, whose targets take Strings in the first, fourth and fifth positions;
     * invoke casts the Function to Function0 or Function1 by that id.
     */
    public /* synthetic */ AlertDialogKt$$ExternalSyntheticLambda3(String obj, Function obj2, Modifier obj3, String obj4, String obj5, int i, int i2, int i3) {
        this.$r8$classId = i3;
        this.f$0 = obj;
        this.f$1 = obj2;
        this.f$2 = obj3;
        this.f$3 = obj4;
        this.f$4 = obj5;
        this.f$5 = i;
        this.f$6 = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Unit unit = Unit.INSTANCE;
        int i2 = this.f$5;
        Object obj3 = this.f$1;
        Object obj4 = this.f$4;
        Object obj5 = this.f$3;
        switch (i) {
            case 0:
                String str = (String) this.f$0;
                Function0 function0 = (Function0) obj3;
                String str2 = (String) obj5;
                String str3 = (String) obj4;
                GapComposer gapComposer = (GapComposer) obj;
                ((Integer) obj2).getClass();
                // Sets bit 0 of the stored flags before passing them through updateChangedFlags.
                // For example, a stored 6 becomes 7, and a stored 7 stays 7.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                ListDialogKt.AlertDialog(str, function0, this.f$2, str2, str3, gapComposer, updateChangedFlags, this.f$6);
                return unit;
            case 1:
                String str4 = (String) this.f$0;
                Function1 function1 = (Function1) obj3;
                String str5 = (String) obj5;
                String str6 = (String) obj4;
                GapComposer gapComposer2 = (GapComposer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                SonderAuthViewKt.SonderPhoneField(str4, function1, this.f$2, str5, str6, gapComposer2, updateChangedFlags2, this.f$6);
                return unit;
            case 2:
                MutableInteractionSource mutableInteractionSourceImpl = (MutableInteractionSource) this.f$0;
                Function0 function02 = (Function0) obj3;
                Function0 function03 = (Function0) obj5;
                Function2 function2 = (Function2) obj4;
                GapComposer gapComposer3 = (GapComposer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                CallMenuItemKt.MessageStateEventContainer(mutableInteractionSourceImpl, function02, function03, this.f$2, function2, gapComposer3, updateChangedFlags3, this.f$6);
                return unit;
            default:
                AvatarData avatarData = (AvatarData) obj5;
                Shape shape = (Shape) obj4;
                // The Dp is unwrapped with getValue because the target takes its raw float in this
                // position.
                Dp dp = (Dp) obj3;
                String str7 = (String) this.f$0;
                GapComposer gapComposer4 = (GapComposer) obj;
                ((Integer) obj2).getClass();
                int updateChangedFlags4 = RecomposeScopeImplKt.updateChangedFlags(i2 | 1);
                RoomAvatarKt.InitialLetterAvatar_NLLMnGE(avatarData, shape, dp.getValue(), str7, this.f$2, gapComposer4, updateChangedFlags4, this.f$6);
                return unit;
        }
    }

    /**
     * Fixes the id at 3 and spreads its values across f$3, f$4, f$1 and f$0, so that the default
     * case in invoke reads them back in the target's argument order.
     */
    public /* synthetic */ AlertDialogKt$$ExternalSyntheticLambda3(AvatarData obj, Shape obj2, Dp obj3, String str, Modifier modifier, int i, int i2) {
        this.$r8$classId = 3;
        this.f$3 = obj;
        this.f$4 = obj2;
        this.f$1 = obj3;
        this.f$0 = str;
        this.f$2 = modifier;
        this.f$5 = i;
        this.f$6 = i2;
    }

    public /* synthetic */ AlertDialogKt$$ExternalSyntheticLambda3(MutableInteractionSource mutableInteractionSourceImpl, Function0 function0, Function0 function02, Modifier modifier, Function2 function2, int i, int i2) {
        this.$r8$classId = 2;
        this.f$0 = mutableInteractionSourceImpl;
        this.f$1 = function0;
        this.f$3 = function02;
        this.f$2 = modifier;
        this.f$4 = function2;
        this.f$5 = i;
        this.f$6 = i2;
    }
}
