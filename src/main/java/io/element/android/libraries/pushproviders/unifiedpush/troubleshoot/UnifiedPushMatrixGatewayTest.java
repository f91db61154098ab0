/*
 * A public class whose constructor accepts a UserId, a DefaultPushGatewayApiFactory,
 * CoroutineDispatchers and a DefaultUnifiedPushPushConfig, and whose body holds no statements.
 */
package io.element.android.libraries.pushproviders.unifiedpush.troubleshoot;


public class UnifiedPushMatrixGatewayTest {
    public UnifiedPushMatrixGatewayTest(io.element.android.libraries.matrix.api.core.UserId p0, io.element.android.libraries.push.impl.pushgateway.DefaultPushGatewayApiFactory p1, io.element.android.libraries.core.coroutine.CoroutineDispatchers p2, io.element.android.libraries.pushproviders.unifiedpush.DefaultUnifiedPushPushConfig p3) {

    }
}
