/*
 * Helpers shared by the feature tests. They build Matrix SDK clients with a restored session, and
 * the app's own client through its session store and MatrixSessionCache. They read a user's
 * ignored users by reflection, and drive the sign-in screens from launch to the «Контакты» screen.
 * signInFromTheStart needs a StubServerRule whose lastCode returns the code the screens ask for.
 */
package io.element.android.features

import android.view.ViewGroup
import androidx.activity.compose.ComposeSceneView
import androidx.compose.ui.ImageComposeScene
import androidx.compose.ui.input.pointer.PointerEventType
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import app.sonder.MainActivity
import app.sonder.stubserver.StubServer
import app.sonder.stubserver.StubServerRule
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.runBlocking
import org.matrix.rustcomponents.sdk.Client
import org.matrix.rustcomponents.sdk.ClientBuilder
import org.matrix.rustcomponents.sdk.Session
import org.matrix.rustcomponents.sdk.UniffiLib
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController

/** A client of [userId] on the stand-in homeserver [homeserver], its session restored. */
fun standInClient(userId: String, homeserver: String = "https://matrix.sonder.example"): Client = runBlocking {
    (ClientBuilder().homeserverUrl(homeserver).build() as Client).also { it.restoreSession(Session("token", null, userId, "DEVICE", homeserver)) }
}

/** The app's Matrix client of [userId], its session stored as a login stores it and restored as the app restores it. */
fun sessionClient(userId: String, homeserver: String = "https://matrix.sonder.example"): RustMatrixClient {
    // The session is stored as a login stores it, then a new MatrixSessionCache scoped to
    // MainScope restores it. The !! fails if getOrRestore returns null.
    val store = DatabaseSessionStore(RuntimeEnvironment.getApplication())
    store.addSession(SessionData(userId, "DEVICE", homeserver, "token", null, null))
    return MatrixSessionCache(store, MainScope()).getOrRestore(userId)!!
}

/** The users that [userId] ignores on the stand-in homeserver. */
@Suppress("UNCHECKED_CAST")
fun ignoredUsers(userId: String): Set<String> =
    (UniffiLib::class.java.getDeclaredField("ignoredUsers").apply { isAccessible = true }.get(UniffiLib) as Map<String, Set<String>>)[userId].orEmpty()

/** Starts the app as Android starts it and signs [user] in on its screens (phone, then the code); home is shown after. */
fun signInFromTheStart(stub: StubServerRule, user: StubServer.User): Pair<ActivityController<MainActivity>, ImageComposeScene> {
    val activity = Robolectric.buildActivity(MainActivity::class.java).setup()
    val scene = (activity.get().findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ComposeSceneView).scene
    fun nodes() = scene.semanticsOwners.flatMap { it.getAllSemanticsNodes(mergingEnabled = true) }
    // Matches a node only when one of its Text entries equals the label exactly. Partial text does
    // not count.
    fun shown(label: String) = nodes().firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }
    fun await(label: String): SemanticsNode {
        // Makes up to 200 rounds of render, check and 25 ms sleep, about five seconds plus render
        // time, then errors with the label's name.
        repeat(200) { scene.render(); shown(label)?.let { return it }; Thread.sleep(25) }
        error("no $label")
    }
    fun enter(text: String, button: String) {
        // single requires exactly one node with SetText on screen, and throws if there are none or
        // several. The text is set through the semantics action, not typed key by key.
        nodes().single { SemanticsActions.SetText in it.config }.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(text))
        // A press and a release at the centre of the button's root bounds make one tap.
        val at = await(button).boundsInRoot.center
        scene.sendPointerEvent(PointerEventType.Press, at)
        scene.sendPointerEvent(PointerEventType.Release, at)
    }
    await("Войти")
    // The field takes the number without "+7". removePrefix leaves a number that lacks it
    // unchanged.
    enter(user.phone.removePrefix("+7"), "Войти")
    await("Проверить")
    // lastCode is read only after the «Проверить» screen is shown.
    enter(stub.lastCode(), "Проверить")
    await("Контакты")
    // The controller comes back with the scene, so a caller can drive the activity's lifecycle
    // further.
    return activity to scene
}
