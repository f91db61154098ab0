package io.element.android.features.ftue.impl.state;

import dev.zacsweers.metro.internal.Factory;

public class DefaultFtueService$MetroFactory implements Factory<Object> {
    public final int id;

    public DefaultFtueService$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("DefaultFtueService$MetroFactory id " + id + " is not wired");
        }
    }
}
