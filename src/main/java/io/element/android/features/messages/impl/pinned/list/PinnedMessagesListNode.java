/*
 * A navigation node for the pinned messages list. Its constructor accepts presenter factories for
 * the list and its action menu, timeline item presenter factories, a permalink parser and a URL
 * preview service, and passes only the build context and plugins to Node.
 */
package io.element.android.features.messages.impl.pinned.list;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class PinnedMessagesListNode extends Node {
    public PinnedMessagesListNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.messages.impl.pinned.list.PinnedMessagesListPresenter$Factory$Impl p2, io.element.android.features.messages.impl.actionlist.DefaultActionListPresenter$Factory$Impl p3, io.element.android.features.messages.impl.timeline.di.TimelineItemPresenterFactories p4, io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser p5, io.element.android.libraries.matrix.impl.media.DefaultUrlPreviewService p6) {
        super(p0, p1);
    }
}
