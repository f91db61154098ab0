package io.element.android.features.ftue.impl.notifications;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class NotificationsOptInPresenter$Factory$Impl implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public NotificationsOptInPresenter$Factory$Impl(Object p0) {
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
                throw new IllegalStateException("NotificationsOptInPresenter$Factory$Impl id " + id + " is not wired");
        }
    }
}
