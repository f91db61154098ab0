/*
 * Screen node for the devices settings. On construction it finds exactly one
 * PreferencesFlowNode$resolve$devicesCallback$1 among its plugins and keeps it, failing otherwise.
 * Its View runs the presenter to get a DevicesState, then passes that state to DevicesView with a
 * remembered back action that calls the callback's onBack.
 */
package io.element.android.features.preferences.impl.sonder.devices;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Modifier;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;

import io.element.android.features.preferences.impl.PreferencesFlowNode$resolve$devicesCallback$1;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;

public final class DevicesNode extends Node {
    public final PreferencesFlowNode$resolve$devicesCallback$1 callback;
    public final DevicesPresenter presenter;

    public DevicesNode(BuildContext buildContext, List list, DevicesPresenter devicesPresenter) {
        super(buildContext, list);
        this.presenter = devicesPresenter;
        List arrayList = getPlugins();
        ArrayList arrayList2 = new ArrayList();
        for (Object obj : arrayList) {
            if (obj instanceof PreferencesFlowNode$resolve$devicesCallback$1) {
                arrayList2.add(obj);
            }
        }
        // singleOrNull returns null both for zero matches and for two or more, so either case
        // throws the IllegalStateException below.
        PreferencesFlowNode$resolve$devicesCallback$1 preferencesFlowNode$resolve$devicesCallback$1 = (PreferencesFlowNode$resolve$devicesCallback$1) CollectionsKt.singleOrNull(arrayList2);
        if (preferencesFlowNode$resolve$devicesCallback$1 != null) {
            this.callback = preferencesFlowNode$resolve$devicesCallback$1;
        } else {
            throw new IllegalStateException("Make sure to actually pass a Callback plugin to your node");
        }
    }

    @Override
    public final void View(Modifier modifier, Composer gapComposer, int i) {
        modifier.getClass();
        gapComposer.startRestartGroup(206866804);
        // Slot 0 gets the modifier's change state (4 or 2) and slot 1 gets the node's own (32 or
        // 16), with the caller's i ORed in.
        int changed = (gapComposer.changed(modifier) ? 4 : 2) | i | (gapComposer.changed(this) ? 32 : 16);
        // 19 keeps bit 0 and the 'same' bits of both slots. A value of 18 means both are unchanged
        // and no forced run was asked for, so the work is skipped.
        if (gapComposer.shouldExecute((changed & 19) != 18, changed & 1)) {
            DevicesState devicesStatePresent = this.presenter.present(gapComposer, 0);
            PreferencesFlowNode$resolve$devicesCallback$1 preferencesFlowNode$resolve$devicesCallback$1 = this.callback;
            boolean zChangedInstance = gapComposer.changedInstance(preferencesFlowNode$resolve$devicesCallback$1);
            Object objRememberedValue = gapComposer.rememberedValue();
            // The back lambda is rebuilt only when the callback instance changed or nothing is
            // stored yet, so DevicesView gets the same lambda across recompositions.
            if (zChangedInstance || objRememberedValue == Composer.Companion.getEmpty()) {
                objRememberedValue = (Function0<Unit>) () -> { preferencesFlowNode$resolve$devicesCallback$1.onBack(); return Unit.INSTANCE; };
                gapComposer.updateRememberedValue(objRememberedValue);
            }
            // (changed << 6) & 896 moves the modifier's flags from slot 0 to slot 2, which is
            // DevicesView's third parameter; for example, 4 << 6 = 256.
            DevicesViewKt.DevicesView(devicesStatePresent, (Function0) objRememberedValue, modifier, gapComposer, ((changed << 6) & 896) | 8, 0);
        } else {
            gapComposer.skipToGroupEnd();
        }
        ScopeUpdateScope recomposeScopeImplEndRestartGroup = gapComposer.endRestartGroup();
        if (recomposeScopeImplEndRestartGroup != null) {
            // The re-run repeats View with the same modifier, and i | 1 forces it to execute.
            recomposeScopeImplEndRestartGroup.updateScope((c, n) -> { View(modifier, c, RecomposeScopeImplKt.updateChangedFlags(i | 1)); return Unit.INSTANCE; });
        }
    }
}
