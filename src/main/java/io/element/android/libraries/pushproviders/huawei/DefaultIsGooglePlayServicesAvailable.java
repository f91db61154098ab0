/*
 * Takes an Android Context; the class declares nothing else.
 */
package io.element.android.libraries.pushproviders.huawei;


public class DefaultIsGooglePlayServicesAvailable {
    public DefaultIsGooglePlayServicesAvailable(android.content.Context p0) {

    }
}
