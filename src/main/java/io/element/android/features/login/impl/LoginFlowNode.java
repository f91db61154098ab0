/*
 * An Appyx Node whose constructor forwards the build context and plugin list to Node. It also
 * accepts the account provider source, OAuth action flow, coroutine scope, classic connection and
 * preferences entry point.
 */
package io.element.android.features.login.impl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class LoginFlowNode extends Node {
    public LoginFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.login.impl.accountprovider.AccountProviderDataSource p2, io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow p3, kotlinx.coroutines.CoroutineScope p4, io.element.android.features.login.impl.classic.DefaultElementClassicConnection p5, io.element.android.features.preferences.impl.DefaultPreferencesEntryPoint p6) {
        super(p0, p1);
    }
}
