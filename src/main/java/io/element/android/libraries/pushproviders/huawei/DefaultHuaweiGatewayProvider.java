/*
 * An empty class, one of HuaweiPushProvider's constructor arguments.
 */
package io.element.android.libraries.pushproviders.huawei;


public class DefaultHuaweiGatewayProvider {

}
