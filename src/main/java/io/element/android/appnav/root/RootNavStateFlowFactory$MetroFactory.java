package io.element.android.appnav.root;

import dev.zacsweers.metro.internal.Factory;

public class RootNavStateFlowFactory$MetroFactory implements Factory<Object> {
    public final int id;

    public RootNavStateFlowFactory$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
        this.id = p5;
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
