/*
 * A Metro factory that picks what to build by id. The no-argument constructor sets id to -1 and
 * leaves the dependency array empty. invoke throws IllegalStateException, naming the id, for any
 * id without a case.
 */
package io.element.android.features.invite.impl.declineandblock;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DeclineAndBlockPresenter$Factory$Impl implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public DeclineAndBlockPresenter$Factory$Impl() {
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
                throw new IllegalStateException("DeclineAndBlockPresenter$Factory$Impl id " + id + " is not wired");
        }
    }
}
