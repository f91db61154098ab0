package app.sonder.di

import android.content.Context
import com.fendetor.appyx.core.node.Node
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.SetFactory
import dev.zacsweers.metro.internal.SetFactory.Builder
import io.element.android.appnav.intent.`IntentResolver$MetroFactory` as IntentResolverMetroFactory
import io.element.android.appnav.root.`RootNavStateFlowFactory$MetroFactory` as RootNavStateFlowFactoryMetroFactory
import io.element.android.features.call.impl.utils.`DefaultActiveCallManager$MetroFactory` as DefaultActiveCallManagerMetroFactory
import io.element.android.features.enterprise.impl.`DefaultEnterpriseService$MetroFactory` as DefaultEnterpriseServiceMetroFactory
import io.element.android.features.ftue.impl.state.`DefaultFtueService$MetroFactory` as DefaultFtueServiceMetroFactory
import io.element.android.features.invite.impl.`DefaultAcceptInvite$MetroFactory` as DefaultAcceptInviteMetroFactory
import io.element.android.features.location.impl.`DefaultLocationService$MetroFactory` as DefaultLocationServiceMetroFactory
import io.element.android.features.lockscreen.impl.`DefaultLockScreenService$MetroFactory` as DefaultLockScreenServiceMetroFactory
import io.element.android.libraries.architecture.AssistedNodeFactory
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.audio.impl.`DefaultAudioFocus$MetroFactory` as DefaultAudioFocusMetroFactory
import io.element.android.libraries.dateformatter.impl.`DateFormatterFull$MetroFactory` as DateFormatterFullMetroFactory
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.mediaupload.impl.`ImageCompressor$MetroFactory` as ImageCompressorMetroFactory
import io.element.android.libraries.mediaupload.impl.`VideoCompressor$MetroFactory` as VideoCompressorMetroFactory
import io.element.android.libraries.network.`RetrofitFactory$MetroFactory` as RetrofitFactoryMetroFactory
import io.element.android.libraries.oauth.impl.`DefaultOAuthUrlParser$MetroFactory` as DefaultOAuthUrlParserMetroFactory
import io.element.android.libraries.push.impl.store.`DefaultPushDataStore$MetroFactory` as DefaultPushDataStoreMetroFactory
import io.element.android.libraries.push.impl.test.`DefaultTestPush$MetroFactory` as DefaultTestPushMetroFactory
import io.element.android.libraries.push.impl.troubleshoot.`PushProvidersTest$MetroFactory` as PushProvidersTestMetroFactory
import io.element.android.libraries.slashcommands.impl.`CommandParser$MetroFactory` as CommandParserMetroFactory
import io.element.android.libraries.voicerecorder.impl.audio.`DefaultEncoder$MetroFactory` as DefaultEncoderMetroFactory
import io.element.android.services.toolbox.impl.sdk.`DefaultBuildVersionSdkIntProvider$MetroFactory` as DefaultBuildVersionSdkIntProviderMetroFactory
import io.element.android.services.toolbox.impl.systemclock.`DefaultSystemClock$MetroFactory` as DefaultSystemClockMetroFactory
import kotlin.reflect.KClass
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.sonder.di.Retrofit
import io.element.android.appnav.LoggedInFlowNode
import io.element.android.appnav.`LoggedInFlowNode$MetroFactory`
import io.element.android.appnav.`RootFlowNode_AssistedFactory$Impl`
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.loggedin.`SendQueues$MetroFactory`
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint
import io.element.android.features.enterprise.impl.DefaultSessionEnterpriseService
import io.element.android.features.ftue.impl.state.DefaultFtueService
import io.element.android.features.home.impl.HomeFlowNode
import io.element.android.features.home.impl.`HomeFlowNode$MetroFactory`
import io.element.android.features.home.impl.`HomePresenter$MetroFactory`
import io.element.android.features.home.impl.sonder.contacts.ContactsPresenter
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderContactDisplayNameStore
import io.element.android.libraries.push.impl.notifications.conversations.DefaultNotificationConversationService
import io.element.android.features.home.impl.sonder.contacts.PhoneContactsReader
import io.element.android.features.home.impl.sonder.contacts.SonderContactDirectory
import io.element.android.features.home.impl.sonder.contacts.SonderContactsMatchService
import io.element.android.features.home.impl.sonder.contacts.SonderContactsSessionCache
import io.element.android.features.home.impl.sonder.contacts.SonderMatrixPresenceService
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView
import io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint
import io.element.android.features.leaveroom.impl.InternalLeaveRoomRenderer
import io.element.android.features.location.impl.live.DefaultActiveLiveLocationShareManager
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView
import io.element.android.features.networkmonitor.api.NetworkStatus
import io.element.android.features.networkmonitor.impl.DefaultNetworkMonitor
import io.element.android.features.preferences.impl.DefaultPreferencesEntryPoint
import io.element.android.features.preferences.impl.PreferencesFlowNode
import io.element.android.features.preferences.impl.labs.`LabsNode_AssistedFactory$Impl`
import io.element.android.features.ftue.impl.`FtueFlowNode$MetroFactory`
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint
import io.element.android.features.preferences.impl.sonder.SonderEmbeddedSettingsNavigator
import io.element.android.features.preferences.impl.sonder.SonderPreferencesBackHandler
import io.element.android.features.preferences.impl.sonder.profile.SonderPresencePrivacyCache
import io.element.android.features.preferences.impl.sonder.profile.SonderProfileApi
import io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint
import io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint
import io.element.android.libraries.deeplink.impl.usecase.DefaultInviteFriendsUseCase
import io.element.android.libraries.matrix.impl.sync.RustSyncService
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore
import io.element.android.libraries.push.impl.`DefaultPushService$MetroFactory`
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService

