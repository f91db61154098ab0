/*
 * A flow node for poll history that accepts the poll creation entry point but gives Node only
 * context and plugins.
 */
package io.element.android.features.poll.impl.history;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class PollHistoryFlowNode extends Node {
    public PollHistoryFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.poll.impl.create.DefaultCreatePollEntryPoint p2) {
        super(p0, p1);
    }
}
