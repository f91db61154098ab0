/*
 * AssistedNodeFactory whose create returns a new BugReportFlowNode on each call, handing it the
 * build context and plugin list unchanged.
 */
package io.element.android.features.rageshake.impl.bugreport;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;

import io.element.android.libraries.architecture.AssistedNodeFactory;

import java.util.List;

/** Builds a BugReportFlowNode. */
public final class BugReportFlowNode_AssistedFactory$Impl implements AssistedNodeFactory {
    /**
     * Set once by the constructor; create does not pass it to the node.
     */
    public final DefaultBugReportEntryPoint entryPoint;

    public BugReportFlowNode_AssistedFactory$Impl(DefaultBugReportEntryPoint entryPoint) {
        this.entryPoint = entryPoint;
    }

    @Override
    public final Node create(BuildContext buildContext, List list) {
        return new BugReportFlowNode(buildContext, list);
    }
}
