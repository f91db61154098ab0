package io.element.android.libraries.dateformatter.impl;

import dev.zacsweers.metro.internal.Factory;

public class DateFormatterFull$MetroFactory implements Factory<Object> {
    public final int id;

    public DateFormatterFull$MetroFactory(Object p0, Object p1, Object p2, Object p3, int p4) {
        this.id = p4;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("DateFormatterFull$MetroFactory id " + id + " is not wired");
        }
    }
}
