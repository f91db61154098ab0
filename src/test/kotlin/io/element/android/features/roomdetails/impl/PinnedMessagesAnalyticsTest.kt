package io.element.android.features.roomdetails.impl

import im.vector.app.features.analytics.plan.Interaction
import io.element.android.services.analytics.api.AnalyticsService
import org.junit.Assert.assertEquals
import org.junit.Test
import kotlin.jvm.functions.Function0

class PinnedMessagesAnalyticsTest {
    @Test
    fun pinnedMessageClicksRecordTheirInteractionAroundTheAction() {
        val log = mutableListOf<Any>()
        val analytics = object : AnalyticsService {
            override fun capture(event: Interaction) { log += event.name }
        }
        val action = object : Function0<Unit> {
            override fun invoke() { log += "action" }
        }
        RoomDetailsViewSyntheticLambda25(analytics, action, 0).invoke()
        RoomDetailsViewSyntheticLambda25(action, analytics).invoke()
        RoomDetailsViewSyntheticLambda25(analytics, action, 7).invoke()
        assertEquals(
            listOf(
                Interaction.Name.PinnedMessageRoomInfoButton, "action",
                "action", Interaction.Name.PinnedMessageBannerViewAllButton,
                Interaction.Name.PinnedMessageBannerCloseListButton, "action",
            ),
            log,
        )
    }
}
