package io.element.android.libraries.matrix.impl.room.alias;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultRoomAliasHelper$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public static final DefaultRoomAliasHelper$MetroFactory INSTANCE = new DefaultRoomAliasHelper$MetroFactory(0);

    public DefaultRoomAliasHelper$MetroFactory(int p0) {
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
                throw new IllegalStateException("DefaultRoomAliasHelper$MetroFactory id " + id + " is not wired");
        }
    }
}
