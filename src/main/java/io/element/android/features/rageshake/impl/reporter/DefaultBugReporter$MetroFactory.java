/*
 * Metro Factory for DefaultBugReporter with an empty deps array and id -1. Its invoke switch has
 * only a default branch, so every call throws IllegalStateException carrying the id.
 */
package io.element.android.features.rageshake.impl.reporter;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultBugReporter$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public DefaultBugReporter$MetroFactory() {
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
                throw new IllegalStateException("DefaultBugReporter$MetroFactory id " + id + " is not wired");
        }
    }
}
