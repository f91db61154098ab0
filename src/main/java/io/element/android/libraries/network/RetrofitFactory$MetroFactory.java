package io.element.android.libraries.network;

import dev.zacsweers.metro.internal.Factory;

public class RetrofitFactory$MetroFactory implements Factory<Object> {
    public final int id;

    private final Object[] deps;

    public RetrofitFactory$MetroFactory(Object p0, Object p1, int p2) {
        this.id = p2;
        this.deps = new Object[]{p0, p1};
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.libraries.network.RetrofitFactory();
            case 10:
                return new io.element.android.libraries.mediaupload.impl.DefaultMediaOptimizationConfigProvider((io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStore) ((dev.zacsweers.metro.Provider) deps[0]).invoke(), (io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService) ((dev.zacsweers.metro.Provider) deps[1]).invoke());
            case 14:
                return new io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore(((io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory) ((dev.zacsweers.metro.Provider) deps[1]).invoke()).getContext());
            case 22:
                return new io.element.android.services.analytics.impl.DefaultScreenTracker((io.element.android.services.analytics.api.AnalyticsService) ((dev.zacsweers.metro.Provider) deps[0]).invoke(), (io.element.android.services.toolbox.api.systemclock.SystemClock) ((dev.zacsweers.metro.Provider) deps[1]).invoke());
            default:
                throw new IllegalStateException("RetrofitFactory$MetroFactory id " + id + " is not wired");
        }
    }
}
