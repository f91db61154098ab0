/*
 * A Node subclass that passes its build context and list unchanged to Node's constructor.
 */
package io.element.android.libraries.roomselect.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class RoomSelectNode extends Node {
    public RoomSelectNode(BuildContext p0, List p1) {
        super(p0, p1);
    }
}
