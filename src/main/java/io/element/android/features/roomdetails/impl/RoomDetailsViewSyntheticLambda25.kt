/*
 * Wraps a pinned message click so that invoke records one analytics interaction and runs the
 * wrapped action, with id setting the event and the order of the two steps. Id 0 records the room
 * info button event before the action, and id 1 runs the action before recording the view all
 * event. Any other id records the close list event first.
 */
package io.element.android.features.roomdetails.impl

import im.vector.app.features.analytics.plan.Interaction

import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.analytics.api.captureInteraction

import kotlin.jvm.functions.Function0

// Pinned message click handlers that also record an analytics interaction; [id] selects the event.
class RoomDetailsViewSyntheticLambda25 : Function0<Any?> {
    val id: Int
    val analyticsService: AnalyticsService
    val action: Function0<Unit>

    /**
     * Fixes id at 1, so this form always runs the action and then records the view all event.
     */
    constructor(action: Function0<Unit>, analyticsService: AnalyticsService) {
        this.id = 1
        this.action = action
        this.analyticsService = analyticsService
    }

    constructor(analyticsService: AnalyticsService, action: Function0<Unit>, id: Int) {
        this.id = id
        this.analyticsService = analyticsService
        this.action = action
    }

    override fun invoke(): Any? {
        when (id) {
            0 -> {
                analyticsService.captureInteraction(Interaction.Name.PinnedMessageRoomInfoButton)
                action.invoke()
                return Unit
            }
            1 -> {
                // The action runs first here, so if it throws, the view all event is never
                // recorded.
                action.invoke()
                analyticsService.captureInteraction(Interaction.Name.PinnedMessageBannerViewAllButton)
                return Unit
            }
            else -> {
                analyticsService.captureInteraction(Interaction.Name.PinnedMessageBannerCloseListButton)
                action.invoke()
                return Unit
            }
        }
    }
}
