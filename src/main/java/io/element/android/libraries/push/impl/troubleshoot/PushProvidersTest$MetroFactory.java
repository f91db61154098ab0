package io.element.android.libraries.push.impl.troubleshoot;

import dev.zacsweers.metro.internal.Factory;

public class PushProvidersTest$MetroFactory implements Factory<Object> {
    public final int id;

    public PushProvidersTest$MetroFactory(Object p0, Object p1, int p2) {
        this.id = p2;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("PushProvidersTest$MetroFactory id " + id + " is not wired");
        }
    }
}
