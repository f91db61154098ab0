/*
 * Builds a HomePresenter when id is 0, resolving its room-list presenter, presence publisher and
 * profile-presenter function from the first three providers in the varargs. Any other id throws
 * IllegalStateException.
 */
package io.element.android.features.home.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class HomePresenter$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    /**
     * The caller picks the id; with fewer than three deps, invoke() throws
     * ArrayIndexOutOfBoundsException.
     */
    public HomePresenter$MetroFactory(int p0, Object... p1) {
        this.id = p0;
        this.deps = p1;
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.features.home.impl.HomePresenter((io.element.android.features.home.impl.roomlist.RoomListPresenter) dep(0), (io.element.android.features.home.impl.sonder.SonderPresencePublisher) dep(1), (kotlin.jvm.functions.Function1) dep(2));
            default:
                throw new IllegalStateException("HomePresenter$MetroFactory id " + id + " is not wired");
        }
    }
}
