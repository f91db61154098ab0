/*
 * Takes a Context; HuaweiTokenFetcher and HuaweiAvailabilityTest accept it as a dependency.
 */
package io.element.android.libraries.pushproviders.huawei;


public class DefaultIsHmsAvailable {
    public DefaultIsHmsAvailable(android.content.Context p0) {

    }
}
