package io.element.android.features.preferences.impl.sonder;

import io.element.android.features.preferences.impl.PreferencesFlowNode$$ExternalSyntheticLambda1;

import kotlinx.coroutines.flow.ReadonlyStateFlow;
import kotlinx.coroutines.flow.StateFlowImpl;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the preferences flow node's back actions and exposes whether the flow can pop.
 */
public final class SonderPreferencesBackHandler {
    /**
     * All three actions stay null until assigned. refresh reads canPopCheck at call time, so
     * canPop cannot become true before canPopCheck is set.
     */
    public PreferencesFlowNode$$ExternalSyntheticLambda1 canPopCheck;
    public PreferencesFlowNode$$ExternalSyntheticLambda1 popAction;
    public PreferencesFlowNode$$ExternalSyntheticLambda1 popToRootAction;

    /**
     * Starts false, so observers see a flow that cannot pop until the first refresh.
     */
    public final StateFlowImpl _canPop = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Collectors get a read-only view; only refresh writes the state.
     */
    public final ReadonlyStateFlow canPop = StateFlowKt.asStateFlow(_canPop);

    // Re-evaluates canPopCheck; without one the flow is treated as not poppable.
    public final void refresh() {
        PreferencesFlowNode$$ExternalSyntheticLambda1 canPopCheck = this.canPopCheck;
        Boolean b = canPopCheck != null ? ((Boolean) canPopCheck.invoke()).booleanValue() : false;
        // A null expected value sets the state unconditionally. An equal value does not re-emit.
        _canPop.updateState(null, b);
    }
}
