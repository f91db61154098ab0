/*
 * Holds four public Provider fields, an id and a provider array; the constructor sets id -1 and an
 * empty array, and invoke's switch has only a default branch, so it throws IllegalStateException
 * with the id.
 */
package io.element.android.features.userprofile.impl.root;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class UserProfilePresenter$MetroFactory implements Factory<Object> {
    public Provider client;

    public Provider startDMAction;

    public Provider sessionEnterpriseService;

    public Provider contactPhoneDirectory;

    public final int id;

    private final Object[] deps;

    public UserProfilePresenter$MetroFactory() {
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
                throw new IllegalStateException("UserProfilePresenter$MetroFactory id " + id + " is not wired");
        }
    }
}
