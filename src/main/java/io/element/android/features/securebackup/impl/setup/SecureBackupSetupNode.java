/*
 * Builds an Appyx node for secure backup setup. Its constructor hands the build context and the
 * list to the Node base and also takes the setup presenter factory and a snackbar dispatcher.
 */
package io.element.android.features.securebackup.impl.setup;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class SecureBackupSetupNode extends Node {
    public SecureBackupSetupNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.securebackup.impl.setup.SecureBackupSetupPresenter$Factory$Impl p2, io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher p3) {
        super(p0, p1);
    }
}
