package io.element.android.services.apperror.impl;

import io.element.android.services.apperror.api.AppErrorState;
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/** Holds the error the app shows over any screen, and the strings its texts come from. */
public class DefaultAppErrorStateService {
    public final AndroidStringProvider stringProvider;

    public final MutableStateFlow<AppErrorState> currentAppErrorState = StateFlowKt.MutableStateFlow(AppErrorState.NoError.INSTANCE);

    public DefaultAppErrorStateService(AndroidStringProvider p0) {
        this.stringProvider = p0;
    }
}
