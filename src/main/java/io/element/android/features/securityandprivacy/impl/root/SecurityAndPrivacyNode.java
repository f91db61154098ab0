/*
 * Builds an Appyx node whose constructor hands the build context and the list to the Node base and
 * also takes the security-and-privacy presenter factory.
 */
package io.element.android.features.securityandprivacy.impl.root;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class SecurityAndPrivacyNode extends Node {
    public SecurityAndPrivacyNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.securityandprivacy.impl.root.SecurityAndPrivacyPresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
