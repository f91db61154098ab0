/*
 * A factory keyed by an integer id, with a shared instance for id 1. The switch in invoke has only
 * a default branch, so every id, 1 included, throws IllegalStateException.
 */
package io.element.android.libraries.dateformatter.impl.di.DateFormatterModule;

import dev.zacsweers.metro.internal.Factory;

public class ProvidesLocaleMetroFactory implements Factory<Object> {
    public final int id;

    public static final ProvidesLocaleMetroFactory INSTANCE$1 = new ProvidesLocaleMetroFactory(1);

    public ProvidesLocaleMetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("ProvidesLocaleMetroFactory id " + id + " is not wired");
        }
    }
}
