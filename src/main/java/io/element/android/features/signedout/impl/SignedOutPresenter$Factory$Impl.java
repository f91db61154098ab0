/*
 * Implements a Metro Factory whose constructor takes one argument and sets id to -1 whatever it
 * is. invoke throws IllegalStateException with the id in its message for every value.
 */
package io.element.android.features.signedout.impl;

import dev.zacsweers.metro.internal.Factory;

public class SignedOutPresenter$Factory$Impl implements Factory<Object> {
    public final int id;

    public SignedOutPresenter$Factory$Impl(Object p0) {
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("SignedOutPresenter$Factory$Impl id " + id + " is not wired");
        }
    }
}
