/*
 * One factory class serves two bindings, chosen by id: invoke() returns a new
 * DefaultEnterpriseService for 0, a new DefaultSessionEnterpriseService for 1, and throws
 * IllegalStateException for any other id.
 */
package io.element.android.features.enterprise.impl;

import dev.zacsweers.metro.internal.Factory;

public class DefaultEnterpriseService$MetroFactory implements Factory<Object> {
    public final int id;

    public static final DefaultEnterpriseService$MetroFactory INSTANCE = new DefaultEnterpriseService$MetroFactory(0);

    /**
     * INSTANCE yields the enterprise service and INSTANCE$1 the session enterprise service; both
     * create a new object on every invoke().
     */
    public static final DefaultEnterpriseService$MetroFactory INSTANCE$1 = new DefaultEnterpriseService$MetroFactory(1);

    public DefaultEnterpriseService$MetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.features.enterprise.impl.DefaultEnterpriseService();
            case 1:
                return new io.element.android.features.enterprise.impl.DefaultSessionEnterpriseService();
            default:
                throw new IllegalStateException("DefaultEnterpriseService$MetroFactory id " + id + " is not wired");
        }
    }
}
