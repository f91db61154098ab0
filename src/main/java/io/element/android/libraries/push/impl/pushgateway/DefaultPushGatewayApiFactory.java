/*
 * Takes a RetrofitFactory and an int; stores neither and has no methods.
 */
package io.element.android.libraries.push.impl.pushgateway;


public class DefaultPushGatewayApiFactory {
    public DefaultPushGatewayApiFactory(io.element.android.libraries.network.RetrofitFactory p0, int p1) {

    }
}
