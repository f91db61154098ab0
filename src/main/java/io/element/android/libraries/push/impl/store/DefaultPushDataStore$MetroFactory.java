/*
 * A Metro Factory holding four dependency providers and choosing by id. Id 0 builds a new
 * DefaultPushDataStore, 2 a new RootPresenter, and 3 a NotificationPermissionTest from all four
 * providers; any other id throws IllegalStateException.
 */
package io.element.android.libraries.push.impl.store;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultPushDataStore$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public DefaultPushDataStore$MetroFactory(Object p0, Object p1, Object p2, Object p3, int p4) {
        this.id = p4;
        // Kept in argument order, because case 3 reads them by index: p0 must yield a
        // DefaultPermissionState, p1 the SDK-version provider, p2 AndroidPermissionActions and p3
        // the string provider.
        this.deps = new Object[]{p0, p1, p2, p3};
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 2:
                return new io.element.android.appnav.root.RootPresenter();
            case 3:
                return new io.element.android.libraries.push.impl.troubleshoot.NotificationPermissionTest((io.element.android.libraries.permissions.impl.DefaultPermissionState) dep(0), (io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider) dep(1), (io.element.android.libraries.permissions.impl.AndroidPermissionActions) dep(2), (io.element.android.services.toolbox.impl.strings.AndroidStringProvider) dep(3));
            case 0:
                return new DefaultPushDataStore();
            default:
                throw new IllegalStateException("DefaultPushDataStore$MetroFactory id " + id + " is not wired");
        }
    }
}
