package io.element.android.features.preferences.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultCacheService$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public static final DefaultCacheService$MetroFactory INSTANCE = new DefaultCacheService$MetroFactory(0);

    public static final DefaultCacheService$MetroFactory INSTANCE$1 = new DefaultCacheService$MetroFactory(1);

    public DefaultCacheService$MetroFactory(int p0) {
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
                throw new IllegalStateException("DefaultCacheService$MetroFactory id " + id + " is not wired");
        }
    }
}
