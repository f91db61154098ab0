package io.element.android.features.preferences.impl.user.editprofile;

import com.fendetor.appyx.core.modality.BuildContext;
import com.fendetor.appyx.core.node.Node;
import java.util.List;

public class EditUserProfileNode extends Node {
    public EditUserProfileNode(com.fendetor.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.preferences.impl.user.editprofile.EditUserProfilePresenter$Factory$Impl p2, io.element.android.libraries.architecture.Presenter p3, io.element.android.features.logout.impl.direct.DefaultDirectLogoutView p4, io.element.android.features.preferences.impl.sonder.profile.SonderProfileApi p5) {
        super(p0, p1);
    }
}
