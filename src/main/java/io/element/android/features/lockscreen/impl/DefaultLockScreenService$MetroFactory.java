package io.element.android.features.lockscreen.impl;

import dev.zacsweers.metro.internal.Factory;

public class DefaultLockScreenService$MetroFactory implements Factory<Object> {
    public final int id;

    public DefaultLockScreenService$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, int p7) {
        this.id = p7;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("DefaultLockScreenService$MetroFactory id " + id + " is not wired");
        }
    }
}
