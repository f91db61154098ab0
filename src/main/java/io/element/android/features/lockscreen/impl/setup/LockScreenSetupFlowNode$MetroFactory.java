/*
 * A Metro factory that keeps its two arguments, cast to Provider, in public mutable fields while
 * id stays -1. invoke therefore always throws IllegalStateException from the default branch.
 */
package io.element.android.features.lockscreen.impl.setup;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class LockScreenSetupFlowNode$MetroFactory implements Factory<Object> {
    public Provider pinCodeManager;

    public Provider biometricAuthenticatorManager;

    public final int id;

    public LockScreenSetupFlowNode$MetroFactory(Object p0, Object p1) {
        this.pinCodeManager = (Provider) p0;
        this.biometricAuthenticatorManager = (Provider) p1;
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("LockScreenSetupFlowNode$MetroFactory id " + id + " is not wired");
        }
    }
}
