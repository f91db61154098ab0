/*
 * An empty class with no members and no declared constructor.
 */
package io.element.android.features.preferences.impl.analytics;


public class AnalyticsSettingsPresenter {

}
