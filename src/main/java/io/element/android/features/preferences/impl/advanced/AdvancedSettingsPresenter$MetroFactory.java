/*
 * A Metro factory whose invoke switches on id to produce an object; the no-argument constructor
 * sets id to -1 and deps to an empty array.
 */
package io.element.android.features.preferences.impl.advanced;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class AdvancedSettingsPresenter$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public AdvancedSettingsPresenter$MetroFactory() {
        this.id = -1;
        this.deps = new Object[0];
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        // No case is listed, so every id, including -1, ends in an IllegalStateException naming
        // that id.
        switch (id) {
            default:
                throw new IllegalStateException("AdvancedSettingsPresenter$MetroFactory id " + id + " is not wired");
        }
    }
}
