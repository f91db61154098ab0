/*
 * A Metro factory that builds one of two session objects, chosen by id, from seven providers
 * handed to the constructor. invoke resolves each provider through dep in constructor order and
 * casts each result to the parameter type of the target constructor. Id 0 gives the contact
 * directory warmup and id 1 the user settings sync. Any other id throws IllegalStateException.
 */
package io.element.android.features.home.impl.sonder.contacts;

import dev.zacsweers.metro.internal.Factory;

public class SonderContactDirectoryWarmup$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public SonderContactDirectoryWarmup$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, int p7) {
        this.id = p7;
        // The argument position is the dependency index, so p0 becomes dep(0). Swapping two
        // arguments of different types at a call site makes the casts in invoke fail.
        this.deps = new Object[]{p0, p1, p2, p3, p4, p5, p6};
    }

    private Object dep(int index) {
        return ((dev.zacsweers.metro.Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new SonderContactDirectoryWarmup((io.element.android.libraries.matrix.impl.RustMatrixClient) dep(0), (io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore) dep(1), (PhoneContactsReader) dep(2), (SonderContactsMatchService) dep(3), (SonderContactDirectory) dep(4), (SonderContactsSessionCache) dep(5), (android.content.Context) dep(6));
            case 1:
                // This case reads the same seven slots as case 0 but as different types. For
                // example, slot 6 must be a CoroutineScope here and a Context in case 0.
                return new io.element.android.features.preferences.impl.sonder.profile.SonderUserSettingsSync((io.element.android.libraries.matrix.impl.RustMatrixClient) dep(0), (io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore) dep(1), (io.element.android.features.preferences.impl.sonder.profile.SonderProfileApi) dep(2), (io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore) dep(3), (io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStore) dep(4), (io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService) dep(5), (kotlinx.coroutines.CoroutineScope) dep(6));
            default:
                throw new IllegalStateException("SonderContactDirectoryWarmup$MetroFactory id " + id + " is not wired");
        }
    }
}
