package io.element.android.features.location.impl.live;

/** The live location store of one session, made by the preferences data-store factory. */
public class LiveLocationStore {
    public LiveLocationStore(io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory p0, io.element.android.libraries.matrix.api.core.UserId p1) {
    }
}
