package io.element.android.libraries.matrix.impl;

import dev.zacsweers.metro.internal.Factory;

public class RustMatrixClientFactory$MetroFactory implements Factory<Object> {
    public final int id;

    public RustMatrixClientFactory$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10) {
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("RustMatrixClientFactory$MetroFactory id " + id + " is not wired");
        }
    }
}
