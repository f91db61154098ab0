/*
 * Its constructor accepts a DefaultPreferencesDataStoreFactory and has an empty body;
 * DefaultPushClientSecret takes an instance of it.
 */
package io.element.android.libraries.pushstore.impl.clientsecret;


public class DataStorePushClientSecretStore {
    public DataStorePushClientSecretStore(io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory p0) {

    }
}
