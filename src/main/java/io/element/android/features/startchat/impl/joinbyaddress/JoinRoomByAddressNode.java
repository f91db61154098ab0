/*
 * Builds an Appyx node for joining a room by address. Its constructor hands the build context and
 * the list to the Node base and also takes the join presenter factory.
 */
package io.element.android.features.startchat.impl.joinbyaddress;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class JoinRoomByAddressNode extends Node {
    public JoinRoomByAddressNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.startchat.impl.joinbyaddress.JoinRoomByAddressPresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
