package io.element.android.features.ftue.impl.state;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultFtueService$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public DefaultFtueService$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        this.id = -1;
        this.deps = new Object[]{p0, p1, p2, p3, p4, p5};
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("DefaultFtueService$MetroFactory id " + id + " is not wired");
        }
    }
}
