/*
 * A DI factory whose no-argument constructor sets id to -1 and deps to an empty array; invoke
 * switches on id, and with only a default branch it throws IllegalStateException naming the id.
 */
package io.element.android.features.userprofile.impl.root;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class UserProfileNode$MetroFactory implements Factory<Object> {
    public Provider analyticsService;

    public Provider permalinkBuilder;

    public Provider presenterFactory;

    public final int id;

    private final Object[] deps;

    public UserProfileNode$MetroFactory() {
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
                throw new IllegalStateException("UserProfileNode$MetroFactory id " + id + " is not wired");
        }
    }
}
