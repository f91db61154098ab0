/*
 * Factory built from one argument, with id set to -1; invoke() has no case for that id, so every
 * call throws IllegalStateException.
 */
package io.element.android.features.ftue.impl.notifications;

import dev.zacsweers.metro.internal.Factory;

public class NotificationsOptInPresenter$Factory$Impl implements Factory<Object> {
    public final int id;

    public NotificationsOptInPresenter$Factory$Impl(Object p0) {
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("NotificationsOptInPresenter$Factory$Impl id " + id + " is not wired");
        }
    }
}
