/*
 * Appyx Node built with a root presenter and a bug reporter besides the build context and plugins;
 * only those last two reach Node.
 */
package io.element.android.features.rageshake.impl.bugreport;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class BugReportNode extends Node {
    public BugReportNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.appnav.root.RootPresenter p2, io.element.android.features.rageshake.impl.reporter.DefaultBugReporter p3) {
        super(p0, p1);
    }
}
