/*
 * A Metro Factory whose invoke switches on id. The constructor always sets id to -1, so invoke
 * always reaches default and throws IllegalStateException.
 */
package io.element.android.features.login.impl.screens.onboarding;

import dev.zacsweers.metro.internal.Factory;

public class OnBoardingPresenter$Factory$Impl implements Factory<Object> {
    public final int id;

    public OnBoardingPresenter$Factory$Impl(Object p0) {
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("OnBoardingPresenter$Factory$Impl id " + id + " is not wired");
        }
    }
}
