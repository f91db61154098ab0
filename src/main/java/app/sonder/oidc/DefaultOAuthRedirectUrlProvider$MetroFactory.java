/*
 * Metro factory that builds one of several types chosen by an integer id. Each build uses a single
 * provider dependency, which is invoked afresh on every invoke call, so nothing is cached here.
 */
package app.sonder.oidc;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class DefaultOAuthRedirectUrlProvider$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public DefaultOAuthRedirectUrlProvider$MetroFactory(Object p0, int p1) {
        this.id = p1;
        this.deps = new Object[]{p0};
    }

    private Object dep(int index) {
        // The cast makes a dependency that is not a Provider fail with ClassCastException here, on
        // the first invoke.
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 1:
                // Id 1 passes on the data store factory's context rather than the factory itself.
                return new io.element.android.features.announcement.impl.store.AnnouncementStore(((io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory) dep(0)).getContext());
            case 5:
                return new io.element.android.features.home.impl.sonder.contacts.SonderContactDirectory((io.element.android.libraries.matrix.impl.sonder.DefaultSonderContactDisplayNameStore) dep(0));
            case 12:
                return new io.element.android.features.lockscreen.impl.storage.PreferencesLockScreenStore((io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory) dep(0));
            case 14:
                return new io.element.android.features.login.impl.qrcode.DefaultQrCodeLoginManager((io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService) dep(0));
            case 15:
                // Id 15 does not read the dependency; it passes the literal 15 and a null room.
                return new io.element.android.features.space.impl.leave.LeaveSpacePresenter(15, (io.element.android.libraries.matrix.api.room.BaseRoom) null);
            case 16:
                // Id 16 builds nothing new and returns the sessionStore field of the
                // authentication service that the dependency provides.
                return ((io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService) dep(0)).sessionStore;
            case 6:
                return new io.element.android.features.home.impl.sonder.rooms.SonderRoomTypesFetcher((io.element.android.features.home.impl.sonder.rooms.SonderRoomTypesCache) dep(0));
            case 17:
                return new app.sonder.oidc.DefaultOAuthRedirectUrlProvider((io.element.android.libraries.wellknown.impl.DefaultWellknownRetriever) dep(0));
            default:
                // Ids other than 1, 5, 6, 12, 14, 15, 16 and 17 throw when invoke runs, not when
                // the factory is built.
                throw new IllegalStateException("DefaultOAuthRedirectUrlProvider$MetroFactory id " + id + " is not wired");
        }
    }
}
