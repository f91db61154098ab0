/*
 * A Metro factory that keeps its two constructor arguments, cast to Provider, in public mutable
 * fields. Its id is fixed at -1, so invoke always reaches the default branch and throws
 * IllegalStateException.
 */
package io.element.android.features.location.impl.share;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class ShareLocationNode$MetroFactory implements Factory<Object> {
    public Provider presenterFactory;

    public Provider analyticsService;

    public final int id;

    public ShareLocationNode$MetroFactory(Object p0, Object p1) {
        this.presenterFactory = (Provider) p0;
        this.analyticsService = (Provider) p1;
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("ShareLocationNode$MetroFactory id " + id + " is not wired");
        }
    }
}
