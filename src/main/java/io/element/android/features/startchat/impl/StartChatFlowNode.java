/*
 * Builds an Appyx node whose constructor passes the build context and the list to the Node base
 * and also asks for the create-room entry point.
 */
package io.element.android.features.startchat.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class StartChatFlowNode extends Node {
    public StartChatFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint p2) {
        super(p0, p1);
    }
}
