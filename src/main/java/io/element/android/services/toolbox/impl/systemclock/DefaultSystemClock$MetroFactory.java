package io.element.android.services.toolbox.impl.systemclock;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultSystemClock$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public static final DefaultSystemClock$MetroFactory INSTANCE = new DefaultSystemClock$MetroFactory(0);

    public DefaultSystemClock$MetroFactory(int p0) {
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
                throw new IllegalStateException("DefaultSystemClock$MetroFactory id " + id + " is not wired");
        }
    }
}
