/*
 * An Appyx Node whose constructor forwards the build context and plugin list to Node. It also
 * accepts a ConfirmAccountProviderPresenter$Factory$Impl as a third argument.
 */
package io.element.android.features.login.impl.screens.confirmaccountprovider;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class ConfirmAccountProviderNode extends Node {
    public ConfirmAccountProviderNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderPresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
