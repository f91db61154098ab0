/*
 * Implements a Metro Factory. The no-argument constructor sets id to -1 and deps to an empty
 * array. invoke throws IllegalStateException with the id in its message for any value, since its
 * switch has only a default branch.
 */
package io.element.android.features.space.impl.leave;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class LeaveSpacePresenter$Factory$Impl implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public LeaveSpacePresenter$Factory$Impl() {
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
                throw new IllegalStateException("LeaveSpacePresenter$Factory$Impl id " + id + " is not wired");
        }
    }
}
