/*
 * Builds an Appyx node whose constructor sends the build context and the list to the Node base and
 * also takes the coroutine dispatchers.
 */
package io.element.android.features.securebackup.impl.reset.password;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class ResetIdentityPasswordNode extends Node {
    public ResetIdentityPasswordNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.libraries.core.coroutine.CoroutineDispatchers p2) {
        super(p0, p1);
    }
}
