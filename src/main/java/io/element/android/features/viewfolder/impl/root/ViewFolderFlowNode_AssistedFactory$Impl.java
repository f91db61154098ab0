/*
 * Implements the assisted node factory for ViewFolderFlowNode: create passes the build context and
 * plug-in list straight to a new node on each call, and classId is stored but does not affect
 * which node is built.
 */
package io.element.android.features.viewfolder.impl.root;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;

import io.element.android.libraries.architecture.AssistedNodeFactory;

import java.util.List;

/** Builds a ViewFolderFlowNode. */
public final class ViewFolderFlowNode_AssistedFactory$Impl implements AssistedNodeFactory {
    public final int classId;

    public ViewFolderFlowNode_AssistedFactory$Impl(int classId) {
        this.classId = classId;
    }

    @Override
    public final Node create(BuildContext buildContext, List list) {
        return new ViewFolderFlowNode(buildContext, list);
    }
}
