/*
 * A Metro factory with one public Provider field for each presenter dependency: the client, user
 * repository, dispatchers, session scope and error service. The no-argument constructor sets id to
 * -1 and leaves the dependency array empty. invoke throws IllegalStateException, naming the id,
 * for any id without a case.
 */
package io.element.android.features.invitepeople.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultInvitePeoplePresenter$MetroFactory implements Factory<Object> {
    public Provider matrixClient;

    public Provider userRepository;

    public Provider coroutineDispatchers;

    public Provider sessionCoroutineScope;

    public Provider appErrorStateService;

    public final int id;

    private final Object[] deps;

    public DefaultInvitePeoplePresenter$MetroFactory() {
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
                throw new IllegalStateException("DefaultInvitePeoplePresenter$MetroFactory id " + id + " is not wired");
        }
    }
}
