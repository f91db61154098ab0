package io.element.android.libraries.oauth.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultOAuthUrlParser$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public DefaultOAuthUrlParser$MetroFactory(Object p0, int p1) {
        this.id = p1;
        this.deps = new Object[]{p0};
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 29:
                return new io.element.android.libraries.push.impl.notifications.NotificationActionIds((io.element.android.libraries.core.meta.BuildMeta) dep(0));
            default:
                throw new IllegalStateException("DefaultOAuthUrlParser$MetroFactory id " + id + " is not wired");
        }
    }
}
