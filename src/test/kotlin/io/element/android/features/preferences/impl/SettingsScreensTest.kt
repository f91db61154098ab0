package io.element.android.features.preferences.impl

import android.app.Activity
import android.content.Intent
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import com.fendetor.appyx.core.modality.BuildContext
import io.element.android.features.preferences.impl.about.AboutNode
import io.element.android.features.preferences.impl.about.AboutPresenter
import io.element.android.features.preferences.impl.root.DefaultVersionFormatter
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SettingsScreensTest {
    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun ImageComposeScene.nodes(): List<SemanticsNode> = semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
    private fun ImageComposeScene.texts() = nodes().flatMap { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } }

    private fun ImageComposeScene.click(label: String) {
        val center = nodes().first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }.boundsInRoot.center
        sendPointerEvent(PointerEventType.Press, Offset(center.x, center.y))
        sendPointerEvent(PointerEventType.Release, Offset(center.x, center.y))
        render()
    }

    @Test
    fun aboutShowsTheVersionLineAndOpensThePrivacyPolicy() {
        val formatter = DefaultVersionFormatter(AndroidStringProvider(activity.resources), BuildMeta("2.4.1", 241))
        val node = AboutNode(BuildContext.root(null), listOf(`PreferencesFlowNode$resolve$callback$3`()), AboutPresenter(0), formatter)
        val scene = ImageComposeScene(480, 800) { CompositionLocalProvider(LocalContext provides activity) { node.View(Modifier) } }
        scene.render()
        assertTrue(scene.texts().toString(), "Версия 2.4.1 (241)" in scene.texts())
        File("target/screens").mkdirs()
        File("target/screens/settings-about.png").writeBytes(scene.render().encodeToData()!!.bytes)
        scene.click("Политика конфиденциальности")
        val intent = shadowOf(activity.application).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, intent.action)
        assertEquals("https://legal.example/privacy.html", intent.dataString)
    }
}
