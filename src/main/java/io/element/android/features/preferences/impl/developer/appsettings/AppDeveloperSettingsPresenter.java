/*
 * A class whose only constructor takes a feature flag service, a presenter and the app preferences
 * store, and has an empty body.
 */
package io.element.android.features.preferences.impl.developer.appsettings;


public class AppDeveloperSettingsPresenter {
    public AppDeveloperSettingsPresenter(io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService p0, io.element.android.libraries.architecture.Presenter p1, io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore p2) {

    }
}
