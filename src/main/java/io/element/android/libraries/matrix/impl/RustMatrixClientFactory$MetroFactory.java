package io.element.android.libraries.matrix.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class RustMatrixClientFactory$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public RustMatrixClientFactory$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) {
        this.id = -1;
        this.deps = new Object[]{p0, p1, p2, p3, p4, p5, p6, p7, p8, p9, p10};
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("RustMatrixClientFactory$MetroFactory id " + id + " is not wired");
        }
    }
}
