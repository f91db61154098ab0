/*
 * A Metro Factory that builds a RootPresenter for id 0 or a DefaultDateFormatter for id 2, both
 * through no-argument constructors; every other id throws IllegalStateException.
 */
package io.element.android.appnav.root;

import dev.zacsweers.metro.internal.Factory;

public class RootPresenter$MetroFactory implements Factory<Object> {
    public final int id;

    /**
     * Only the final int is stored, because invoke builds both of its kinds without dependencies.
     */
    public RootPresenter$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
        this.id = p5;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.appnav.root.RootPresenter();
            case 2:
                return new io.element.android.libraries.dateformatter.impl.DefaultDateFormatter();
            default:
                throw new IllegalStateException("RootPresenter$MetroFactory id " + id + " is not wired");
        }
    }
}
