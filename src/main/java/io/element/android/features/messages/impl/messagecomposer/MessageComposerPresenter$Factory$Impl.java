/*
 * A factory for id-selected products whose switch holds no cases. Instances come only from the
 * no-argument constructor with id -1, so invoke throws IllegalStateException on every call, and
 * dep reads from an empty array.
 */
package io.element.android.features.messages.impl.messagecomposer;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class MessageComposerPresenter$Factory$Impl implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public MessageComposerPresenter$Factory$Impl() {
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
                throw new IllegalStateException("MessageComposerPresenter$Factory$Impl id " + id + " is not wired");
        }
    }
}
