/*
 * Implements a Metro Factory selected by id, which the no-argument constructor fixes at -1, with
 * deps set to an empty array. invoke has only a default branch, so every call throws
 * IllegalStateException with that id in its message.
 */
package io.element.android.features.roomdetails.impl.notificationsettings;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class RoomNotificationSettingsPresenter$Factory$Impl implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public RoomNotificationSettingsPresenter$Factory$Impl() {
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
                throw new IllegalStateException("RoomNotificationSettingsPresenter$Factory$Impl id " + id + " is not wired");
        }
    }
}
