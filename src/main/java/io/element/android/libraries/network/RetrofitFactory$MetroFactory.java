/*
 * A Metro Factory holding two providers and an id. Each invoke builds a new object of the class
 * the id picks, reading from the providers only what that case needs. Eight ids are handled, and
 * any other id throws IllegalStateException.
 */
package io.element.android.libraries.network;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class RetrofitFactory$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public RetrofitFactory$MetroFactory(Object p0, Object p1, int p2) {
        this.id = p2;
        // p0 and p1 become deps[0] and deps[1]. A case reads only the indexes it uses, so ids 0
        // and 3 never call either provider.
        this.deps = new Object[]{p0, p1};
    }

    private Object dep(int index) {
        return ((Provider) deps[index]).invoke();
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.libraries.network.RetrofitFactory();
            case 10:
                return new io.element.android.libraries.mediaupload.impl.DefaultMediaOptimizationConfigProvider((io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStore) dep(0), (io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService) dep(1));
            case 14:
                // Only dep(1) is read here. The store is built from the Context that the
                // DefaultPreferencesDataStoreFactory returns, not from the factory itself, and
                // dep(0) is never called.
                return new io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore(((io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory) dep(1)).getContext());
            case 17:
                return new io.element.android.libraries.pushproviders.firebase.troubleshoot.FirebaseAvailabilityTest((io.element.android.libraries.pushproviders.firebase.DefaultIsPlayServiceAvailable) dep(0), (io.element.android.services.toolbox.impl.strings.AndroidStringProvider) dep(1));
            case 18:
                return new io.element.android.libraries.pushproviders.unifiedpush.DefaultUnifiedPushPushConfig((io.element.android.libraries.pushstore.impl.clientsecret.DefaultPushClientSecret) dep(0), (io.element.android.libraries.pushproviders.unifiedpush.SharedPreferencesUnifiedPushStore) dep(1));
            case 22:
                return new io.element.android.services.analytics.impl.DefaultScreenTracker((io.element.android.services.analytics.api.AnalyticsService) dep(0), (io.element.android.services.toolbox.api.systemclock.SystemClock) dep(1));
            // Ids 3 and 6 come after 22, but a switch matches by value, not by position; id 3
            // takes no dependency at all.
            case 3:
                return new io.element.android.libraries.dateformatter.impl.LocalDateTimeProvider();
            case 6:
                // dep(0) must give a RustSessionVerificationService and dep(1) a
                // RustEncryptionService, or the casts throw ClassCastException.
                return new io.element.android.libraries.indicator.impl.DefaultIndicatorService((io.element.android.libraries.matrix.impl.verification.RustSessionVerificationService) dep(0), (io.element.android.libraries.matrix.impl.encryption.RustEncryptionService) dep(1));
            default:
                throw new IllegalStateException("RetrofitFactory$MetroFactory id " + id + " is not wired");
        }
    }
}
