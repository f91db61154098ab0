package io.element.android.libraries.roomselect.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultRoomSelectEntryPoint$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public static final DefaultRoomSelectEntryPoint$MetroFactory INSTANCE = new DefaultRoomSelectEntryPoint$MetroFactory(0);

    public DefaultRoomSelectEntryPoint$MetroFactory(int p0) {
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
                throw new IllegalStateException("DefaultRoomSelectEntryPoint$MetroFactory id " + id + " is not wired");
        }
    }
}
