/*
 * Metro Factory for DefaultClearCacheUseCase. Its only constructor takes nine arguments, keeps
 * none of them and fixes id at -1, so every invoke returns a new DefaultClearCacheUseCase.
 */
package io.element.android.features.preferences.impl.tasks;

import dev.zacsweers.metro.internal.Factory;

public class DefaultClearCacheUseCase$MetroFactory implements Factory<Object> {
    public final int id;

    public DefaultClearCacheUseCase$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case -1:
                return new DefaultClearCacheUseCase();
            default:
                throw new IllegalStateException("DefaultClearCacheUseCase$MetroFactory id " + id + " is not wired");
        }
    }
}
