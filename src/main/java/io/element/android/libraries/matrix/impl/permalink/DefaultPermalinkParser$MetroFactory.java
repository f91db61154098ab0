package io.element.android.libraries.matrix.impl.permalink;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultPermalinkParser$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public static final DefaultPermalinkParser$MetroFactory INSTANCE = new DefaultPermalinkParser$MetroFactory(0);

    public DefaultPermalinkParser$MetroFactory(boolean p0) {
        this.id = -1;
        this.deps = new Object[]{p0};
    }

    public DefaultPermalinkParser$MetroFactory(int p0) {
        this.id = p0;
        this.deps = new Object[]{};
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("DefaultPermalinkParser$MetroFactory id " + id + " is not wired");
        }
    }
}
