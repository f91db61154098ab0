package io.element.android.features.invite.impl.declineandblock;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultDeclineAndBlockEntryPoint$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public static final DefaultDeclineAndBlockEntryPoint$MetroFactory INSTANCE = new DefaultDeclineAndBlockEntryPoint$MetroFactory(0);

    public DefaultDeclineAndBlockEntryPoint$MetroFactory(int p0) {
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
                throw new IllegalStateException("DefaultDeclineAndBlockEntryPoint$MetroFactory id " + id + " is not wired");
        }
    }
}
