package io.element.android.features.preferences.impl.advanced;

import com.fendetor.appyx.core.modality.BuildContext;
import com.fendetor.appyx.core.node.Node;
import java.util.List;

public class AdvancedSettingsNode extends Node {
    public AdvancedSettingsNode(com.fendetor.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.preferences.impl.advanced.AdvancedSettingsPresenter p2) {
        super(p0, p1);
    }
}
