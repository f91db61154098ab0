/*
 * Builds an Appyx node for editing a room address. Its constructor passes the build context and
 * the list to the Node base and also takes the address presenter factory.
 */
package io.element.android.features.securityandprivacy.impl.editroomaddress;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class EditRoomAddressNode extends Node {
    public EditRoomAddressNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.securityandprivacy.impl.editroomaddress.EditRoomAddressPresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
