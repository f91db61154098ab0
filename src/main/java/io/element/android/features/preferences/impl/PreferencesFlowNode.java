package io.element.android.features.preferences.impl;

import com.fendetor.appyx.core.modality.BuildContext;
import com.fendetor.appyx.core.node.Node;
import java.util.List;

public class PreferencesFlowNode extends Node {
    public PreferencesFlowNode(com.fendetor.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint p2, app.sonder.di.MapView$1 p3, app.sonder.di.Platform$Companion p4, app.sonder.di.MessageCodec p5, io.element.android.features.licenses.impl.DefaultOpenSourcesLicensesEntryPoint p6, app.sonder.di.j p7, io.element.android.features.preferences.impl.sonder.SonderPreferencesBackHandler p8) {
        super(p0, p1);
    }
}
