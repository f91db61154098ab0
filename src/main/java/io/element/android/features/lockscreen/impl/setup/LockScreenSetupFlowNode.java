/*
 * An appyx navigation node built from a build context, a list, a PIN code manager and a biometric
 * authenticator manager; the context and list go to Node.
 */
package io.element.android.features.lockscreen.impl.setup;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import java.util.List;

public class LockScreenSetupFlowNode extends Node {
    public LockScreenSetupFlowNode(com.bumble.appyx.core.modality.BuildContext p0, java.util.List p1, io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager p2, io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager p3) {
        super(p0, p1);
    }
}
