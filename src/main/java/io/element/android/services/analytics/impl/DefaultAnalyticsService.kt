package io.element.android.services.analytics.impl

import im.vector.app.features.analytics.plan.Interaction
import io.element.android.services.analytics.api.AnalyticsService
import timber.log.Timber

/** The app's analytics service: no analytics backend is bundled, so interactions are logged only. */
class DefaultAnalyticsService : AnalyticsService {
    override fun capture(event: Interaction) {
        Timber.d("Analytics: %s", event)
    }
}
