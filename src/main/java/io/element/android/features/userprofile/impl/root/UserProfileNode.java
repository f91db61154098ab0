/*
 * An appyx node built with analytics, a permalink builder and a presenter factory; the constructor
 * hands only the build context and plug-in list to Node.
 */
package io.element.android.features.userprofile.impl.root;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class UserProfileNode extends Node {
    public UserProfileNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.services.analytics.api.AnalyticsService p2, io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder p3, io.element.android.features.userprofile.impl.root.UserProfilePresenter$Factory$Impl p4) {
        super(p0, p1);
    }
}
