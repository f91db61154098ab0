/*
 * Stores a session, builds MainNode and walks its active children to the logged-in scope flow to
 * reach its session graph; MainNode's own graph is taken as well. It then invokes each listed
 * provider and compares the runtime class of the product with an expected fully qualified name. It
 * also checks the session id of the graph's Matrix client and the classes in the notification
 * troubleshoot set. The session must be in DatabaseSessionStore before MainNode is built: without
 * it, NavigationTest shows the root's active child is NotLoggedInFlowNode, and the cast to
 * LoggedInAppScopeFlowNode would throw.
 */
package io.element.android.appnav

import app.sonder.MainNode
import app.sonder.SonderApplication
import app.sonder.di.`AppGraph$Impl$SessionGraphImpl`
import app.sonder.di.QrCodeLoginGraphImpl
import com.bumble.appyx.core.modality.BuildContext
import com.bumble.appyx.core.node.Node
import com.bumble.appyx.core.node.ParentNode
import dev.zacsweers.metro.Provider
import io.element.android.libraries.sessionstorage.api.SessionData
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class GraphProvidersTest {
    /**
     * Steps one level down the node tree: the node is cast to ParentNode and the child built for
     * its backstack's active target is returned. The unchecked cast throws ClassCastException on a
     * node that is not a ParentNode.
     */
    private fun Node.active(): Node = (this as ParentNode<Any>).let { it.childNode(it.backstack.active) }

    @Test
    fun graphProvidersBuildTheClassesTheirNamesStandFor() {
        val app = RuntimeEnvironment.getApplication() as SonderApplication
        DatabaseSessionStore(app).addSession(SessionData("@ivan:127.0.0.1", "DEVICE", "http://127.0.0.1", "token", null, null))
        val main = MainNode(BuildContext.root(null), app)
        // The first active() gives the root flow and the second gives the logged-in scope flow.
        // Its graph is cast to `AppGraph$Impl$SessionGraphImpl` so that the named provider
        // properties can be read.
        val session = (main.active().active() as LoggedInAppScopeFlowNode).graph as `AppGraph$Impl$SessionGraphImpl`
        // MainNode's graph is reached directly, with no walk. It binds the login and rageshake
        // pieces checked first below.
        val qr = main.graph as QrCodeLoginGraphImpl
        // The package prefix shared by every expected class name.
        val p = "io.element.android."
        // Each pair links a provider to the exact class its product must have. Some bindings
        // appear in both graphs, for example rageshake availability, LoginHelper and the crash
        // data store. Each graph's provider is checked on its own, so a binding dropped from only
        // one graph still fails.
        val expected = listOf<Pair<Provider<*>, String>>(
            qr.defaultQrCodeLoginManagerProvider to "${p}features.login.impl.qrcode.DefaultQrCodeLoginManager",
            qr.defaultRageshakeFeatureAvailabilityProvider to "${p}features.rageshake.impl.DefaultRageshakeFeatureAvailability",
            qr.loginHelperProvider to "${p}features.login.impl.LoginHelper",
            qr.preferencesCrashDataStoreProvider to "${p}features.rageshake.impl.crash.PreferencesCrashDataStore",
            session.defaultRageshakeFeatureAvailabilityProvider to "${p}features.rageshake.impl.DefaultRageshakeFeatureAvailability",
            session.loginHelperProvider to "${p}features.login.impl.LoginHelper",
            session.preferencesCrashDataStoreProvider to "${p}features.rageshake.impl.crash.PreferencesCrashDataStore",
            session.defaultLockScreenEntryPointProvider to "${p}features.lockscreen.impl.DefaultLockScreenEntryPoint",
            session.providesLockScreenConfigProvider to "${p}features.lockscreen.impl.LockScreenConfig",
            session.preferencesLockScreenStoreProvider to "${p}features.lockscreen.impl.storage.PreferencesLockScreenStore",
            session.pinUnlockHelperProvider to "${p}features.lockscreen.impl.unlock.PinUnlockHelper",
            session.defaultCreateRoomEntryPointProvider to "${p}features.createroom.impl.DefaultCreateRoomEntryPoint",
            session.defaultSecureBackupEntryPointProvider to "${p}features.securebackup.impl.DefaultSecureBackupEntryPoint",
            session.defaultOutgoingVerificationEntryPointProvider to "${p}features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint",
            session.defaultRoomSelectEntryPointProvider to "${p}libraries.roomselect.impl.DefaultRoomSelectEntryPoint",
            session.defaultDeclineAndBlockEntryPointProvider to "${p}features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint",
            session.defaultDirectLogoutViewProvider to "${p}features.logout.impl.direct.DefaultDirectLogoutView",
            session.defaultRoomAliasHelperProvider to "${p}libraries.matrix.impl.room.alias.DefaultRoomAliasHelper",
            session.defaultSessionEnterpriseServiceProvider to "${p}features.enterprise.impl.DefaultSessionEnterpriseService",
            session.liveLocationStoreProvider to "${p}features.location.impl.live.LiveLocationStore",
            session.defaultActiveLiveLocationShareManagerProvider to "${p}features.location.impl.live.DefaultActiveLiveLocationShareManager",
            session.defaultTemporaryUriDeleterProvider to "${p}libraries.mediaupload.impl.DefaultTemporaryUriDeleter",
            session.defaultPickerProvider to "${p}libraries.mediapickers.impl.DefaultPickerProvider",
            session.mentionSpanThemeProvider to "${p}libraries.textcomposer.mentions.MentionSpanTheme",
            session.defaultVersionFormatterProvider to "${p}features.preferences.impl.root.DefaultVersionFormatter",
            session.defaultScreenTrackerProvider to "${p}services.analytics.impl.DefaultScreenTracker",
            session.defaultBuildVersionSdkIntProvider to "${p}services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider",
            session.androidFileSizeFormatterProvider to "${p}libraries.androidutils.filesize.AndroidFileSizeFormatter",
            session.androidPermissionActionsProvider to "${p}libraries.permissions.impl.AndroidPermissionActions",
            session.defaultPermalinkBuilderProvider to "${p}libraries.matrix.impl.permalink.DefaultPermalinkBuilder",
            session.defaultPermalinkParserProvider to "${p}libraries.matrix.impl.permalink.DefaultPermalinkParser",
            session.defaultMediaOptimizationConfigProvider to "${p}libraries.mediaupload.impl.DefaultMediaOptimizationConfigProvider",
            // The Sonder services and the room list's parts that the session binds.
            session.sonderContactsMatchServiceProvider to "${p}features.home.impl.sonder.contacts.SonderContactsMatchService",
            session.sonderMatrixDevicesServiceProvider to "${p}features.preferences.impl.sonder.devices.SonderMatrixDevicesService",
            session.sonderProfileApiProvider to "${p}features.preferences.impl.sonder.profile.SonderProfileApi",
            session.sonderMatrixPresenceServiceProvider to "${p}features.home.impl.sonder.contacts.SonderMatrixPresenceService",
            session.sonderContactDirectoryWarmupProvider to "${p}features.home.impl.sonder.contacts.SonderContactDirectoryWarmup",
            session.sonderUserSettingsSyncProvider to "${p}features.preferences.impl.sonder.profile.SonderUserSettingsSync",
            session.roomListDataSourceProvider to "${p}features.home.impl.datasource.RoomListDataSource",
            session.roomListRoomSummaryFactoryProvider to "${p}features.home.impl.datasource.RoomListRoomSummaryFactory",
            session.providesSessionPreferencesStoreProvider to "${p}libraries.preferences.impl.store.DefaultSessionPreferencesStore",
        )
        // The comparison uses the exact runtime class name, so binding the type to another
        // implementation or a wrapper fails. The !! turns a null product into a
        // NullPointerException instead of a name mismatch.
        for ((provider, name) in expected) assertEquals(name, provider.invoke()!!::class.java.name)
        // The client in the session graph must be the one restored for the session stored above,
        // so its sessionId equals that user id.
        assertEquals("@ivan:127.0.0.1", session.matrixClientInstance.sessionId)

        // The session's notification troubleshoot set builds its twelve tests.
        val push = "${p}libraries.push.impl.troubleshoot."
        // push and providers are the two package prefixes of the troubleshoot classes. Each
        // expected name joins one of them with a subpackage and class.
        val providers = "${p}libraries.pushproviders."
        // The set is compared as a sorted list of class names, so iteration order does not matter
        // but a missing or extra test does. The expected list is written in that sorted order:
        // "push." sorts before "pushproviders." because '.' precedes 'p'.
        assertEquals(
            listOf(
                push + "CurrentPushProviderTest", push + "NotificationPermissionTest", push + "NotificationTest",
                push + "PushLoopbackTest", push + "PushProvidersTest", push + "SessionClientTest",
                providers + "firebase.troubleshoot.FirebaseAvailabilityTest", providers + "firebase.troubleshoot.FirebaseTokenTest",
                providers + "huawei.troubleshoot.HuaweiAvailabilityTest", providers + "huawei.troubleshoot.HuaweiTokenTest",
                providers + "unifiedpush.troubleshoot.UnifiedPushDistributorTest", providers + "unifiedpush.troubleshoot.UnifiedPushMatrixGatewayTest",
            ),
            session.`getSetOfNotificationTroubleshootTestProvider$1`().invoke().map { it!!.javaClass.name }.sorted(),
        )
    }
}
