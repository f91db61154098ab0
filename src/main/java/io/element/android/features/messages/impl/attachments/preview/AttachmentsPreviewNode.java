/*
 * A navigation node for previewing attachments, built from a presenter factory, request details, a
 * string and the enterprise service; only the build context and plugins reach Node.
 */
package io.element.android.features.messages.impl.attachments.preview;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class AttachmentsPreviewNode extends Node {
    public AttachmentsPreviewNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.messages.impl.attachments.preview.AttachmentsPreviewPresenter$Factory$Impl p2, app.sonder.di.RequestDetails p3, java.lang.String p4, io.element.android.features.enterprise.impl.DefaultEnterpriseService p5) {
        super(p0, p1);
    }
}
