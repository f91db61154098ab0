/*
 * Turns a build context and a list into a Node whose concrete class is set by the classId given at
 * construction, so one instance always builds the same kind of node.
 */
package io.element.android.libraries.roomselect.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;

import io.element.android.features.viewfolder.impl.folder.ViewFolderNode;
import io.element.android.libraries.accountselect.impl.AccountSelectNode;
import io.element.android.libraries.architecture.AssistedNodeFactory;

import java.util.List;

/** Builds the node its class id stands for: 1 ViewFolderNode, 2 AccountSelectNode, others RoomSelectNode. */
public final class RoomSelectNode_AssistedFactory$Impl implements AssistedNodeFactory {
    public final int classId;
    public final Object delegateFactory;

    public RoomSelectNode_AssistedFactory$Impl(int classId, Object delegateFactory) {
        this.classId = classId;
        this.delegateFactory = delegateFactory;
    }

    @Override
    public final Node create(BuildContext buildContext, List list) {
        // Each call constructs a new node. Every id other than 1 and 2, including 0 and negative
        // ids, gives a RoomSelectNode.
        switch (this.classId) {
            case 1:
                return new ViewFolderNode(buildContext, list);
            case 2:
                return new AccountSelectNode(buildContext, list);
            default:
                return new RoomSelectNode(buildContext, list);
        }
    }
}
