package app.sonder.di

import app.sonder.MainNode
import app.sonder.SonderApplication
import com.fendetor.appyx.core.modality.BuildContext
import com.fendetor.appyx.core.node.Node
import com.fendetor.appyx.core.node.ParentNode
import io.element.android.appnav.LoggedInAppScopeFlowNode
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class NotificationTroubleshootTestsTest {
    private fun Node.active(): Node = (this as ParentNode<Any>).let { it.childNode(it.backstack.active) }

    @Test
    fun sessionGraphBuildsTheTwelveNotificationTroubleshootTests() {
        val app = RuntimeEnvironment.getApplication() as SonderApplication
        DatabaseSessionStore(app).addSession(SessionData("@ivan:127.0.0.1", "DEVICE", "http://127.0.0.1", "token", null, null))
        val session = MainNode(BuildContext.root(null), app).active().active() as LoggedInAppScopeFlowNode
        val graph = session.graph as `AppGraph$Impl$SessionGraphImpl`

        val tests = graph.`getSetOfNotificationTroubleshootTestProvider$1`().invoke()

        val push = "io.element.android.libraries.push.impl.troubleshoot."
        val providers = "io.element.android.libraries.pushproviders."
        assertEquals(
            listOf(
                push + "CurrentPushProviderTest", push + "NotificationPermissionTest", push + "NotificationTest",
                push + "PushLoopbackTest", push + "PushProvidersTest", push + "SessionClientTest",
                providers + "firebase.troubleshoot.FirebaseAvailabilityTest", providers + "firebase.troubleshoot.FirebaseTokenTest",
                providers + "huawei.troubleshoot.HuaweiAvailabilityTest", providers + "huawei.troubleshoot.HuaweiTokenTest",
                providers + "unifiedpush.troubleshoot.UnifiedPushDistributorTest", providers + "unifiedpush.troubleshoot.UnifiedPushMatrixGatewayTest",
            ),
            tests.map { it!!.javaClass.name }.sorted(),
        )
    }
}
