/*
 * Metro factory that builds one of several object types chosen by an integer id. Each build uses
 * up to three provider dependencies, which are invoked afresh on every invoke call, so this
 * factory caches nothing.
 */
package app.sonder.di;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class AppModule$ProvidesBuildMetaMetroFactory implements Factory<Object> {
    /**
     * Chooses the branch in invoke; only ids 2, 5, 16 and 17 build anything.
     */
    public final int id;

    /**
     * Holds the three constructor arguments in order. dep casts each one to Provider when it is
     * used, so an argument of another type fails there with ClassCastException.
     */
    private final Object[] deps;

    public AppModule$ProvidesBuildMetaMetroFactory(Object p0, Object p1, Object p2, int p3) {
        this.id = p3;
        this.deps = new Object[]{p0, p1, p2};
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 5:
                return new io.element.android.features.preferences.impl.sonder.profile.SonderPresencePrivacyCache((io.element.android.libraries.matrix.impl.RustMatrixClient) dep(0), (io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore) dep(1), (io.element.android.features.preferences.impl.sonder.profile.SonderProfileApi) dep(2));
            case 16:
                return new io.element.android.libraries.pushproviders.huawei.HuaweiTokenFetcher((android.content.Context) dep(0), (io.element.android.libraries.pushproviders.huawei.DefaultIsHmsAvailable) dep(1), (io.element.android.libraries.pushproviders.huawei.SharedPreferencesHuaweiStore) dep(2));
            case 17:
                return new io.element.android.libraries.pushproviders.unifiedpush.UnifiedPushUnregistration((android.content.Context) dep(0), (io.element.android.libraries.pushproviders.unifiedpush.SharedPreferencesUnifiedPushStore) dep(1), (io.element.android.libraries.push.impl.DefaultPusherSubscriber) dep(2));
            case 2:
                // Id 2 reads only the first dependency, a client, and passes on that client's room
                // list service rather than the client itself.
                return new io.element.android.features.invite.impl.DefaultDeclineInvite(((io.element.android.libraries.matrix.impl.RustMatrixClient) dep(0)).getRoomListService());
            default:
                // Any other id fails when invoke runs, not when the factory is constructed.
                throw new IllegalStateException("AppModule$ProvidesBuildMetaMetroFactory id " + id + " is not wired");
        }
    }
}