interface AppGraph {

    /** The app-wide graph: the application context and the providers of app-scoped objects. */
    interface Impl {
        val contextInstance: Context
        val providesBuildMetaProvider: Provider<*>
        val databaseSessionStoreProvider: Provider<*>
        val providesCoroutineDispatchersProvider: Provider<*>
        val defaultPreferencesDataStoreFactoryProvider: Provider<*>
        val rustMatrixAuthenticationServiceProvider: Provider<*>
        val defaultAnalyticsServiceProvider: Provider<*>
        val accountProviderDataSourceProvider: Provider<*>
        val providesAppCoroutineScopeProvider: Provider<*>
        val dateFormattersProvider: Provider<*>
        val defaultOAuthActionFlowProvider: Provider<*>
        val defaultFeatureFlagServiceProvider: Provider<*>
        val providesSharedPreferencesProvider: Provider<*>
        val providesOkHttpClientProvider: Provider<*>
        val matrixSessionCacheProvider: Provider<*>
        val defaultRageShakeProvider: Provider<*>
        val defaultPushServiceProvider: Provider<*>
        val defaultPermissionStateProvider: Provider<*>
        val defaultJsonProvider: Provider<*>
        val defaultImageLoaderHolderProvider: Provider<*>
        val defaultElementClassicConnectionProvider: Provider<*>
        val defaultSessionPreferencesStoreFactoryProvider: Provider<*>
        val defaultScreenshotHolderProvider: Provider<*>
        val defaultPinCodeManagerProvider: Provider<*>
        val defaultNotificationDrawerManagerProvider: Provider<*>
        val defaultCacheServiceProvider: Provider<*>
        val defaultBugReporterProvider: Provider<*>
        val defaultBiometricAuthenticatorManagerProvider: Provider<*>
        val defaultAnalyticsColdStartWatcherProvider: Provider<*>
        val provideSnackbarDispatcherProvider: Provider<*>
        val providePushDatabaseProvider: Provider<*>
        val notificationClickHandlerProvider: Provider<*>
        val liveLocationSharingCoordinatorProvider: Provider<*>
        val endpointRegistrationHandlerProvider: Provider<*>
        val diagnosticPushHandlerProvider: Provider<*>
        val defaultUserPushStoreFactoryProvider: Provider<*>
        val defaultSonderContactDisplayNameStoreProvider: Provider<*>
        val defaultSessionObserverProvider: Provider<*>
        val defaultSeenInvitesStoreFactoryProvider: Provider<*>
        val defaultNotificationChannelsProvider: Provider<*>
        val defaultLockScreenServiceProvider: Provider<*>
        val defaultDateTimeObserverProvider: Provider<*>
        val defaultAppErrorStateServiceProvider: Provider<*>
        val defaultActiveRoomsHolderProvider: Provider<*>
        val databaseCacheStoreProvider: Provider<*>
    }
}

