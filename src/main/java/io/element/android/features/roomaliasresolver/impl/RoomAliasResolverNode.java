/*
 * Appyx Node constructed with a DefaultKnockRoom as well; the build context and plugin list go to
 * Node, and the knock-room object is not kept.
 */
package io.element.android.features.roomaliasresolver.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class RoomAliasResolverNode extends Node {
    public RoomAliasResolverNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.joinroom.impl.di.DefaultKnockRoom p2) {
        super(p0, p1);
    }
}
