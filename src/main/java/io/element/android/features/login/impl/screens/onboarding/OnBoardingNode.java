/*
 * An Appyx Node whose constructor forwards the build context and plugin list to Node. It also
 * accepts an OnBoardingPresenter$Factory$Impl argument.
 */
package io.element.android.features.login.impl.screens.onboarding;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class OnBoardingNode extends Node {
    public OnBoardingNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.login.impl.screens.onboarding.OnBoardingPresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
