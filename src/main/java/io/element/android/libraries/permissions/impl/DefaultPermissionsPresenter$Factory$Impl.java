package io.element.android.libraries.permissions.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultPermissionsPresenter$Factory$Impl implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public DefaultPermissionsPresenter$Factory$Impl(Object p0) {
        this.id = -1;
        this.deps = new Object[]{p0};
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("DefaultPermissionsPresenter$Factory$Impl id " + id + " is not wired");
        }
    }
}
