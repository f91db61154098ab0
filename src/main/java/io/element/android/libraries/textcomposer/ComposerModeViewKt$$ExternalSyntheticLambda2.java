/*
 * Adapts one of two composables to a callback that takes a composer and an Integer. The callback
 * is chosen by classId, which each constructor fixes, and it replays a stored Function0, String
 * and int. changedArg must be an Integer, which is checked before either branch runs.
 */
package io.element.android.libraries.textcomposer;

import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.GapComposer;

import io.element.android.features.startchat.impl.root.StartChatViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComposerModeViewKt$$ExternalSyntheticLambda2 implements Function2 {
    public final /* synthetic */ int classId;
    public final /* synthetic */ Function0 f$0;
    public final /* synthetic */ String f$1;
    public final /* synthetic */ int f$3;

    /**
     * Always selects the start chat button branch. The flags parameter is not stored.
     */
    public /* synthetic */ ComposerModeViewKt$$ExternalSyntheticLambda2(int i, int flags, String str, Function0 function) {
        this.classId = 1;
        this.f$3 = i;
        this.f$1 = str;
        this.f$0 = function;
    }

    public /* synthetic */ ComposerModeViewKt$$ExternalSyntheticLambda2(Function0 function, String str, int i) {
        this.classId = 0;
        this.f$0 = function;
        this.f$1 = str;
        this.f$3 = i;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int i = this.classId;
        Unit unit = Unit.INSTANCE;
        Function0 function = this.f$0;
        String str = this.f$1;
        int value = this.f$3;
        GapComposer composer = (GapComposer) composerArg;
        ((Integer) changedArg).getClass();
        switch (i) {
            case 0:
                // The flags argument goes first here, as updateChangedFlags(value | 1).
                TextComposerKt.EditingModeView(RecomposeScopeImplKt.updateChangedFlags(value | 1), composer, str, function);
                return unit;
            default:
                // value is passed through unchanged as the first argument, and the changed flags
                // are fixed at updateChangedFlags(1).
                StartChatViewKt.CreateRoomActionButton(value, str, function, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return unit;
        }
    }
}
