package io.element.android.features.home.impl.sonder.contacts;

import dev.zacsweers.metro.internal.Factory;

public class SonderContactDirectoryWarmup$MetroFactory implements Factory<Object> {
    public final int id;

    public SonderContactDirectoryWarmup$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, int p7) {
        this.id = p7;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("SonderContactDirectoryWarmup$MetroFactory id " + id + " is not wired");
        }
    }
}
