/*
 * Its constructor accepts a Context, a String, BuildMeta, a database-size use case and
 * DefaultAppNavigationStateService, and its body is empty.
 */
package io.element.android.services.analyticsproviders.sentry;


public class SentryAnalyticsProvider {
    public SentryAnalyticsProvider(android.content.Context p0, String p1, io.element.android.libraries.core.meta.BuildMeta p2, io.element.android.libraries.matrix.impl.analytics.DefaultGetDatabaseSizesUseCase p3, io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService p4) {

    }
}
