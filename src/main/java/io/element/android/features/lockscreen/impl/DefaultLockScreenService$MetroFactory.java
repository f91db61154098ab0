/*
 * A Metro factory that keeps seven providers in constructor order and, for id 1, builds a push
 * provider from them on every invoke.
 */
package io.element.android.features.lockscreen.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultLockScreenService$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public DefaultLockScreenService$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, int p7) {
        this.id = p7;
        this.deps = new Object[]{p0, p1, p2, p3, p4, p5, p6};
    }

    /**
     * Invokes the provider in the given slot each time, so every build asks the providers afresh;
     * a slot holding a non-Provider fails with ClassCastException.
     */
    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        // Slot i goes to constructor parameter i, for i from 0 to 6, evaluated left to right; any
        // id other than 1 throws IllegalStateException.
        switch (id) {
            case 1:
                return new io.element.android.libraries.pushproviders.huawei.HuaweiPushProvider((io.element.android.libraries.pushproviders.huawei.SharedPreferencesHuaweiStore) dep(0), (io.element.android.libraries.push.impl.DefaultPusherSubscriber) dep(1), (io.element.android.libraries.pushproviders.huawei.DefaultIsHmsAvailable) dep(2), (io.element.android.libraries.pushproviders.huawei.DefaultIsGooglePlayServicesAvailable) dep(3), (io.element.android.libraries.pushproviders.huawei.DefaultRotateHuaweiSession) dep(4), (io.element.android.libraries.pushproviders.huawei.DefaultHuaweiGatewayProvider) dep(5), (io.element.android.libraries.pushproviders.huawei.DefaultHuaweiPusherAppIdProvider) dep(6));
            default:
                throw new IllegalStateException("DefaultLockScreenService$MetroFactory id " + id + " is not wired");
        }
    }
}
