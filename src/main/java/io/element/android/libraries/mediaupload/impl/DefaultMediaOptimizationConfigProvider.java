package io.element.android.libraries.mediaupload.impl;

/** The media optimization config, from the session preferences and the feature flags. */
public class DefaultMediaOptimizationConfigProvider {
    public DefaultMediaOptimizationConfigProvider(io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStore p0, io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService p1) {
    }
}
