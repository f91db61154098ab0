/*
 * An Appyx Node whose constructor forwards the build context and plugin list to Node. It also
 * accepts a CreateAccountPresenter$Factory$Impl as a third argument.
 */
package io.element.android.features.login.impl.screens.createaccount;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class CreateAccountNode extends Node {
    public CreateAccountNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.login.impl.screens.createaccount.CreateAccountPresenter$Factory$Impl p2) {
        super(p0, p1);
    }
}
