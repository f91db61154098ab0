/*
 * A Metro factory that builds one of several classes, chosen by its id, each time invoke is
 * called. The constructor stores a single provider in deps. Cases that need a dependency read slot
 * 0 through dep, cast it and pass it to that class's constructor.
 */
package io.element.android.features.location.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultLocationService$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public DefaultLocationService$MetroFactory(Object p0, int p1) {
        this.id = p1;
        this.deps = new Object[]{p0};
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        // Ids 12, 13 and 15 use slot 0; any id outside 1, 3, 12, 13 and 15 throws
        // IllegalStateException.
        switch (id) {
            case 1:
                // Ids 1 and 3 need no provider. Each passes its own id and a null room to the
                // presenter constructor, so id 3 yields a presenter built with 3.
                return new io.element.android.features.space.impl.leave.LeaveSpacePresenter(1, (io.element.android.libraries.matrix.api.room.BaseRoom) null);
            case 3:
                return new io.element.android.features.space.impl.leave.LeaveSpacePresenter(3, (io.element.android.libraries.matrix.api.room.BaseRoom) null);
            case 12:
                return new io.element.android.libraries.pushproviders.huawei.DefaultRotateHuaweiSession((io.element.android.libraries.pushproviders.huawei.HuaweiTokenFetcher) dep(0));
            case 13:
                return new io.element.android.libraries.pushstore.impl.clientsecret.DefaultPushClientSecret((io.element.android.libraries.pushstore.impl.clientsecret.DataStorePushClientSecretStore) dep(0));
            case 15:
                return new io.element.android.services.toolbox.impl.strings.AndroidStringProvider((android.content.res.Resources) dep(0));
            default:
                throw new IllegalStateException("DefaultLocationService$MetroFactory id " + id + " is not wired");
        }
    }
}
