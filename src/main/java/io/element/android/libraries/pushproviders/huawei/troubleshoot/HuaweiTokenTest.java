/*
 * Takes the Huawei preferences store, a ConnectionPool and a string provider; holds no state.
 */
package io.element.android.libraries.pushproviders.huawei.troubleshoot;


public class HuaweiTokenTest {
    public HuaweiTokenTest(io.element.android.libraries.pushproviders.huawei.SharedPreferencesHuaweiStore p0, app.sonder.di.ConnectionPool p1, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p2) {

    }
}
