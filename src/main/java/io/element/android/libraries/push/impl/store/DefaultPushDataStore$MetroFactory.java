package io.element.android.libraries.push.impl.store;

import dev.zacsweers.metro.internal.Factory;

public class DefaultPushDataStore$MetroFactory implements Factory<Object> {
    public final int id;

    public DefaultPushDataStore$MetroFactory(Object p0, Object p1, Object p2, Object p3, int p4) {
        this.id = p4;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 2:
                return new io.element.android.appnav.root.RootPresenter();
            default:
                throw new IllegalStateException("DefaultPushDataStore$MetroFactory id " + id + " is not wired");
        }
    }
}
