/*
 * Renders Showkase preview components from their group lists into 400 by 300 scenes and checks
 * their content through semantics. The avatar row test reads the left edge of each avatar by
 * content description. It checks that spacing follows the overlap ratio and that the right-to-left
 * variant puts Alice to the right of Bob. The async action test reads the visible texts of each
 * state. Each group object is cast to a list of components, and that cast is unchecked.
 */
package io.element.android.libraries.designsystem

import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.airbnb.android.showkase.models.ShowkaseBrowserComponent
import io.element.android.libraries.designsystem.components.async.AsyncActionViewPreviewDefaultGroupAsyncActionViewPreviewDayKt
import io.element.android.libraries.designsystem.components.async.AsyncActionViewPreviewDefaultGroupAsyncActionViewPreviewNight1Kt
import io.element.android.libraries.designsystem.components.avatar.AvatarRowPreviewDefaultGroupAvatarRowPreviewDayKt
import io.element.android.libraries.designsystem.components.avatar.AvatarRowRtlPreviewDefaultGroupAvatarRowRtlPreviewNight1Kt
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PreviewCatalogueTest {
    /**
     * Each call builds a fresh scene and renders it once before returning, so callers can read its
     * semantics right away.
     */
    private fun ShowkaseBrowserComponent.render(): ImageComposeScene =
        ImageComposeScene(400, 300) { component() }.also { it.render() }

    /**
     * Collects the text of every merged node across all semantics owners, in tree order.
     */
    private fun ImageComposeScene.texts(): List<String> = semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
        .flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    /** Left edge of each avatar, by the name it describes. */
    private fun ImageComposeScene.avatarLefts(): Map<String, Float> = semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = false) }
        .mapNotNull { node -> node.config.getOrNull(SemanticsProperties.ContentDescription)?.firstOrNull()?.let { it to node.boundsInWindow.left } }
        .toMap()

    @Test
    fun avatarRowPreviewsOverlapByTheirRatioAndRunFromTheStartSide() {
        @Suppress("UNCHECKED_CAST")
        val day = AvatarRowPreviewDefaultGroupAvatarRowPreviewDayKt.AvatarRowPreviewDefaultGroupAvatarRowPreviewDay as List<ShowkaseBrowserComponent>
        // The day group holds five previews; index 0 has no overlap and index 2 has half overlap,
        // as the distances below show.
        assertEquals(5, day.size)
        assertEquals("AvatarRowPreview - Day", day[0].componentName)
        // 52 px avatars: no overlap puts them 52 apart, half overlap 26 apart.
        val apart = day[0].render().avatarLefts()
        // Alice sits one full avatar width before Bob; the 0.5 px tolerance absorbs sub-pixel
        // layout rounding.
        assertEquals(52f, apart.getValue("Bob") - apart.getValue("Alice"), 0.5f)
        val half = day[2].render().avatarLefts()
        // Carol is only 26 px after Bob, half of the 52 px avatar width.
        assertEquals(26f, half.getValue("Carol") - half.getValue("Bob"), 0.5f)
        @Suppress("UNCHECKED_CAST")
        val rtlNight = AvatarRowRtlPreviewDefaultGroupAvatarRowRtlPreviewNight1Kt.AvatarRowRtlPreviewDefaultGroupAvatarRowRtlPreviewNight1 as List<ShowkaseBrowserComponent>
        assertEquals("AvatarRowRtlPreview - Night", rtlNight[0].componentName)
        val rtl = rtlNight[0].render().avatarLefts()
        // Alice comes before Bob in the left-to-right row, so in right-to-left layout she must sit
        // further right.
        assertTrue(rtl.getValue("Alice") > rtl.getValue("Bob"))
    }

    @Test
    fun asyncActionPreviewsShowEachState() {
        @Suppress("UNCHECKED_CAST")
        val day = AsyncActionViewPreviewDefaultGroupAsyncActionViewPreviewDayKt.AsyncActionViewPreviewDefaultGroupAsyncActionViewPreviewDay as List<ShowkaseBrowserComponent>
        assertEquals(5, day.size)
        // The night group has the same five states as the day group.
        assertEquals(5, AsyncActionViewPreviewDefaultGroupAsyncActionViewPreviewNight1Kt.AsyncActionViewPreviewDefaultGroupAsyncActionViewPreviewNight1.size)
        // The first state shows no text at all, so an empty list is expected.
        assertEquals(emptyList<String>(), day[0].render().texts())
        assertTrue("Confirm?" in day[1].render().texts())
        // Index 1 shows a confirmation prompt and index 3 an error message; index 2 and 4 are not
        // checked.
        assertTrue("An error occurred" in day[3].render().texts())
    }
}
