/*
 * Renders the alert and confirmation dialogs into an offscreen ImageComposeScene and finds their
 * buttons by visible text. It clicks them with a synthetic press and release, then checks which
 * callbacks ran. The helpers build on each other: nodes() gathers merged semantics from every
 * semantics owner of the scene, texts() flattens the text of those nodes, and click() taps the
 * centre of the first node that carries the label.
 */
package io.element.android.libraries.designsystem

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import io.element.android.libraries.designsystem.components.dialogs.`AlertDialogKt$$ExternalSyntheticLambda3`
import io.element.android.libraries.designsystem.components.dialogs.`ConfirmationDialogKt$$ExternalSyntheticLambda3`
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DialogsTest {
    /**
     * Merged nodes are used so that a button's label text sits on the clickable node itself.
     */
    private fun ImageComposeScene.nodes(): List<SemanticsNode> = semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }

    private fun ImageComposeScene.texts(): List<String> =
        nodes().flatMap { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun ImageComposeScene.click(label: String) {
        // first throws NoSuchElementException when no node shows the label, so a missing button
        // fails the test at this point.
        val center = nodes().first { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }.boundsInWindow.center
        sendPointerEvent(PointerEventType.Press, Offset(center.x, center.y))
        sendPointerEvent(PointerEventType.Release, Offset(center.x, center.y))
        // Rendering after the release lets the click's state changes recompose before the caller
        // asserts.
        render()
    }

    @Test
    fun alertDialogButtonDismissesIt() {
        var dismissed = 0
        // A counter is used rather than a flag, so a double dismissal would show up as 2 instead
        // of passing.
        val onDismiss: () -> Unit = { dismissed++ }
        val scene = ImageComposeScene(400, 400) {
            `AlertDialogKt$$ExternalSyntheticLambda3`("Number copied", onDismiss, Modifier, "Contact", "Got it", 0, 0, 0).invoke(currentComposer, 0)
        }
        scene.render()
        // Both the title and the body text must reach the semantics tree.
        assertTrue(scene.texts().containsAll(listOf("Contact", "Number copied")))
        scene.click("Got it")
        assertEquals(1, dismissed)
    }

    @Test
    fun confirmationDialogRunsTheClickedButtonsCallback() {
        val clicks = mutableListOf<String>()
        val scene = ImageComposeScene(400, 400) {
            `ConfirmationDialogKt$$ExternalSyntheticLambda3`(
                "Block this user?", "Block", "Cancel", { clicks += "submit" }, { clicks += "cancel" },
                "Block", "Report", { clicks += "third" }, true, null,
            ).invoke(currentComposer, 0)
        }
        scene.render()
        // Cancel and then Report must each run only their own lambda, in that order, and the
        // submit lambda must not run at all.
        scene.click("Cancel")
        scene.click("Report")
        assertEquals(listOf("cancel", "third"), clicks)
    }
}
