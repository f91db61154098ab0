/*
 * A Metro Factory holding one dependency provider; with id 0, invoke returns whatever that
 * provider gives, and any other id throws IllegalStateException.
 */
package io.element.android.libraries.push.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultPushService$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public DefaultPushService$MetroFactory(Object p0, int p1) {
        this.id = p1;
        this.deps = new Object[]{p0};
    }

    private Object dep(int index) {
        // Casts the stored element to Provider and invokes it on every call; an argument that is
        // not a Provider fails here with ClassCastException.
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return dep(0);
            default:
                throw new IllegalStateException("DefaultPushService$MetroFactory id " + id + " is not wired");
        }
    }
}
