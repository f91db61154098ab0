package io.element.android.features.createroom.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultCreateRoomEntryPoint$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public static final DefaultCreateRoomEntryPoint$MetroFactory INSTANCE = new DefaultCreateRoomEntryPoint$MetroFactory(0);

    public DefaultCreateRoomEntryPoint$MetroFactory(int p0) {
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
                throw new IllegalStateException("DefaultCreateRoomEntryPoint$MetroFactory id " + id + " is not wired");
        }
    }
}
