/*
 * Declares a class with three overloaded constructors, each taking one object of a different type;
 * no constructor stores its argument, so instances carry no state.
 */
package app.sonder.di;


public class ConnectionPool {
    public ConnectionPool(io.element.android.libraries.push.impl.store.DefaultPushDataStore p0) {

    }

    public ConnectionPool(io.element.android.libraries.pushproviders.firebase.DefaultIsPlayServiceAvailable p0) {

    }

    public ConnectionPool(io.element.android.libraries.pushproviders.huawei.DefaultRotateHuaweiSession p0) {

    }
}
