/*
 * A navigation node for reporting a message; it takes a presenter factory that it does not keep,
 * and Node gets the context and plugins.
 */
package io.element.android.features.messages.impl.report;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class ReportMessageNode extends Node {
    public ReportMessageNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.messages.impl.report.ReportMessagePresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
