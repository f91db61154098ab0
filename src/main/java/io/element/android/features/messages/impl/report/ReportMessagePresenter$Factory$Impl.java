/*
 * Selects a product by id in invoke, yet id is always -1 and no case exists, so the call throws
 * IllegalStateException; dep indexes into an empty array and throws as well.
 */
package io.element.android.features.messages.impl.report;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class ReportMessagePresenter$Factory$Impl implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public ReportMessagePresenter$Factory$Impl() {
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
                throw new IllegalStateException("ReportMessagePresenter$Factory$Impl id " + id + " is not wired");
        }
    }
}
