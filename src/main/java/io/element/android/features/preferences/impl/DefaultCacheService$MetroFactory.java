/*
 * A two-branch factory: id 0 creates a DefaultCacheService and id 1 a
 * DefaultPreferencesEntryPoint, each a new object on every invoke, while other ids throw
 * IllegalStateException.
 */
package io.element.android.features.preferences.impl;

import dev.zacsweers.metro.internal.Factory;

public class DefaultCacheService$MetroFactory implements Factory<Object> {
    public final int id;

    public static final DefaultCacheService$MetroFactory INSTANCE = new DefaultCacheService$MetroFactory(0);

    /**
     * The shared instance for id 1; INSTANCE covers id 0, so between them both wired branches have
     * a ready factory.
     */
    public static final DefaultCacheService$MetroFactory INSTANCE$1 = new DefaultCacheService$MetroFactory(1);

    public DefaultCacheService$MetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.features.preferences.impl.DefaultCacheService();
            case 1:
                return new io.element.android.features.preferences.impl.DefaultPreferencesEntryPoint();
            default:
                throw new IllegalStateException("DefaultCacheService$MetroFactory id " + id + " is not wired");
        }
    }
}
