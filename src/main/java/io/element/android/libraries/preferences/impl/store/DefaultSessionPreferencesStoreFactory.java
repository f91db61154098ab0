package io.element.android.libraries.preferences.impl.store;


public class DefaultSessionPreferencesStoreFactory {

}
