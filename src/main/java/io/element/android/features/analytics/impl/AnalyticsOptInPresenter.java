/*
 * An empty class that has only the default no-argument constructor.
 */
package io.element.android.features.analytics.impl;


public class AnalyticsOptInPresenter {

}
