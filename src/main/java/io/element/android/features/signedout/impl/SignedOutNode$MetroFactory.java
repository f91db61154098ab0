/*
 * Implements a Metro Factory whose constructor stores its one argument, cast to Provider, as
 * presenterFactory and sets id to -1. invoke throws IllegalStateException for every id, since its
 * switch has only a default branch.
 */
package io.element.android.features.signedout.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class SignedOutNode$MetroFactory implements Factory<Object> {
    public Provider presenterFactory;

    public final int id;

    public SignedOutNode$MetroFactory(Object p0) {
        // A null argument passes the cast and is stored as null; a non-Provider argument throws
        // ClassCastException here.
        this.presenterFactory = (Provider) p0;
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("SignedOutNode$MetroFactory id " + id + " is not wired");
        }
    }
}
