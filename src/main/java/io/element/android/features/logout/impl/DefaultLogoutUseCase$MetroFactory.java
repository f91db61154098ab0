/*
 * Builds one of several unrelated objects on each invoke call, choosing which by the id fixed at
 * construction. The two constructor dependencies are kept in an array. Most branches treat each
 * one as a Provider and call it at build time, so every invoke pulls fresh values and creates a
 * new instance. An id with no case fails at the first invoke, not at construction.
 */
package io.element.android.features.logout.impl;

import dev.zacsweers.metro.internal.Factory;

public class DefaultLogoutUseCase$MetroFactory implements Factory<Object> {
    /**
     * Selects the branch in invoke; for example id 24 yields a DefaultVersionFormatter, while id 2
     * reaches the default branch and throws.
     */
    public final int id;

    private final Object[] deps;

    public DefaultLogoutUseCase$MetroFactory(Object p0, Object p1, int p2) {
        this.id = p2;
        // deps[0] is p0 and deps[1] is p1, and the branches read them by those positions.
        this.deps = new Object[]{p0, p1};
    }

    @Override
    public Object invoke() {
        switch (id) {
            // Ids 1, 10, 11 and 12 read neither dependency, so for them p0 and p1 are never
            // touched.
            case 1:
                return new io.element.android.features.analytics.impl.AnalyticsOptInPresenter();
            case 6:
                // A dependency that is not a Provider, or whose product has another type than the
                // cast expects, fails here with ClassCastException.
                return new io.element.android.features.location.impl.live.LiveLocationStore((io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory) ((dev.zacsweers.metro.Provider) deps[0]).invoke(), (io.element.android.libraries.matrix.api.core.UserId) ((dev.zacsweers.metro.Provider) deps[1]).invoke());
            case 8:
                return new io.element.android.features.lockscreen.impl.unlock.PinUnlockHelper((io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager) ((dev.zacsweers.metro.Provider) deps[0]).invoke(), (io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager) ((dev.zacsweers.metro.Provider) deps[1]).invoke());
            case 9:
                // Unlike the other dependency-reading branches, this one passes the raw dependency
                // objects without invoking them.
                return new app.sonder.di.WorkLauncherImpl(deps[0], deps[1], false, 9);
            case 10:
                return new io.element.android.features.preferences.impl.analytics.AnalyticsSettingsPresenter();
            case 11:
                return new io.element.android.features.space.impl.leave.LeaveSpacePresenter(11, (io.element.android.libraries.matrix.api.room.BaseRoom) null);
            case 12:
                return new app.sonder.di.OkHttpCall$1((io.element.android.libraries.matrix.api.room.BaseRoom) null, null);
            case 24:
                return new io.element.android.features.preferences.impl.root.DefaultVersionFormatter((io.element.android.services.toolbox.impl.strings.AndroidStringProvider) ((dev.zacsweers.metro.Provider) deps[0]).invoke(), (io.element.android.libraries.core.meta.BuildMeta) ((dev.zacsweers.metro.Provider) deps[1]).invoke());
            case 25:
                return new io.element.android.features.rageshake.impl.reporter.DefaultBugReporterUrlProvider((io.element.android.features.enterprise.impl.DefaultEnterpriseService) ((dev.zacsweers.metro.Provider) deps[0]).invoke(), (io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore) ((dev.zacsweers.metro.Provider) deps[1]).invoke());
            default:
                throw new IllegalStateException("DefaultLogoutUseCase$MetroFactory id " + id + " is not wired");
        }
    }
}
