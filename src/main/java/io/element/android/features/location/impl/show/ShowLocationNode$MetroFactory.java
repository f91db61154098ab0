/*
 * A Metro factory whose no-argument constructor fixes id at -1 and deps as an empty array. invoke
 * therefore always falls to the default branch and throws IllegalStateException naming the class
 * and id.
 */
package io.element.android.features.location.impl.show;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class ShowLocationNode$MetroFactory implements Factory<Object> {
    public Provider presenterFactory;

    public Provider analyticsService;

    public final int id;

    private final Object[] deps;

    public ShowLocationNode$MetroFactory() {
        this.id = -1;
        this.deps = new Object[0];
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("ShowLocationNode$MetroFactory id " + id + " is not wired");
        }
    }
}
