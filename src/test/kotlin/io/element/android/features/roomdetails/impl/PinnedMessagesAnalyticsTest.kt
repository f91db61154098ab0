/*
 * Checks that the RoomDetailsViewSyntheticLambda25 instances record a pinned-messages Interaction
 * in a set order around the wrapped action. It then composes a RoomDetailsViewSyntheticLambda26
 * row and taps it. A fake AnalyticsService and a fake action append to the same list, so the list
 * records the order of the calls.
 */
package io.element.android.features.roomdetails.impl

import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import im.vector.app.features.analytics.plan.Interaction
import io.element.android.services.analytics.api.AnalyticsService
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import kotlin.jvm.functions.Function0

@RunWith(RobolectricTestRunner::class)
class PinnedMessagesAnalyticsTest {
    @Test
    fun pinnedMessageClicksRecordTheirInteractionAroundTheAction() {
        val log = mutableListOf<Any>()
        val analytics = object : AnalyticsService {
            // Only the event name is logged, so it can be compared with plain enum values.
            override fun capture(event: Interaction) { log += event.name }
        }
        val action = object : Function0<Unit> {
            override fun invoke() { log += "action" }
        }
        // Per the assertion below, this form logs the room-info event and then runs the action.
        RoomDetailsViewSyntheticLambda25(analytics, action, 0).invoke()
        // With the action first, the action runs before the view-all event is logged.
        RoomDetailsViewSyntheticLambda25(action, analytics).invoke()
        // With 7 in place of 0, the close-list event is logged, then the action runs.
        RoomDetailsViewSyntheticLambda25(analytics, action, 7).invoke()
        assertEquals(
            listOf(
                Interaction.Name.PinnedMessageRoomInfoButton, "action",
                "action", Interaction.Name.PinnedMessageBannerViewAllButton,
                Interaction.Name.PinnedMessageBannerCloseListButton, "action",
            ),
            log,
        )

        // The room details' pinned messages row shows the count, and a tap on it goes through the room-info click.
        log.clear()
        @Suppress("UNCHECKED_CAST")
        val onClick = RoomDetailsViewSyntheticLambda25(analytics, action, 0) as Function0<Unit>
        val scene = ImageComposeScene(400, 200) {
            CompositionLocalProvider(LocalContext provides RuntimeEnvironment.getApplication()) {
                // Called directly with the current composer; 3 is the count that the row displays.
                RoomDetailsViewSyntheticLambda26(3, onClick, 0, 0).invoke(currentComposer, 0)
            }
        }
        scene.render()
        val texts = scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
            .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }
        // The merged tree holds exactly the title and the count.
        assertEquals(listOf("Закреплённые сообщения", "3"), texts)
        // A tap at (20, 20) falls inside the row in the 400×200 scene.
        scene.sendPointerEvent(PointerEventType.Press, Offset(20f, 20f))
        scene.sendPointerEvent(PointerEventType.Release, Offset(20f, 20f))
        // The tap logged the room-info event before the action, just as the direct call did.
        assertEquals(listOf(Interaction.Name.PinnedMessageRoomInfoButton, "action"), log)
        scene.close()
    }
}