/** Exposes this graph's node factories through NodeFactoriesBindings, keyed by node class. */
// Session-scoped provider graph.
class `AppGraph$Impl$SessionGraphImpl`(
    @JvmField val appGraphImpl: AppGraph.Impl,
    @JvmField val matrixClientInstanceProvider: RustMatrixClient,
    @JvmField val providesSessionIdProvider: DefaultAudioFocusMetroFactory,
    @JvmField val defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProviderMetroFactory,
    @JvmField val androidStringProvider: DefaultLocationServiceMetroFactory,
    @JvmField val defaultSystemClockProvider: DefaultSystemClockMetroFactory,
    @JvmField val defaultEnterpriseServiceProvider: DefaultEnterpriseServiceMetroFactory,
    @JvmField val androidPermissionActionsProvider: VideoCompressorMetroFactory,
    @JvmField val retrofitFactoryProvider: RetrofitFactoryMetroFactory,
    @JvmField val defaultUnifiedPushDistributorProvider: VideoCompressorMetroFactory,
    @JvmField val notificationActionIdsProvider: DefaultOAuthUrlParserMetroFactory,
    @JvmField val defaultIsPlayServiceAvailableProvider: VideoCompressorMetroFactory,
    @JvmField val sharedPreferencesUnifiedPushStoreProvider: ImageCompressorMetroFactory,
    @JvmField val defaultPushClientSecretProvider: DefaultLocationServiceMetroFactory,
    @JvmField val defaultUnifiedPushPushConfigProvider: RetrofitFactoryMetroFactory,
    @JvmField val defaultPusherSubscriberProvider: CommandParserMetroFactory,
    @JvmField val sharedPreferencesFirebaseStoreProvider: DefaultEncoderMetroFactory,
    @JvmField val defaultRotateFirebaseSessionProvider: DefaultTestPushMetroFactory,
    @JvmField val sharedPreferencesHuaweiStoreProvider: DefaultEncoderMetroFactory,
    @JvmField val defaultIsGooglePlayServicesAvailableProvider: VideoCompressorMetroFactory,
    @JvmField val defaultIsHmsAvailableProvider: VideoCompressorMetroFactory,
    @JvmField val defaultRotateHuaweiSessionProvider: DefaultLocationServiceMetroFactory,
) : NodeFactoriesBindings {

    // Supplies the node factories from the map built by the graph.
    override fun nodeFactories(): Map<KClass<out Node>, AssistedNodeFactory<out Node>> {
        return `getMapOfKClass_out_Node_ToAssistedNodeFactory___$2`()
    }

    // The node factories of the logged-in session, keyed by node class.
    fun `getMapOfKClass_out_Node_ToAssistedNodeFactory___$2`(): Map<KClass<out Node>, AssistedNodeFactory<out Node>> {
        val client = matrixClientInstanceProvider
        val context = appGraphImpl.contextInstance
        val sessionScope = InstanceFactory(client.sessionCoroutineScope)
        val sessionStore = appGraphImpl.databaseSessionStoreProvider.invoke() as DatabaseSessionStore
        val networkMonitor = DefaultNetworkMonitor(context, client.sessionCoroutineScope)
        val syncService = InstanceFactory(RustSyncService(networkMonitor.connectivity.map { it == NetworkStatus.Connected }.stateIn(client.sessionCoroutineScope, SharingStarted.Eagerly, true)))
        val contactsPresenter = InstanceFactory(
            ContactsPresenter(
                client,
                sessionStore,
                PhoneContactsReader(context),
                SonderContactsMatchService(),
                SonderMatrixPresenceService(),
                SonderPresencePrivacyCache(client, sessionStore, SonderProfileApi()),
                SonderContactsSessionCache(),
                SonderContactDirectory(appGraphImpl.defaultSonderContactDisplayNameStoreProvider.invoke() as DefaultSonderContactDisplayNameStore),
                DefaultPermissionsPresenter.Factory { DefaultPermissionsPresenter(it) },
            )
        )
        return mapOf(
            LoggedInFlowNode::class to `RootFlowNode_AssistedFactory$Impl`(
                2,
                `LoggedInFlowNode$MetroFactory`(
                    InstanceFactory(DefaultPreferencesEntryPoint()),
                    InstanceFactory(DefaultAppNavigationStateService(DefaultAppForegroundStateService(context), client.sessionCoroutineScope)),
                    InstanceFactory(DefaultSecureBackupEntryPoint()),
                    sessionScope,
                    InstanceFactory(DefaultFtueService()),
                    InstanceFactory(client),
                    `SendQueues$MetroFactory`(InstanceFactory(client), syncService as Provider<*>, 0),
                    InstanceFactory(IntentResolver(context, appGraphImpl.providesOkHttpClientProvider)),
                    InstanceFactory(DefaultSessionEnterpriseService()),
                    InstanceFactory(networkMonitor),
                    InstanceFactory(DefaultNotificationConversationService()),
                    syncService,
                    DefaultEnterpriseServiceMetroFactory.INSTANCE,
                    InstanceFactory(DefaultAppPreferencesStore(context)),
                    appGraphImpl.defaultFeatureFlagServiceProvider,
                    appGraphImpl.providesBuildMetaProvider,
                    appGraphImpl.provideSnackbarDispatcherProvider,
                    appGraphImpl.defaultAnalyticsServiceProvider,
                    InstanceFactory(Retrofit()),
                    InstanceFactory(DefaultCreateRoomEntryPoint()),
                    InstanceFactory(DefaultActiveLiveLocationShareManager()),
                ),
            ),
            HomeFlowNode::class to `RootFlowNode_AssistedFactory$Impl`(
                16,
                `HomeFlowNode$MetroFactory`(
                    InstanceFactory(client),
                    `HomePresenter$MetroFactory`(0),
                    `DefaultPushService$MetroFactory`(contactsPresenter, 0),
                    InstanceFactory(DefaultInviteFriendsUseCase()),
                    appGraphImpl.defaultAnalyticsServiceProvider,
                    InstanceFactory(DefaultAcceptDeclineInviteView()),
                    InstanceFactory(DefaultDirectLogoutView()),
                    InstanceFactory(DefaultReportRoomEntryPoint()),
                    InstanceFactory(DefaultDeclineAndBlockEntryPoint()),
                    InstanceFactory(DefaultChangeRoomMemberRolesEntyPoint()),
                    InstanceFactory(InternalLeaveRoomRenderer()),
                    InstanceFactory(SonderEmbeddedSettingsNavigator()),
                    InstanceFactory(SonderPreferencesBackHandler()),
                    sessionScope,
                ),
            ),
            PreferencesFlowNode::class to `LabsNode_AssistedFactory$Impl`(
                6,
                `FtueFlowNode$MetroFactory`(InstanceFactory(DefaultLockScreenEntryPoint()), InstanceFactory(SonderPreferencesBackHandler())),
            ),
        )
    }

    // Builds the set of notification troubleshoot test providers for the session.
    fun `getSetOfNotificationTroubleshootTestProvider$1`(): SetFactory<Any> {
        // The size hints are 12 individual providers and 0 collection providers, matching the
        // twelve addProvider calls on this builder. Keep the first number in step if a provider is
        // added or removed.
        val builder = SetFactory.builder<Any>(12, 0)
        // These locals are plain reads of @JvmField properties. androidStringProvider1 through
        // androidStringProvider8 therefore all hold the same object as androidStringProvider, and
        // the same is true of the other numbered copies.
        val appGraphImpl = this.appGraphImpl
        // This value comes from the parent graph, appGraphImpl, not from this session graph's
        // constructor. The same applies to every appGraphImpl.* read in this method.
        val defaultPushServiceProvider = appGraphImpl.defaultPushServiceProvider
        val providesSessionIdProvider = this.providesSessionIdProvider
        val androidStringProvider = this.androidStringProvider
        builder.addProvider(CommandParserMetroFactory(defaultPushServiceProvider, providesSessionIdProvider,
            androidStringProvider, 17))
        // The same context object is wrapped again in a new InstanceFactory before each use below.
        // Every factory gets its own wrapper around one shared instance.
        val contextInstance: Context = appGraphImpl.contextInstance
        val factory = InstanceFactory(contextInstance)
        val factory1 = VideoCompressorMetroFactory(factory, 16)
        val defaultUnifiedPushDistributorProvider = this.defaultUnifiedPushDistributorProvider
        builder.addProvider(IntentResolverMetroFactory(defaultUnifiedPushDistributorProvider, factory1,
            androidStringProvider, 14))
        val factory2 = InstanceFactory(contextInstance)
        val defaultNotificationChannelsProvider = appGraphImpl.defaultNotificationChannelsProvider
        val providesBuildMetaProvider = appGraphImpl.providesBuildMetaProvider
        val factory3 = InstanceFactory(contextInstance)
        val factory4 = InstanceFactory(contextInstance)
        val factory5 = `DefaultRoomGraphFactory$MetroFactory`(factory4, 7)
        val defaultSystemClockProvider = this.defaultSystemClockProvider
        val notificationActionIdsProvider = this.notificationActionIdsProvider
        val factory6 = DefaultAcceptInviteMetroFactory(factory3, factory5,
            defaultSystemClockProvider, notificationActionIdsProvider, 9)
        val factory7 = InstanceFactory(contextInstance)
        val notificationActionIdsProvider1 = this.notificationActionIdsProvider
        val androidStringProvider1 = this.androidStringProvider
        val defaultSystemClockProvider1 = this.defaultSystemClockProvider
        val factory8 = DefaultAcceptInviteMetroFactory(factory7,
            notificationActionIdsProvider1, androidStringProvider1, defaultSystemClockProvider1, 11)
        val factory9 = InstanceFactory(contextInstance)
        val notificationActionIdsProvider2 = this.notificationActionIdsProvider
        val androidStringProvider2 = this.androidStringProvider
        val defaultSystemClockProvider2 = this.defaultSystemClockProvider
        val factory10 = DefaultAcceptInviteMetroFactory(factory9,
            notificationActionIdsProvider2, androidStringProvider2, defaultSystemClockProvider2, 12)
        val factory11 = InstanceFactory(contextInstance)
        val defaultBuildVersionSdkIntProvider = this.defaultBuildVersionSdkIntProvider
        val factory12 = ImageCompressorMetroFactory(factory11,
            defaultBuildVersionSdkIntProvider, 4)
        val factory13 = InstanceFactory(contextInstance)
        val notificationActionIdsProvider3 = this.notificationActionIdsProvider
        val androidStringProvider3 = this.androidStringProvider
        val defaultSystemClockProvider3 = this.defaultSystemClockProvider
        val factory14 = DefaultAcceptInviteMetroFactory(factory13,
            notificationActionIdsProvider3, androidStringProvider3, defaultSystemClockProvider3, 10)
        val factory15 = InstanceFactory(contextInstance)
        val notificationActionIdsProvider4 = this.notificationActionIdsProvider
        val androidStringProvider4 = this.androidStringProvider
        val defaultSystemClockProvider4 = this.defaultSystemClockProvider
        val factory16 = DefaultAcceptInviteMetroFactory(factory15,
            notificationActionIdsProvider4, androidStringProvider4, defaultSystemClockProvider4, 13)
        val androidStringProvider5 = this.androidStringProvider
        // All ten factories passed here are built in the lines above, so the constructor order
        // matters. factory6, factory8, factory10, factory14 and factory16 all come from the same
        // factory class, each with its own trailing integer and argument order. Keep each integer
        // with its own argument list.
        val factory17 = DefaultActiveCallManagerMetroFactory(factory2,
            defaultNotificationChannelsProvider, androidStringProvider5, providesBuildMetaProvider, factory6,
            factory8, factory10, factory12, factory14, factory16)
        val factory18 = InstanceFactory(contextInstance)
        val factory19 = InstanceFactory(contextInstance)
        val factory20 = VideoCompressorMetroFactory(factory19, 7)
        val factory21 = ImageCompressorMetroFactory(factory18, factory20, 5)
        val notificationClickHandlerProvider = appGraphImpl.notificationClickHandlerProvider
        val providesSessionIdProvider1 = this.providesSessionIdProvider
        val androidStringProvider6 = this.androidStringProvider
        val defaultEnterpriseServiceProvider = this.defaultEnterpriseServiceProvider
        builder.addProvider(DefaultFtueServiceMetroFactory(providesSessionIdProvider1, factory17, factory21,
            notificationClickHandlerProvider, androidStringProvider6, defaultEnterpriseServiceProvider))
        // The session's RustMatrixClient is wrapped so it can be passed wherever a provider is
        // expected.
        val factory22 = InstanceFactory(matrixClientInstanceProvider)
        builder.addProvider(ImageCompressorMetroFactory(factory22, androidStringProvider, 6))
        val defaultIsPlayServiceAvailableProvider = this.defaultIsPlayServiceAvailableProvider
        builder.addProvider(RetrofitFactoryMetroFactory(defaultIsPlayServiceAvailableProvider,
            androidStringProvider, 17))
        val defaultPermissionStateProvider = appGraphImpl.defaultPermissionStateProvider
        val defaultBuildVersionSdkIntProvider1 = this.defaultBuildVersionSdkIntProvider
        val androidPermissionActionsProvider = this.androidPermissionActionsProvider
        val androidStringProvider7 = this.androidStringProvider
        builder.addProvider(DefaultPushDataStoreMetroFactory(defaultPermissionStateProvider,
            defaultBuildVersionSdkIntProvider1, androidPermissionActionsProvider, androidStringProvider7, 3))
        val retrofitFactoryProvider = this.retrofitFactoryProvider
        val factory23 = DefaultEncoderMetroFactory(retrofitFactoryProvider, 13)
        val providesCoroutineDispatchersProvider = appGraphImpl.providesCoroutineDispatchersProvider
        val providesSessionIdProvider2 = this.providesSessionIdProvider
        val defaultUnifiedPushPushConfigProvider = this.defaultUnifiedPushPushConfigProvider
        builder.addProvider(DateFormatterFullMetroFactory(providesSessionIdProvider2,
            factory23, providesCoroutineDispatchersProvider,
            defaultUnifiedPushPushConfigProvider, 7))
        // Push providers passed to the push providers test.
        val builder1 = SetFactory.builder<Any>(3, 0)
        val defaultEnterpriseServiceProvider1 = this.defaultEnterpriseServiceProvider
        val factory24 = DefaultEncoderMetroFactory(defaultEnterpriseServiceProvider1, 4)
        val sharedPreferencesFirebaseStoreProvider = this.sharedPreferencesFirebaseStoreProvider
        val defaultPusherSubscriberProvider = this.defaultPusherSubscriberProvider
        val defaultIsPlayServiceAvailableProvider1 = this.defaultIsPlayServiceAvailableProvider
        val defaultRotateFirebaseSessionProvider = this.defaultRotateFirebaseSessionProvider
        builder1.addProvider(RootNavStateFlowFactoryMetroFactory(sharedPreferencesFirebaseStoreProvider,
            defaultPusherSubscriberProvider, defaultIsPlayServiceAvailableProvider1,
            defaultRotateFirebaseSessionProvider, factory24, 4))
        // factory25 and factory27 both wrap the context. They feed factory26 and factory28, which
        // only the second nested push provider uses.
        val factory25 = InstanceFactory(contextInstance)
        val endpointRegistrationHandlerProvider = appGraphImpl.endpointRegistrationHandlerProvider
        val factory26 = ImageCompressorMetroFactory(factory25,
            endpointRegistrationHandlerProvider, 7)
        val factory27 = InstanceFactory(contextInstance)
        val sharedPreferencesUnifiedPushStoreProvider = this.sharedPreferencesUnifiedPushStoreProvider
        val defaultPusherSubscriberProvider1 = this.defaultPusherSubscriberProvider
        val factory28 = `AppModule$ProvidesBuildMetaMetroFactory`(factory27,
            sharedPreferencesUnifiedPushStoreProvider, defaultPusherSubscriberProvider1, 17)
        val defaultUnifiedPushDistributorProvider1 = this.defaultUnifiedPushDistributorProvider
        val defaultPushClientSecretProvider = this.defaultPushClientSecretProvider
        val sharedPreferencesUnifiedPushStoreProvider1 = this.sharedPreferencesUnifiedPushStoreProvider
        val defaultUnifiedPushPushConfigProvider1 = this.defaultUnifiedPushPushConfigProvider
        builder1.addProvider(DefaultFtueServiceMetroFactory(defaultUnifiedPushDistributorProvider1, factory26,
            factory28, defaultPushClientSecretProvider, sharedPreferencesUnifiedPushStoreProvider1,
            defaultUnifiedPushPushConfigProvider1))
        val factory29 = DefaultEncoderMetroFactory(defaultEnterpriseServiceProvider1, 9)
        val providesBuildMetaProvider1 = appGraphImpl.providesBuildMetaProvider
        val factory30 = DefaultEncoderMetroFactory(providesBuildMetaProvider1, 10)
        val sharedPreferencesHuaweiStoreProvider = this.sharedPreferencesHuaweiStoreProvider
        val defaultPusherSubscriberProvider2 = this.defaultPusherSubscriberProvider
        val defaultIsHmsAvailableProvider = this.defaultIsHmsAvailableProvider
        val defaultIsGooglePlayServicesAvailableProvider = this.defaultIsGooglePlayServicesAvailableProvider
        val defaultRotateHuaweiSessionProvider = this.defaultRotateHuaweiSessionProvider
        builder1.addProvider(DefaultLockScreenServiceMetroFactory(sharedPreferencesHuaweiStoreProvider,
            defaultPusherSubscriberProvider2, defaultIsHmsAvailableProvider,
            defaultIsGooglePlayServicesAvailableProvider, defaultRotateHuaweiSessionProvider, factory29, factory30,
            1))
        // The nested set must be built before the push providers test factory is created, because
        // that factory takes the finished set as an argument. It then counts as one of the twelve
        // individual providers of the outer builder, not as a collection provider, which is why
        // the collection hint stays 0.
        val factory31 = builder1.build()
        // The nested set of three push providers becomes a single entry in the outer set, through
        // the push providers test.
        builder.addProvider(PushProvidersTestMetroFactory(factory31, androidStringProvider, 0))
        val defaultIsHmsAvailableProvider1 = this.defaultIsHmsAvailableProvider
        val defaultIsGooglePlayServicesAvailableProvider1 = this.defaultIsGooglePlayServicesAvailableProvider
        builder.addProvider(CommandParserMetroFactory(defaultIsHmsAvailableProvider1,
            defaultIsGooglePlayServicesAvailableProvider1, androidStringProvider, 18))
        val defaultRotateFirebaseSessionProvider1 = this.defaultRotateFirebaseSessionProvider
        val factory32 = DefaultEncoderMetroFactory(defaultRotateFirebaseSessionProvider1, 5)
        val sharedPreferencesFirebaseStoreProvider1 = this.sharedPreferencesFirebaseStoreProvider
        builder.addProvider(IntentResolverMetroFactory(sharedPreferencesFirebaseStoreProvider1,
            factory32, androidStringProvider, 12))
        val defaultRotateHuaweiSessionProvider1 = this.defaultRotateHuaweiSessionProvider
        val factory33 = DefaultEncoderMetroFactory(defaultRotateHuaweiSessionProvider1, 11)
        val sharedPreferencesHuaweiStoreProvider1 = this.sharedPreferencesHuaweiStoreProvider
        builder.addProvider(IntentResolverMetroFactory(sharedPreferencesHuaweiStoreProvider1,
            factory33, androidStringProvider, 13))
        val defaultPushServiceProvider1 = appGraphImpl.defaultPushServiceProvider
        val diagnosticPushHandlerProvider = appGraphImpl.diagnosticPushHandlerProvider
        val providesSessionIdProvider3 = this.providesSessionIdProvider
        val defaultSystemClockProvider5 = this.defaultSystemClockProvider
        val androidStringProvider8 = this.androidStringProvider
        builder.addProvider(RootNavStateFlowFactoryMetroFactory(providesSessionIdProvider3,
            defaultPushServiceProvider1, diagnosticPushHandlerProvider, defaultSystemClockProvider5,
            androidStringProvider8, 3))
        // Each call constructs every nested factory and wrapper anew, so two calls never share
        // these objects. A caller that needs one shared set should keep the returned factory.
        return builder.build()
    }
}
