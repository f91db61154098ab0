/*
 * A factory template with two public Provider slots and an id-selected invoke. The only
 * constructor sets id to -1 with no dependencies, so invoke always throws IllegalStateException.
 */
package io.element.android.features.poll.impl.create;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class CreatePollNode$MetroFactory implements Factory<Object> {
    public Provider presenterFactory;

    public Provider analyticsService;

    public final int id;

    private final Object[] deps;

    public CreatePollNode$MetroFactory() {
        this.id = -1;
        this.deps = new Object[0];
    }

    /**
     * Throws ArrayIndexOutOfBoundsException for any index, since deps is empty.
     */
    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("CreatePollNode$MetroFactory id " + id + " is not wired");
        }
    }
}
