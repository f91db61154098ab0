package io.element.android.services.analytics.api

import im.vector.app.features.analytics.plan.Interaction

/** Where the app records what the user does. */
interface AnalyticsService {
    fun capture(event: Interaction)
}

/** Records one interaction, by its name. */
fun AnalyticsService.captureInteraction(name: Interaction.Name) = capture(Interaction(name))
