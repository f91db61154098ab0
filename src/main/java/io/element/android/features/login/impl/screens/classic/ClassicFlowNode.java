/*
 * An Appyx Node whose constructor forwards the build context and plugin list to Node. It also
 * accepts an OkHttpCall$1 argument.
 */
package io.element.android.features.login.impl.screens.classic;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class ClassicFlowNode extends Node {
    public ClassicFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, app.sonder.di.OkHttpCall$1 p2) {
        super(p0, p1);
    }
}
