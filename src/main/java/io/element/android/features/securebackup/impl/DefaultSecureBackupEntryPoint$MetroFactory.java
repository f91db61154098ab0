package io.element.android.features.securebackup.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultSecureBackupEntryPoint$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public static final DefaultSecureBackupEntryPoint$MetroFactory INSTANCE = new DefaultSecureBackupEntryPoint$MetroFactory(0);

    public DefaultSecureBackupEntryPoint$MetroFactory(int p0) {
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
                throw new IllegalStateException("DefaultSecureBackupEntryPoint$MetroFactory id " + id + " is not wired");
        }
    }
}
