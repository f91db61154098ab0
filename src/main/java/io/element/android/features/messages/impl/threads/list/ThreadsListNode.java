/*
 * A navigation node for the threads list that takes a root presenter but only forwards its context
 * and plugins.
 */
package io.element.android.features.messages.impl.threads.list;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class ThreadsListNode extends Node {
    public ThreadsListNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.appnav.root.RootPresenter p2) {
        super(p0, p1);
    }
}
