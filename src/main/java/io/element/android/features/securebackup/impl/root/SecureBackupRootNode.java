/*
 * Builds an Appyx node whose constructor passes the build context and the list to the Node base
 * and also asks for a LogoutPresenter.
 */
package io.element.android.features.securebackup.impl.root;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class SecureBackupRootNode extends Node {
    public SecureBackupRootNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.logout.impl.LogoutPresenter p2) {
        super(p0, p1);
    }
}
