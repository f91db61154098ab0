/*
 * Implements a Metro Factory with two public Provider fields that the no-argument constructor does
 * not assign, so they stay null until set from outside. The constructor fixes id at -1 and deps at
 * an empty array. invoke throws IllegalStateException for every id.
 */
package io.element.android.features.share.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class ShareNode$MetroFactory implements Factory<Object> {
    public Provider presenterFactory;

    public Provider roomSelectEntryPoint;

    public final int id;

    private final Object[] deps;

    public ShareNode$MetroFactory() {
        this.id = -1;
        this.deps = new Object[0];
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("ShareNode$MetroFactory id " + id + " is not wired");
        }
    }
}
