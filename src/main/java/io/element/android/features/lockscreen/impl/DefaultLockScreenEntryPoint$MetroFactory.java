package io.element.android.features.lockscreen.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultLockScreenEntryPoint$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public static final DefaultLockScreenEntryPoint$MetroFactory INSTANCE$1 = new DefaultLockScreenEntryPoint$MetroFactory(1);

    public static final DefaultLockScreenEntryPoint$MetroFactory INSTANCE = new DefaultLockScreenEntryPoint$MetroFactory(0);

    public DefaultLockScreenEntryPoint$MetroFactory(int p0) {
        this.id = p0;
        this.deps = new Object[]{};
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("DefaultLockScreenEntryPoint$MetroFactory id " + id + " is not wired");
        }
    }
}
