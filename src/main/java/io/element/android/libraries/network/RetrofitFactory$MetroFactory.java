package io.element.android.libraries.network;

import dev.zacsweers.metro.internal.Factory;

public class RetrofitFactory$MetroFactory implements Factory<Object> {
    public final int id;

    public RetrofitFactory$MetroFactory(Object p0, Object p1, int p2) {
        this.id = p2;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.libraries.network.RetrofitFactory();
            default:
                throw new IllegalStateException("RetrofitFactory$MetroFactory id " + id + " is not wired");
        }
    }
}
