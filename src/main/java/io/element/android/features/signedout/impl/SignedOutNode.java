/*
 * Builds an Appyx node whose constructor passes the build context and the list to the Node base
 * and also takes the signed-out presenter factory.
 */
package io.element.android.features.signedout.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class SignedOutNode extends Node {
    public SignedOutNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.signedout.impl.SignedOutPresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
