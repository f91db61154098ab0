/*
 * A Metro Factory that dispatches on id; the constructor fixes id at -1, so invoke always takes
 * the default branch and throws IllegalStateException naming that id.
 */
package io.element.android.libraries.permissions.impl;

import dev.zacsweers.metro.internal.Factory;

public class DefaultPermissionsPresenter$Factory$Impl implements Factory<Object> {
    public final int id;

    public DefaultPermissionsPresenter$Factory$Impl(Object p0) {
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("DefaultPermissionsPresenter$Factory$Impl id " + id + " is not wired");
        }
    }
}
