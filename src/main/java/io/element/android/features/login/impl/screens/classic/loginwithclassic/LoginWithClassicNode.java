/*
 * An Appyx Node whose constructor forwards the build context and plugin list to Node. It also
 * accepts a LoginWithClassicPresenter$Factory$Impl as a third argument.
 */
package io.element.android.features.login.impl.screens.classic.loginwithclassic;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class LoginWithClassicNode extends Node {
    public LoginWithClassicNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.login.impl.screens.classic.loginwithclassic.LoginWithClassicPresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
