package io.element.android.appnav.root;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class RootNavStateFlowFactory$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public RootNavStateFlowFactory$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
        this.id = p5;
        this.deps = new Object[]{p0, p1, p2, p3, p4};
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new app.sonder.di.RulerTrackingMap();
            default:
                throw new IllegalStateException("RootNavStateFlowFactory$MetroFactory id " + id + " is not wired");
        }
    }
}
