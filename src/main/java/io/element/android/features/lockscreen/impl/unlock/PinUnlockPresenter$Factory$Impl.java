/*
 * A Metro Factory whose invoke switches on id. The constructor always sets id to -1, so invoke
 * always reaches the default branch and throws IllegalStateException.
 */
package io.element.android.features.lockscreen.impl.unlock;

import dev.zacsweers.metro.internal.Factory;

public class PinUnlockPresenter$Factory$Impl implements Factory<Object> {
    public final int id;

    public PinUnlockPresenter$Factory$Impl(Object p0) {
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("PinUnlockPresenter$Factory$Impl id " + id + " is not wired");
        }
    }
}
