/*
 * Its constructor accepts a DataStorePushClientSecretStore and has an empty body.
 */
package io.element.android.libraries.pushstore.impl.clientsecret;


public class DefaultPushClientSecret {
    public DefaultPushClientSecret(io.element.android.libraries.pushstore.impl.clientsecret.DataStorePushClientSecretStore p0) {

    }
}
