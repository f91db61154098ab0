/*
 * Builds one object chosen by an integer id from four dependency providers passed to the
 * constructor, which stores the id and the providers in order. invoke switches on the id. For 7 it
 * calls each provider through dep and casts the results into a UnifiedPushMatrixGatewayTest. Any
 * other id throws IllegalStateException.
 */
package io.element.android.libraries.dateformatter.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DateFormatterFull$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public DateFormatterFull$MetroFactory(Object p0, Object p1, Object p2, Object p3, int p4) {
        this.id = p4;
        this.deps = new Object[]{p0, p1, p2, p3};
    }

    private Object dep(int index) {
        // Each slot must hold a Provider, or this cast throws ClassCastException. The provider is
        // invoked on every call, and this factory keeps no result.
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 7:
                return new io.element.android.libraries.pushproviders.unifiedpush.troubleshoot.UnifiedPushMatrixGatewayTest((io.element.android.libraries.matrix.api.core.UserId) dep(0), (io.element.android.libraries.push.impl.pushgateway.DefaultPushGatewayApiFactory) dep(1), (io.element.android.libraries.core.coroutine.CoroutineDispatchers) dep(2), (io.element.android.libraries.pushproviders.unifiedpush.DefaultUnifiedPushPushConfig) dep(3));
            default:
                throw new IllegalStateException("DateFormatterFull$MetroFactory id " + id + " is not wired");
        }
    }
}
