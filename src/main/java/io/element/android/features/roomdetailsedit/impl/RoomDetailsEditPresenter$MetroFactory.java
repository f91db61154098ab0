/*
 * Implements a Metro Factory whose no-argument constructor sets id to -1 and leaves deps empty.
 * invoke switches on id, and its lone default branch throws IllegalStateException with the id in
 * its message, whatever the value.
 */
package io.element.android.features.roomdetailsedit.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class RoomDetailsEditPresenter$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public RoomDetailsEditPresenter$MetroFactory() {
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
                throw new IllegalStateException("RoomDetailsEditPresenter$MetroFactory id " + id + " is not wired");
        }
    }
}
