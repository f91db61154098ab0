/*
 * A Metro factory that needs no dependencies. On each invoke, id 0 builds a new lock screen entry
 * point and id 1 a new lock screen config.
 */
package io.element.android.features.lockscreen.impl;

import dev.zacsweers.metro.internal.Factory;

public class DefaultLockScreenEntryPoint$MetroFactory implements Factory<Object> {
    public final int id;

    /**
     * Both shared instances are created when the class initialises, INSTANCE$1 with id 1 and
     * INSTANCE with id 0; other ids throw on invoke.
     */
    public static final DefaultLockScreenEntryPoint$MetroFactory INSTANCE$1 = new DefaultLockScreenEntryPoint$MetroFactory(1);

    public static final DefaultLockScreenEntryPoint$MetroFactory INSTANCE = new DefaultLockScreenEntryPoint$MetroFactory(0);

    public DefaultLockScreenEntryPoint$MetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint();
            case 1:
                return new io.element.android.features.lockscreen.impl.LockScreenConfig();
            default:
                throw new IllegalStateException("DefaultLockScreenEntryPoint$MetroFactory id " + id + " is not wired");
        }
    }
}
