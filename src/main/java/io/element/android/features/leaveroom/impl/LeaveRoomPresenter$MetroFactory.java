/*
 * A Metro factory that builds an object chosen by its id from five stored providers. The
 * constructor keeps the providers in argument order. invoke asks each one for its value through
 * dep, casts it, and passes it to the constructor of the chosen class.
 */
package io.element.android.features.leaveroom.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class LeaveRoomPresenter$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public LeaveRoomPresenter$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
        this.id = p5;
        this.deps = new Object[]{p0, p1, p2, p3, p4};
    }

    /**
     * Invokes the provider in the given slot on each call, so every build asks afresh; a slot not
     * holding a Provider fails with ClassCastException.
     */
    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        // Only id 1 is wired, reading slots 0 to 4 in argument order; any other id throws
        // IllegalStateException naming the id.
        switch (id) {
            case 1:
                return new io.element.android.features.location.impl.live.DefaultActiveLiveLocationShareManager((io.element.android.libraries.matrix.impl.RustMatrixClient) dep(0), (io.element.android.features.location.impl.live.service.LiveLocationSharingCoordinator) dep(1), (io.element.android.features.location.impl.live.LiveLocationStore) dep(2), (io.element.android.services.toolbox.api.systemclock.SystemClock) dep(3), (io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver) dep(4));
            default:
                throw new IllegalStateException("LeaveRoomPresenter$MetroFactory id " + id + " is not wired");
        }
    }
}
