package io.element.android.appnav.root;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class RootPresenter$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public RootPresenter$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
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
                return new io.element.android.appnav.root.RootPresenter();
            default:
                throw new IllegalStateException("RootPresenter$MetroFactory id " + id + " is not wired");
        }
    }
}
