package io.element.android.features.preferences.impl.sonder;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * Holds the preferences flow node's back actions and exposes whether the flow can pop.
 */
public final class SonderPreferencesBackHandler {
    /**
     * All three actions stay null until assigned. refresh reads canPopCheck at call time, so
     * canPop cannot become true before canPopCheck is set.
     */
    public Function0 canPopCheck;
    public Function0 popAction;
    public Function0 popToRootAction;

    /**
     * Starts false, so observers see a flow that cannot pop until the first refresh.
     */
    public final MutableStateFlow _canPop = StateFlowKt.MutableStateFlow(Boolean.FALSE);
    /**
     * Collectors get a read-only view; only refresh writes the state.
     */
    public final StateFlow canPop = FlowKt.asStateFlow(_canPop);

    // Re-evaluates canPopCheck; without one the flow is treated as not poppable.
    public final void refresh() {
        Function0 canPopCheck = this.canPopCheck;
        Boolean b = canPopCheck != null ? ((Boolean) canPopCheck.invoke()).booleanValue() : false;
        // Sets the state unconditionally. An equal value does not re-emit.
        _canPop.setValue(b);
    }
}
