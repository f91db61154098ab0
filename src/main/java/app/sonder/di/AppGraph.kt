/*
 * Wires the dependency providers for one RustMatrixClient session on top of the app-wide provider
 * interface, then hands out that session's node factories and its set of notification troubleshoot
 * tests. The secondary constructor derives the push and platform providers from an AppGraph.Impl
 * and the client. Property initializers and the init block then assign the remaining providers in
 * dependency order, and sonderUserSettingsSync is built last. Providers wrapped in provider(...)
 * cache one instance per session graph that all consumers share, while InstanceFactory wraps an
 * object that already exists. Each call to the node-factory or troubleshoot method builds its
 * factories afresh.
 */
package app.sonder.di

import android.content.Context
import com.bumble.appyx.core.node.Node
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.SetFactory
import dev.zacsweers.metro.internal.SetFactory.Builder
import io.element.android.appnav.intent.`IntentResolver$MetroFactory` as IntentResolverMetroFactory
import io.element.android.appnav.root.`RootNavStateFlowFactory$MetroFactory` as RootNavStateFlowFactoryMetroFactory
import io.element.android.features.call.impl.utils.`DefaultActiveCallManager$MetroFactory` as DefaultActiveCallManagerMetroFactory
import io.element.android.features.enterprise.impl.`DefaultEnterpriseService$MetroFactory` as DefaultEnterpriseServiceMetroFactory
import io.element.android.features.ftue.impl.state.`DefaultFtueService$MetroFactory` as DefaultFtueServiceMetroFactory
import io.element.android.features.invite.impl.DefaultAcceptInvite.MetroFactory as DefaultAcceptInviteMetroFactory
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
import app.sonder.oidc.`DefaultOAuthRedirectUrlProvider$MetroFactory` as DefaultOAuthRedirectUrlProviderFactory
import dev.zacsweers.metro.internal.DoubleCheck.Companion.provider
import io.element.android.appnav.`NotLoggedInFlowNode$MetroFactory` as NotLoggedInFlowNodeFactory
import io.element.android.appnav.intent.`IntentResolver$MetroFactory` as IntentResolverFactory
import io.element.android.appnav.loggedin.`SendQueues$MetroFactory` as SendQueuesFactory
import io.element.android.appnav.root.`RootPresenter$MetroFactory` as RootPresenterFactory
import io.element.android.features.createroom.impl.`DefaultCreateRoomEntryPoint$MetroFactory` as DefaultCreateRoomEntryPointFactory
import io.element.android.features.enterprise.impl.`DefaultEnterpriseService$MetroFactory` as DefaultEnterpriseServiceFactory
import io.element.android.features.ftue.impl.state.`DefaultFtueService$MetroFactory` as DefaultFtueServiceFactory
import io.element.android.features.home.impl.sonder.contacts.`SonderContactDirectoryWarmup$MetroFactory` as SonderContactDirectoryWarmupFactory
import io.element.android.features.home.impl.sonder.contacts.`SonderContactsMatchService$MetroFactory` as SonderContactsMatchServiceFactory
import io.element.android.features.home.impl.sonder.rooms.`SonderRoomTypesCache$MetroFactory` as SonderRoomTypesCacheFactory
import io.element.android.features.invite.impl.DefaultAcceptInvite.MetroFactory as DefaultAcceptInviteFactory
import io.element.android.features.invite.impl.acceptdecline.`DefaultAcceptDeclineInviteView$MetroFactory` as DefaultAcceptDeclineInviteViewFactory
import io.element.android.features.invite.impl.declineandblock.`DefaultDeclineAndBlockEntryPoint$MetroFactory` as DefaultDeclineAndBlockEntryPointFactory
import io.element.android.features.leaveroom.impl.`LeaveRoomPresenter$MetroFactory` as LeaveRoomPresenterFactory
import io.element.android.features.location.impl.`DefaultLocationService$MetroFactory` as DefaultLocationServiceFactory
import io.element.android.features.lockscreen.impl.`DefaultLockScreenEntryPoint$MetroFactory` as DefaultLockScreenEntryPointFactory
import io.element.android.features.lockscreen.impl.unlock.`PinUnlockPresenter$Factory$Impl` as PinUnlockPresenterFactoryImpl
import io.element.android.features.logout.impl.`DefaultLogoutUseCase$MetroFactory` as DefaultLogoutUseCaseFactory
import io.element.android.features.logout.impl.direct.`DefaultDirectLogoutView$MetroFactory` as DefaultDirectLogoutViewFactory
import io.element.android.features.preferences.impl.`DefaultCacheService$MetroFactory` as DefaultCacheServiceFactory
import io.element.android.features.preferences.impl.sonder.`SonderPreferencesBackHandler$MetroFactory` as SonderPreferencesBackHandlerFactory
import io.element.android.features.preferences.impl.sonder.profile.`SonderProfileApi$MetroFactory` as SonderProfileApiFactory
import io.element.android.features.preferences.impl.tasks.`DefaultClearCacheUseCase$MetroFactory` as DefaultClearCacheUseCaseFactory
import io.element.android.features.securebackup.impl.`DefaultSecureBackupEntryPoint$MetroFactory` as DefaultSecureBackupEntryPointFactory
import io.element.android.features.verifysession.impl.outgoing.`DefaultOutgoingVerificationEntryPoint$MetroFactory` as DefaultOutgoingVerificationEntryPointFactory
import io.element.android.libraries.audio.impl.`DefaultAudioFocus$MetroFactory` as DefaultAudioFocusFactory
import io.element.android.libraries.dateformatter.impl.`DateFormatterFull$MetroFactory` as DateFormatterFullFactory
import io.element.android.libraries.dateformatter.impl.di.DateFormatterModule.ProvidesLocaleMetroFactory
import io.element.android.libraries.matrix.impl.`RustMatrixClientFactory$MetroFactory` as RustMatrixClientFactoryFactory
import io.element.android.libraries.matrix.impl.permalink.`DefaultPermalinkParser$MetroFactory` as DefaultPermalinkParserFactory
import io.element.android.libraries.matrix.impl.room.alias.`DefaultRoomAliasHelper$MetroFactory` as DefaultRoomAliasHelperFactory
import io.element.android.libraries.mediaupload.impl.`ImageCompressor$MetroFactory` as ImageCompressorFactory
import io.element.android.libraries.mediaupload.impl.`VideoCompressor$MetroFactory` as VideoCompressorFactory
import io.element.android.libraries.network.`RetrofitFactory$MetroFactory` as RetrofitFactoryFactory
import io.element.android.libraries.oauth.impl.`DefaultOAuthUrlParser$MetroFactory` as DefaultOAuthUrlParserFactory
import io.element.android.libraries.permissions.impl.`DefaultPermissionsPresenter$Factory$Impl` as DefaultPermissionsPresenterFactoryImpl
import io.element.android.libraries.push.impl.store.`DefaultPushDataStore$MetroFactory` as DefaultPushDataStoreFactory
import io.element.android.libraries.push.impl.test.`DefaultTestPush$MetroFactory` as DefaultTestPushFactory
import io.element.android.libraries.roomselect.impl.`DefaultRoomSelectEntryPoint$MetroFactory` as DefaultRoomSelectEntryPointFactory
import io.element.android.libraries.slashcommands.impl.`CommandExecutor$MetroFactory` as CommandExecutorFactory
import io.element.android.libraries.slashcommands.impl.`CommandParser$MetroFactory` as CommandParserFactory
import io.element.android.libraries.voicerecorder.impl.audio.`DefaultEncoder$MetroFactory` as DefaultEncoderFactory
import io.element.android.services.toolbox.impl.sdk.`DefaultBuildVersionSdkIntProvider$MetroFactory` as DefaultBuildVersionSdkIntProviderFactory
import io.element.android.services.toolbox.impl.systemclock.`DefaultSystemClock$MetroFactory` as DefaultSystemClockFactory
import kotlin.time.Clock
import app.sonder.oidc.`DefaultOAuthRedirectUrlProvider$MetroFactory` as DefaultOAuthRedirectUrlProviderMetroFactory
import io.element.android.appnav.loggedin.`SendQueues$MetroFactory` as SendQueuesMetroFactory
import io.element.android.appnav.root.`RootPresenter$MetroFactory` as RootPresenterMetroFactory
import io.element.android.features.createroom.impl.`DefaultCreateRoomEntryPoint$MetroFactory` as DefaultCreateRoomEntryPointMetroFactory
import io.element.android.features.home.impl.sonder.contacts.`SonderContactsMatchService$MetroFactory` as SonderContactsMatchServiceMetroFactory
import io.element.android.features.invite.impl.acceptdecline.`DefaultAcceptDeclineInviteView$MetroFactory` as DefaultAcceptDeclineInviteViewMetroFactory
import io.element.android.features.invite.impl.declineandblock.`DefaultDeclineAndBlockEntryPoint$MetroFactory` as DefaultDeclineAndBlockEntryPointMetroFactory
import io.element.android.features.lockscreen.impl.`DefaultLockScreenEntryPoint$MetroFactory` as DefaultLockScreenEntryPointMetroFactory
import io.element.android.features.logout.impl.`DefaultLogoutUseCase$MetroFactory` as DefaultLogoutUseCaseMetroFactory
import io.element.android.features.logout.impl.direct.`DefaultDirectLogoutView$MetroFactory` as DefaultDirectLogoutViewMetroFactory
import io.element.android.features.preferences.impl.`DefaultCacheService$MetroFactory` as DefaultCacheServiceMetroFactory
import io.element.android.features.preferences.impl.sonder.profile.`SonderProfileApi$MetroFactory` as SonderProfileApiMetroFactory
import io.element.android.features.preferences.impl.tasks.`DefaultClearCacheUseCase$MetroFactory` as DefaultClearCacheUseCaseMetroFactory
import io.element.android.features.securebackup.impl.`DefaultSecureBackupEntryPoint$MetroFactory` as DefaultSecureBackupEntryPointMetroFactory
import io.element.android.features.verifysession.impl.outgoing.`DefaultOutgoingVerificationEntryPoint$MetroFactory` as DefaultOutgoingVerificationEntryPointMetroFactory
import io.element.android.libraries.matrix.impl.permalink.`DefaultPermalinkParser$MetroFactory` as DefaultPermalinkParserMetroFactory
import io.element.android.libraries.matrix.impl.room.alias.`DefaultRoomAliasHelper$MetroFactory` as DefaultRoomAliasHelperMetroFactory
import io.element.android.libraries.roomselect.impl.`DefaultRoomSelectEntryPoint$MetroFactory` as DefaultRoomSelectEntryPointMetroFactory
import dev.zacsweers.metro.internal.Factory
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
import io.element.android.features.home.impl.roomlist.RoomListPresenterMetroFactory
import io.element.android.features.home.impl.filters.`RoomListFiltersPresenter$MetroFactory`
import io.element.android.features.home.impl.search.`RoomListSearchDataSource$Factory$Impl`
import io.element.android.features.home.impl.sonder.SonderPresencePublisher
import io.element.android.features.home.impl.sonder.contacts.DefaultSonderContactPhoneDirectory
import io.element.android.features.userprofile.impl.UserProfilePresenter
import io.element.android.libraries.matrix.api.core.UserId
import io.element.android.libraries.matrix.impl.roomlist.RustRoomListService
import io.element.android.features.home.impl.sonder.contacts.ContactsPresenter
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
import io.element.android.features.login.impl.sonder.SonderAuthApi
import io.element.android.features.preferences.impl.about.AboutNode
import io.element.android.features.preferences.impl.about.`AboutNode$MetroFactory`
import io.element.android.features.preferences.impl.advanced.AdvancedSettingsNode
import io.element.android.features.preferences.impl.advanced.AdvancedSettingsPresenter
import io.element.android.features.preferences.impl.advanced.`AdvancedSettingsPresenter$MetroFactory`
import io.element.android.features.preferences.impl.root.DefaultVersionFormatter
import io.element.android.features.preferences.impl.root.PreferencesRootPresenter
import io.element.android.features.preferences.impl.sonder.devices.DevicesNode
import io.element.android.features.preferences.impl.sonder.devices.DevicesPresenter
import io.element.android.features.preferences.impl.sonder.devices.SonderDeviceSessionPolicyStore
import io.element.android.features.preferences.impl.sonder.devices.SonderMatrixDevicesService
import io.element.android.features.preferences.impl.sonder.profile.SonderUserSettingsSync
import io.element.android.features.preferences.impl.user.editprofile.EditUserProfileNode
import io.element.android.features.preferences.impl.user.editprofile.EditUserProfilePresenter
import io.element.android.features.preferences.impl.user.editprofile.`EditUserProfilePresenter$Factory$Impl`
import io.element.android.features.userprofile.impl.root.`UserProfilePresenter$MetroFactory`
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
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

/**
 * Has no members of its own; everything the session graph takes from the app scope is read through
 * the nested Impl, either as the context instance or as an untyped provider.
 */
interface AppGraph {

    /** The app-wide graph: the application context and the providers of app-scoped objects. */
    interface Impl {
        /**
         * Wrapped in a new InstanceFactory at each use in the session graph, and passed straight
         * to constructors such as the network monitor, the intent resolver and the app preferences
         * store when the node-factory map is built.
         */
        val contextInstance: Context
        /**
         * Every provider here is typed Provider<*>, so its result is untyped. Session code that
         * needs a concrete object casts it, as the session store and build meta reads do, and a
         * provider that yields another type makes that cast throw ClassCastException.
         */
        val providesBuildMetaProvider: Provider<*>
        /**
         * Passed into many session bindings, and also invoked directly and cast to
         * DatabaseSessionStore by the sessionStore getter and by the node-factory map.
         */
        val databaseSessionStoreProvider: Provider<*>
        val providesCoroutineDispatchersProvider: Provider<*>
        /**
         * Backs several stores built per session: live location, announcements, permissions, the
         * push data store, app preferences, lock screen, crash data and rageshake preferences, and
         * in the constructor the push client secret store.
         */
        val defaultPreferencesDataStoreFactoryProvider: Provider<*>
        val rustMatrixAuthenticationServiceProvider: Provider<*>
        val defaultAnalyticsServiceProvider: Provider<*>
        val accountProviderDataSourceProvider: Provider<*>
        /**
         * Only the pin-unlock presenter chain reads the app coroutine scope. Other session work
         * takes the session scope, either through its provider or straight from the client.
         */
        val providesAppCoroutineScopeProvider: Provider<*>
        val dateFormattersProvider: Provider<*>
        val defaultOAuthActionFlowProvider: Provider<*>
        val defaultFeatureFlagServiceProvider: Provider<*>
        val providesSharedPreferencesProvider: Provider<*>
        val providesOkHttpClientProvider: Provider<*>
        val matrixSessionCacheProvider: Provider<*>
        val defaultRageShakeProvider: Provider<*>
        /**
         * Fed into the clear-cache use case and into two of the troubleshoot tests built per
         * session: the first test and the last.
         */
        val defaultPushServiceProvider: Provider<*>
        val defaultPermissionStateProvider: Provider<*>
        val defaultJsonProvider: Provider<*>
        val defaultImageLoaderHolderProvider: Provider<*>
        val defaultElementClassicConnectionProvider: Provider<*>
        /**
         * Combined with this session's id and coroutine scope providers to make the session
         * preferences store binding. The app-level factory is shared, while the binding built over
         * it belongs to one session graph.
         */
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
        /**
         * The session graph copies this same provider object into its own field rather than
         * building one. Whatever foreground-state service it yields comes from the app scope.
         */
        val provideAppForegroundStateServiceProvider: Provider<*>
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
    /**
     * The session graph of one logged-in client: the session providers that the app-graph
     * troubleshoot set reads are made here, the rest in the init block below.
     */
    constructor(appGraphImpl: AppGraph.Impl, matrixClientInstance: RustMatrixClient) : this(
        appGraphImpl,
        matrixClientInstance,
        DefaultAudioFocusMetroFactory(InstanceFactory(matrixClientInstance), 23),
        DefaultBuildVersionSdkIntProviderMetroFactory.INSTANCE,
        DefaultLocationServiceMetroFactory(`DefaultRoomGraphFactory$MetroFactory`(InstanceFactory(appGraphImpl.contextInstance), 4), 15),
        DefaultSystemClockMetroFactory.INSTANCE,
        DefaultEnterpriseServiceMetroFactory.INSTANCE,
        VideoCompressorMetroFactory(InstanceFactory(appGraphImpl.contextInstance), 5),
        RetrofitFactoryMetroFactory(appGraphImpl.providesOkHttpClientProvider, appGraphImpl.defaultJsonProvider, 0),
        VideoCompressorMetroFactory(InstanceFactory(appGraphImpl.contextInstance), 15),
        DefaultOAuthUrlParserMetroFactory(appGraphImpl.providesBuildMetaProvider, 29),
        VideoCompressorMetroFactory(InstanceFactory(appGraphImpl.contextInstance), 12),
        ImageCompressorMetroFactory(InstanceFactory(appGraphImpl.contextInstance), appGraphImpl.providesSharedPreferencesProvider, 8),
        // The push client secret comes from a store backed by the preferences data-store factory.
        DefaultLocationServiceMetroFactory(DefaultEncoderMetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 15), 13),
        RetrofitFactoryMetroFactory(
            DefaultLocationServiceMetroFactory(DefaultEncoderMetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 15), 13),
            ImageCompressorMetroFactory(InstanceFactory(appGraphImpl.contextInstance), appGraphImpl.providesSharedPreferencesProvider, 8),
            18,
        ),
        CommandParserMetroFactory(
            appGraphImpl.providesBuildMetaProvider,
            DefaultLocationServiceMetroFactory(DefaultEncoderMetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 15), 13),
            appGraphImpl.defaultUserPushStoreFactoryProvider,
            15,
        ),
        DefaultEncoderMetroFactory(appGraphImpl.providesSharedPreferencesProvider, 8),
        DefaultTestPushMetroFactory(
            DefaultEncoderMetroFactory(VideoCompressorMetroFactory(InstanceFactory(appGraphImpl.contextInstance), 12), 7) as Provider<*>,
            DefaultEncoderMetroFactory(VideoCompressorMetroFactory(InstanceFactory(appGraphImpl.contextInstance), 12), 6) as Factory<*>,
            13,
        ),
        DefaultEncoderMetroFactory(appGraphImpl.providesSharedPreferencesProvider, 12),
        VideoCompressorMetroFactory(InstanceFactory(appGraphImpl.contextInstance), 13),
        VideoCompressorMetroFactory(InstanceFactory(appGraphImpl.contextInstance), 14),
        // Takes Context, the HMS availability check and the Huawei shared-preferences store.
        DefaultLocationServiceMetroFactory(
            `AppModule$ProvidesBuildMetaMetroFactory`(
                InstanceFactory(appGraphImpl.contextInstance),
                VideoCompressorMetroFactory(InstanceFactory(appGraphImpl.contextInstance), 14),
                DefaultEncoderMetroFactory(appGraphImpl.providesSharedPreferencesProvider, 12),
                16,
            ),
            12,
        ),
    )

    // Initialized before the init block because Kotlin runs property initializers and init blocks
    // in declaration order. The init block reads this property in its very first step, so this
    // declaration must stay above it.
    @JvmField val matrixClientInstance: RustMatrixClient = matrixClientInstanceProvider
    // Fields from here to factoryProvider2, and the typed vals below, have no initializer. The
    // init block must assign each exactly once, and any assignment that reads another field has to
    // come after that field's own assignment.
    @JvmField val defaultPreferencesEntryPointProvider: DefaultCacheServiceMetroFactory
    @JvmField val sonderMatrixDevicesServiceProvider: SendQueuesMetroFactory
    @JvmField val defaultRageshakeFeatureAvailabilityProvider: DefaultOAuthUrlParserMetroFactory
    @JvmField val defaultIndicatorServiceProvider: RetrofitFactoryMetroFactory
    @JvmField val defaultStartDMActionProvider: SendQueuesMetroFactory
    @JvmField val matrixUserRepositoryProvider: DefaultTestPushMetroFactory
    @JvmField val defaultPermalinkBuilderProvider: DefaultPermalinkParserMetroFactory
    @JvmField val defaultInviteFriendsUseCaseProvider: DefaultAcceptInviteMetroFactory
    @JvmField val defaultTemporaryUriDeleterProvider: DefaultAudioFocusMetroFactory
    @JvmField val defaultPickerProvider: VideoCompressorMetroFactory
    @JvmField val defaultMediaOptimizationConfigProvider: RetrofitFactoryMetroFactory
    @JvmField val androidMediaPreProcessorProvider: DefaultFtueServiceMetroFactory
    @JvmField val defaultScreenTrackerProvider: RetrofitFactoryMetroFactory
    @JvmField val sonderMatrixPresenceServiceProvider: SonderContactsMatchServiceMetroFactory
    @JvmField val defaultAnnouncementServiceProvider: DefaultTestPushMetroFactory
    @JvmField val defaultPushDataStoreProvider: DefaultPushDataStoreMetroFactory
    @JvmField val defaultWellknownRetrieverProvider: DefaultEncoderMetroFactory
    @JvmField val defaultAccountProviderAccessControlProvider: DefaultTestPushMetroFactory
    @JvmField val loginHelperProvider: IntentResolverMetroFactory
    @JvmField val changeServerPresenterProvider: CommandParserMetroFactory
    @JvmField val defaultRoomSelectEntryPointProvider: DefaultRoomSelectEntryPointMetroFactory
    @JvmField val providesLockScreenConfigProvider: DefaultLockScreenEntryPointMetroFactory
    @JvmField val preferencesLockScreenStoreProvider: DefaultOAuthRedirectUrlProviderMetroFactory
    @JvmField val defaultClearCacheUseCaseProvider: DefaultClearCacheUseCaseMetroFactory
    @JvmField val androidFileSizeFormatterProvider: SendQueuesMetroFactory
    @JvmField val defaultLockScreenEntryPointProvider: DefaultLockScreenEntryPointMetroFactory
    @JvmField val preferencesCrashDataStoreProvider: DefaultOAuthUrlParserMetroFactory
    @JvmField val defaultRageshakePreferencesPresenterProvider: IntentResolverMetroFactory
    @JvmField val appDeveloperSettingsPresenterProvider: CommandParserMetroFactory
    @JvmField val pinUnlockHelperProvider: DefaultLogoutUseCaseMetroFactory
    // Holds one pin-unlock presenter factory object; InstanceFactory returns that same object on
    // every invoke.
    @JvmField val factoryProvider2: InstanceFactory<*>

    // Holds the graph itself, typed as the concrete session graph class.
    val thisGraphInstance: `AppGraph$Impl$SessionGraphImpl` = this

    // The sync service, session scope, verification, notification settings, room list, media
    // preview and encryption providers all use this one factory class over the client. They differ
    // only in the trailing integer passed at construction.
    val providesSyncServiceProvider: DefaultAudioFocusFactory

    // Typed Provider<*> because it holds the provider(...) wrapper, which caches the first
    // SendQueues it builds and returns that object to every later caller.
    val sendQueuesProvider: Provider<*>

    val providesSessionCoroutineScopeProvider: DefaultAudioFocusFactory

    val providesSessionVerificationServiceProvider: DefaultAudioFocusFactory


    // Typed as the concrete factory class and not wrapped in provider(...), so this graph keeps no
    // cached preferences store of its own.
    val providesSessionPreferencesStoreProvider: IntentResolverFactory


    // Like the other Provider<*> fields assigned through provider(...), this one creates its
    // object on the first invoke and returns that same object afterwards.
    val defaultFtueServiceProvider: Provider<*>

    val sonderContactDirectoryProvider: Provider<*>

    val sonderRoomTypesCacheProvider: Provider<*>

    // Reads the wall clock and a locale provider; every date formatter built in the init block
    // takes its current time from this binding.
    val localDateTimeProvider: RetrofitFactoryFactory


    val defaultDateFormatterDayProvider: CommandParserFactory

    val defaultDateFormatterProvider: RootPresenterFactory

    val defaultPermalinkParserProvider: DefaultPermalinkParserFactory

    val defaultSonderHistoryDeletionServiceProvider: Provider<*>

    val roomListRoomSummaryFactoryProvider: DefaultFtueServiceFactory

    val providesNotificationSettingsServiceProvider: DefaultAudioFocusFactory

    val providesRoomListServiceProvider: DefaultAudioFocusFactory

    val roomListDataSourceProvider: Provider<*>

    // Typed as the concrete factory class; the contacts warm-up receives it as a dependency, and
    // the node-factory map invokes it and casts the result to PhoneContactsReader.
    val phoneContactsReaderProvider: `DefaultRoomGraphFactory$MetroFactory`

    val sonderContactsMatchServiceProvider: SonderContactsMatchServiceFactory

    val sonderContactsSessionCacheProvider: Provider<*>

    val sonderContactDirectoryWarmupProvider: Provider<*>

    val linkNewDesktopHandlerProvider: Provider<*>

    val linkNewMobileHandlerProvider: Provider<*>

    val liveLocationStoreProvider: Provider<*>


    val defaultActiveLiveLocationShareManagerProvider: Provider<*>

    val providesMediaPreviewServiceProvider: DefaultAudioFocusFactory

    val defaultMediaPreviewConfigStateStoreProvider: Provider<*>

    val sonderEmbeddedSettingsNavigatorProvider: Provider<*>

    val sonderPreferencesBackHandlerProvider: Provider<*>

    val sonderDeviceSessionPolicyStoreProvider: Provider<*>

    // A shared factory instance; the presence privacy cache and the settings sync both take it as
    // an input.
    val sonderProfileApiProvider: SonderProfileApiFactory

    val sonderPresencePrivacyCacheProvider: Provider<*>

    val defaultAppPreferencesStoreProvider: RetrofitFactoryFactory

    val provideAppForegroundStateServiceProvider: Provider<*>

    val sonderUserSettingsSyncProvider: Provider<*>

    val defaultUrlPreviewServiceProvider: Provider<*>

    val defaultSonderHiddenRoomsServiceProvider: Provider<*>

    val mentionSpanThemeProvider: Provider<*>

    val defaultSecureBackupEntryPointProvider: DefaultSecureBackupEntryPointFactory

    val defaultOutgoingVerificationEntryPointProvider: DefaultOutgoingVerificationEntryPointFactory

    val providesSeenInvitesStoreProvider: SendQueuesFactory

    val defaultDeclineInviteProvider: `AppModule$ProvidesBuildMetaMetroFactory`

    val defaultDirectLogoutViewProvider: DefaultDirectLogoutViewFactory

    val providesEncryptionServiceProvider: DefaultAudioFocusFactory

    val directLogoutPresenterProvider: SendQueuesFactory

    val defaultAcceptDeclineInviteViewProvider: DefaultAcceptDeclineInviteViewFactory

    val defaultDeclineAndBlockEntryPointProvider: DefaultDeclineAndBlockEntryPointFactory

    val defaultJoinRoomProvider: SendQueuesFactory

    val acceptDeclineInvitePresenterProvider: DefaultTestPushFactory

    val defaultSessionEnterpriseServiceProvider: DefaultEnterpriseServiceFactory

    val defaultRoomAliasHelperProvider: DefaultRoomAliasHelperFactory

    // Holds the room graph factory, created over this session graph itself.
    val defaultRoomGraphFactoryProvider: `DefaultRoomGraphFactory$MetroFactory`

    val defaultVersionFormatterProvider: DefaultLogoutUseCaseFactory

    val defaultCreateRoomEntryPointProvider: DefaultCreateRoomEntryPointFactory

    // Holds the permissions presenter factory; as an InstanceFactory it returns the same factory
    // object on each invoke.
    val factoryProvider: InstanceFactory<*>

    init {
        // Not wrapped in provider(...), so this graph does no caching of its own for the sync
        // service. The next step's SendQueues reads it through this provider, which is why it is
        // assigned first.
        this.providesSyncServiceProvider = DefaultAudioFocusFactory(InstanceFactory(matrixClientInstance), 26)
        // Cached, so every consumer of sendQueuesProvider in this graph gets the one SendQueues
        // created on the first invoke.
        this.sendQueuesProvider = provider(SendQueuesFactory(InstanceFactory(matrixClientInstance), this.providesSyncServiceProvider, 0))
        this.providesSessionCoroutineScopeProvider = DefaultAudioFocusFactory(InstanceFactory(matrixClientInstance), 22)
        this.providesSessionVerificationServiceProvider = DefaultAudioFocusFactory(InstanceFactory(matrixClientInstance), 24)
        // Combines the app-level store factory with the session id provider from the constructor
        // and the session scope assigned just above, so both must exist first. The FTUE service,
        // settings sync, media optimization config and room list presenter all read this binding.
        this.providesSessionPreferencesStoreProvider = IntentResolverFactory(appGraphImpl.defaultSessionPreferencesStoreFactoryProvider, this.providesSessionIdProvider, this.providesSessionCoroutineScopeProvider, 9)
        // Mixes three session providers with three app-scoped ones. Because it is cached, the FTUE
        // service is built once per session graph however many consumers invoke it.
        this.defaultFtueServiceProvider = provider(
            DefaultFtueServiceFactory(
                this.providesSessionCoroutineScopeProvider,
                appGraphImpl.defaultAnalyticsServiceProvider,
                appGraphImpl.defaultPermissionStateProvider,
                appGraphImpl.defaultLockScreenServiceProvider,
                this.providesSessionVerificationServiceProvider,
                this.providesSessionPreferencesStoreProvider,
            )
        )
        // Cached, so the room summary factory, the room list data source, the contacts warm-up and
        // the contacts presenter all see one contact directory for the session.
        this.sonderContactDirectoryProvider = provider(DefaultOAuthRedirectUrlProviderFactory(appGraphImpl.defaultSonderContactDisplayNameStoreProvider, 5))
        // The room-types cache is shared in the same way: the summary factory, the room-types
        // factory built for the data source, and the data source itself all read the same
        // instance.
        this.sonderRoomTypesCacheProvider = provider(SonderRoomTypesCacheFactory.INSTANCE)
        // Clock.System from kotlin.time is the device wall clock; paired here with a locale
        // provider.
        this.localDateTimeProvider = RetrofitFactoryFactory(InstanceFactory(Clock.System), ProvidesLocaleMetroFactory.`INSTANCE$1`, 3)
        val contextInstance: Context = appGraphImpl.contextInstance
        // The day formatter is built first because both the full formatter and the combined date
        // formatter take it as an input.
        this.defaultDateFormatterDayProvider = CommandParserFactory(this.localDateTimeProvider, appGraphImpl.dateFormattersProvider, this.androidStringProvider, 13)
        val fullFormatterFactory = DateFormatterFullFactory(this.androidStringProvider, this.localDateTimeProvider, appGraphImpl.dateFormattersProvider, this.defaultDateFormatterDayProvider, 0)
        val textFormatterFactory = CommandParserFactory(this.androidStringProvider, this.localDateTimeProvider, appGraphImpl.dateFormattersProvider, 12)
        val firstPlainFormatterFactory = DefaultLogoutUseCaseFactory(this.localDateTimeProvider, appGraphImpl.dateFormattersProvider, 29)
        val secondPlainFormatterFactory = RetrofitFactoryFactory(this.localDateTimeProvider, appGraphImpl.dateFormattersProvider, 1)
        // Combines the five formatter parts into the session's date formatter; the room summary
        // factory and the push data store both read this binding.
        this.defaultDateFormatterProvider = RootPresenterFactory(fullFormatterFactory, textFormatterFactory, this.defaultDateFormatterDayProvider, firstPlainFormatterFactory, secondPlainFormatterFactory, 2)
        // The message formatter below is the only consumer of this parser binding in the init
        // block.
        this.defaultPermalinkParserProvider = DefaultPermalinkParserFactory(false)
        // Cached because two consumers must agree: the room summary factory here and the room list
        // presenter in the node map both read this history-deletion service.
        this.defaultSonderHistoryDeletionServiceProvider = provider(CommandExecutorFactory(InstanceFactory(contextInstance), InstanceFactory(matrixClientInstance), appGraphImpl.databaseSessionStoreProvider, 2))
        // Four message-part factories feed the one message formatter. Two take the client and
        // strings, and two take strings alone; within each pair only the trailing integer differs.
        val messagePartFactoryA = SendQueuesFactory(InstanceFactory(matrixClientInstance), this.androidStringProvider, 24)
        val messagePartFactoryB = DefaultOAuthUrlParserFactory(this.androidStringProvider, 16)
        val messagePartFactoryC = DefaultOAuthUrlParserFactory(this.androidStringProvider, 17)
        val messagePartFactoryD = SendQueuesFactory(InstanceFactory(matrixClientInstance), this.androidStringProvider, 25)
        val messageFormatterFactory = DefaultFtueServiceFactory(this.androidStringProvider, messagePartFactoryA, messagePartFactoryB, messagePartFactoryC, messagePartFactoryD, this.defaultPermalinkParserProvider)
        // Summaries combine the date formatter, the message formatter, the room-types cache,
        // history deletion, the client and the contact directory. This binding is not cached
        // itself, and it is passed into the cached room list data source below.
        this.roomListRoomSummaryFactoryProvider = DefaultFtueServiceFactory(
            this.defaultDateFormatterProvider,
            messageFormatterFactory,
            this.sonderRoomTypesCacheProvider,
            this.defaultSonderHistoryDeletionServiceProvider,
            InstanceFactory(matrixClientInstance),
            this.sonderContactDirectoryProvider,
        )
        this.providesNotificationSettingsServiceProvider = DefaultAudioFocusFactory(InstanceFactory(matrixClientInstance), 19)
        this.providesRoomListServiceProvider = DefaultAudioFocusFactory(InstanceFactory(matrixClientInstance), 21)
        // A second factory over the same room-types cache, passed to the data source alongside the
        // raw cache.
        val roomTypesFactory = DefaultOAuthRedirectUrlProviderFactory(this.sonderRoomTypesCacheProvider, 6)
        // A cached data source with eleven inputs. The room list presenter in the node map
        // receives this provider, so it works against one data source per session graph.
        this.roomListDataSourceProvider = provider(
            RustMatrixClientFactoryFactory(
                this.providesRoomListServiceProvider,
                this.roomListRoomSummaryFactoryProvider,
                appGraphImpl.providesCoroutineDispatchersProvider,
                this.providesNotificationSettingsServiceProvider,
                roomTypesFactory,
                this.sonderRoomTypesCacheProvider,
                this.sonderContactDirectoryProvider,
                appGraphImpl.databaseSessionStoreProvider,
                this.providesSessionCoroutineScopeProvider,
                appGraphImpl.defaultDateTimeObserverProvider,
                appGraphImpl.defaultAnalyticsServiceProvider,
            )
        )
        // Not wrapped in provider(...), so this graph does not cache the phone contacts reader.
        this.phoneContactsReaderProvider = `DefaultRoomGraphFactory$MetroFactory`(InstanceFactory(contextInstance), 9)
        this.sonderContactsMatchServiceProvider = SonderContactsMatchServiceFactory.INSTANCE
        // Cached. The warm-up receives this provider while the node map invokes it, and both end
        // up with the one cache object.
        this.sonderContactsSessionCacheProvider = provider(SonderContactsMatchServiceFactory.`INSTANCE$1`)
        // The warm-up takes the client, session store, contacts reader, match service, directory,
        // contacts cache and context. The room list presenter factory in the node map receives
        // this provider.
        this.sonderContactDirectoryWarmupProvider = provider(
            SonderContactDirectoryWarmupFactory(
                InstanceFactory(matrixClientInstance),
                appGraphImpl.databaseSessionStoreProvider,
                this.phoneContactsReaderProvider,
                this.sonderContactsMatchServiceProvider,
                this.sonderContactDirectoryProvider,
                this.sonderContactsSessionCacheProvider,
                InstanceFactory(contextInstance),
                0,
            )
        )
        // The desktop and mobile link handlers come from one factory class over the client and
        // differ only by the trailing integer; both are cached.
        this.linkNewDesktopHandlerProvider = provider(`DefaultRoomGraphFactory$MetroFactory`(InstanceFactory(matrixClientInstance), 15))
        this.linkNewMobileHandlerProvider = provider(`DefaultRoomGraphFactory$MetroFactory`(InstanceFactory(matrixClientInstance), 16))
        // Live-location storage takes the preferences data-store factory and the session id
        // provider; it is cached, and it must be assigned before the share manager that reads it.
        this.liveLocationStoreProvider = provider(DefaultLogoutUseCaseFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, this.providesSessionIdProvider, 6))
        // A cached share manager built over the client, the app-wide sharing coordinator, the
        // store above, the system clock and the session observer.
        this.defaultActiveLiveLocationShareManagerProvider = provider(
            LeaveRoomPresenterFactory(
                InstanceFactory(matrixClientInstance),
                appGraphImpl.liveLocationSharingCoordinatorProvider,
                this.liveLocationStoreProvider,
                this.defaultSystemClockProvider,
                appGraphImpl.defaultSessionObserverProvider,
                1,
            )
        )
        this.providesMediaPreviewServiceProvider = DefaultAudioFocusFactory(InstanceFactory(matrixClientInstance), 18)
        // The media preview config store reads the session scope, the media preview service
        // assigned just above and the snackbar dispatcher; it is cached per session graph.
        this.defaultMediaPreviewConfigStateStoreProvider = provider(IntentResolverFactory(this.providesSessionCoroutineScopeProvider, this.providesMediaPreviewServiceProvider, appGraphImpl.provideSnackbarDispatcherProvider, 5))
        // These two factory instances are wrapped in provider(...), so each invoke within this
        // graph returns the same navigator or back handler.
        this.sonderEmbeddedSettingsNavigatorProvider = provider(SonderPreferencesBackHandlerFactory.`INSTANCE$1`)
        this.sonderPreferencesBackHandlerProvider = provider(SonderPreferencesBackHandlerFactory.INSTANCE)
        this.sonderDeviceSessionPolicyStoreProvider = provider(`DefaultRoomGraphFactory$MetroFactory`(InstanceFactory(contextInstance), 28))
        this.sonderProfileApiProvider = SonderProfileApiFactory.INSTANCE
        // The privacy cache reads the profile API binding assigned just above, so that assignment
        // has to come first. The contacts presenter in the node map casts this provider's result
        // to SonderPresencePrivacyCache.
        this.sonderPresencePrivacyCacheProvider = provider(`AppModule$ProvidesBuildMetaMetroFactory`(InstanceFactory(matrixClientInstance), appGraphImpl.databaseSessionStoreProvider, this.sonderProfileApiProvider, 5))
        // Not cached; both the settings sync and the developer settings presenter read this
        // binding.
        this.defaultAppPreferencesStoreProvider = RetrofitFactoryFactory(appGraphImpl.providesBuildMetaProvider, appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 14)
        this.provideAppForegroundStateServiceProvider = appGraphImpl.provideAppForegroundStateServiceProvider
        // A cached settings sync built with the same factory class as the contacts warm-up, but
        // with trailing integer 1 instead of 0 and with the profile API, the app and session
        // preference stores, foreground state and the session scope. The property after the init
        // block invokes it, so it exists as soon as the graph is constructed.
        this.sonderUserSettingsSyncProvider = provider(
            SonderContactDirectoryWarmupFactory(
                InstanceFactory(matrixClientInstance),
                appGraphImpl.databaseSessionStoreProvider,
                this.sonderProfileApiProvider,
                this.defaultAppPreferencesStoreProvider,
                this.providesSessionPreferencesStoreProvider,
                this.provideAppForegroundStateServiceProvider,
                this.providesSessionCoroutineScopeProvider,
                1,
            )
        )
        // URL previews and hidden rooms share one factory class over the client and the session
        // store, told apart by the trailing integer; the hidden-rooms service is also handed to
        // the room list presenter.
        this.defaultUrlPreviewServiceProvider = provider(SendQueuesFactory(InstanceFactory(matrixClientInstance), appGraphImpl.databaseSessionStoreProvider, 26))
        this.defaultSonderHiddenRoomsServiceProvider = provider(SendQueuesFactory(InstanceFactory(matrixClientInstance), appGraphImpl.databaseSessionStoreProvider, 28))
        this.mentionSpanThemeProvider = provider(VideoCompressorFactory(InstanceFactory(matrixClientInstance), 18))
        this.defaultSecureBackupEntryPointProvider = DefaultSecureBackupEntryPointFactory.INSTANCE
        this.defaultOutgoingVerificationEntryPointProvider = DefaultOutgoingVerificationEntryPointFactory.INSTANCE
        // The seen-invites store pairs the app-level store factory with the client. Decline
        // invite, accept invite, the clear-cache use case and the room list presenter all read it.
        this.providesSeenInvitesStoreProvider = SendQueuesFactory(appGraphImpl.defaultSeenInvitesStoreFactoryProvider, InstanceFactory(matrixClientInstance), 4)
        this.defaultDeclineInviteProvider = `AppModule$ProvidesBuildMetaMetroFactory`(InstanceFactory(matrixClientInstance), appGraphImpl.defaultNotificationDrawerManagerProvider, this.providesSeenInvitesStoreProvider, 2)
        this.defaultDirectLogoutViewProvider = DefaultDirectLogoutViewFactory.INSTANCE
        this.providesEncryptionServiceProvider = DefaultAudioFocusFactory(InstanceFactory(matrixClientInstance), 15)
        // The direct logout presenter reads the encryption service assigned one step up.
        this.directLogoutPresenterProvider = SendQueuesFactory(InstanceFactory(matrixClientInstance), this.providesEncryptionServiceProvider, 9)
        this.defaultAcceptDeclineInviteViewProvider = DefaultAcceptDeclineInviteViewFactory.INSTANCE
        this.defaultDeclineAndBlockEntryPointProvider = DefaultDeclineAndBlockEntryPointFactory.INSTANCE
        // Join-room and start-DM bindings come from the same factory class over the client and
        // analytics, with trailing integers 27 and 21.
        this.defaultJoinRoomProvider = SendQueuesFactory(InstanceFactory(matrixClientInstance), appGraphImpl.defaultAnalyticsServiceProvider, 27)
        // Accept-invite combines the join-room binding, the notification drawer and the
        // seen-invites store. It is kept in no field and is only passed into the accept/decline
        // presenter.
        val acceptInviteFactory = DefaultAcceptInviteFactory(
            InstanceFactory(matrixClientInstance),
            this.defaultJoinRoomProvider,
            appGraphImpl.defaultNotificationDrawerManagerProvider,
            this.providesSeenInvitesStoreProvider,
            0,
        )
        // The casts only change the static type of each argument. This presenter provider is later
        // handed to the room list presenter in the node map.
        this.acceptDeclineInvitePresenterProvider = DefaultTestPushFactory(acceptInviteFactory as Factory<*>, this.defaultDeclineInviteProvider as Provider<*>, 2)
        this.defaultSessionEnterpriseServiceProvider = DefaultEnterpriseServiceFactory.`INSTANCE$1`
        this.defaultRoomAliasHelperProvider = DefaultRoomAliasHelperFactory.INSTANCE
        // Receives this graph itself through InstanceFactory, so the room graph factory works from
        // this session graph instance.
        this.defaultRoomGraphFactoryProvider = `DefaultRoomGraphFactory$MetroFactory`(InstanceFactory(this), 0)
        this.defaultVersionFormatterProvider = DefaultLogoutUseCaseFactory(this.androidStringProvider, appGraphImpl.providesBuildMetaProvider, 24)
        this.defaultCreateRoomEntryPointProvider = DefaultCreateRoomEntryPointFactory.INSTANCE
        this.defaultPreferencesEntryPointProvider = DefaultCacheServiceFactory.`INSTANCE$1`
        // The devices service reads the context and the build meta. The devices node in the node
        // map receives this provider together with the device session policy store.
        this.sonderMatrixDevicesServiceProvider = SendQueuesFactory(InstanceFactory(contextInstance), appGraphImpl.providesBuildMetaProvider, 17)
        // Rageshake availability is built in two layers: an inner factory over the enterprise
        // service and session store, wrapped by an outer one. The rageshake preferences presenter
        // reads the outer binding.
        val rageshakeAvailabilityFactory = DefaultLogoutUseCaseFactory(this.defaultEnterpriseServiceProvider, appGraphImpl.databaseSessionStoreProvider, 25)
        this.defaultRageshakeFeatureAvailabilityProvider = DefaultOAuthUrlParserFactory(rageshakeAvailabilityFactory, 5)
        this.defaultIndicatorServiceProvider = RetrofitFactoryFactory(this.providesSessionVerificationServiceProvider, this.providesEncryptionServiceProvider, 6)
        this.defaultStartDMActionProvider = SendQueuesFactory(InstanceFactory(matrixClientInstance), appGraphImpl.defaultAnalyticsServiceProvider, 21)
        val userRepositoryFactory = VideoCompressorFactory(InstanceFactory(matrixClientInstance), 19)
        // Both arguments wrap the same client: the client wrapper cast as a Factory and the
        // repository factory over it cast as a Provider.
        this.matrixUserRepositoryProvider = DefaultTestPushFactory(InstanceFactory(matrixClientInstance) as Factory<*>, userRepositoryFactory as Provider<*>, 14)
        this.defaultPermalinkBuilderProvider = DefaultPermalinkParserFactory.INSTANCE
        // The invite-friends use case reads the permalink builder assigned one step up, along with
        // strings, the client and build meta.
        this.defaultInviteFriendsUseCaseProvider = DefaultAcceptInviteFactory(this.androidStringProvider, InstanceFactory(matrixClientInstance), appGraphImpl.providesBuildMetaProvider, this.defaultPermalinkBuilderProvider)
        this.defaultTemporaryUriDeleterProvider = DefaultAudioFocusFactory(InstanceFactory(contextInstance), 8)
        this.defaultPickerProvider = VideoCompressorFactory(InstanceFactory(contextInstance), 1)
        this.defaultMediaOptimizationConfigProvider = RetrofitFactoryFactory(this.providesSessionPreferencesStoreProvider, appGraphImpl.defaultFeatureFlagServiceProvider, 10)
        val sdkMediaFactory = ImageCompressorFactory(InstanceFactory(contextInstance), this.defaultBuildVersionSdkIntProvider, 1)
        val imageCompressorFactory = ImageCompressorFactory(InstanceFactory(contextInstance), appGraphImpl.providesCoroutineDispatchersProvider, 0)
        val videoCompressorFactory = VideoCompressorFactory(InstanceFactory(contextInstance), 0)
        // The media pre-processor takes the context, an SDK-level-aware factory, image and video
        // compressors, dispatchers and the temporary URI deleter, which is assigned above this
        // point.
        this.androidMediaPreProcessorProvider = DefaultFtueServiceFactory(
            InstanceFactory(contextInstance),
            sdkMediaFactory,
            imageCompressorFactory,
            videoCompressorFactory,
            appGraphImpl.providesCoroutineDispatchersProvider,
            this.defaultTemporaryUriDeleterProvider,
        )
        val permissionsStoreFactory = DefaultOAuthUrlParserFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 25)
        val permissionsPresenterFactory = NotLoggedInFlowNodeFactory(permissionsStoreFactory, this.androidPermissionActionsProvider)
        // The permissions presenter factory is built once here and wrapped as an instance, so
        // every invoke of factoryProvider returns that same factory.
        this.factoryProvider = InstanceFactory(DefaultPermissionsPresenterFactoryImpl(permissionsPresenterFactory))
        this.defaultScreenTrackerProvider = RetrofitFactoryFactory(appGraphImpl.defaultAnalyticsServiceProvider, this.defaultSystemClockProvider, 22)
        this.sonderMatrixPresenceServiceProvider = SonderContactsMatchServiceFactory.`INSTANCE$2`
        val announcementStoreFactory = DefaultOAuthRedirectUrlProviderFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 1)
        val announcementFactory = DefaultLocationServiceFactory(announcementStoreFactory, 1)
        // The one announcement store factory is used twice, directly and through a wrapping
        // factory; both go into the announcement service binding.
        this.defaultAnnouncementServiceProvider = DefaultTestPushFactory(announcementStoreFactory as Factory<*>, announcementFactory as Provider<*>, 1)
        // The push data store reads the session date formatter alongside the app's push database,
        // dispatchers and data-store factory.
        this.defaultPushDataStoreProvider = DefaultPushDataStoreFactory(
            appGraphImpl.providePushDatabaseProvider,
            this.defaultDateFormatterProvider,
            appGraphImpl.providesCoroutineDispatchersProvider,
            appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
            0,
        )
        // The well-known retriever is built over the Retrofit factory from the constructor. It
        // feeds the account-provider access control and, wrapped again, the login helper.
        this.defaultWellknownRetrieverProvider = DefaultEncoderFactory(this.retrofitFactoryProvider, 17)
        this.defaultAccountProviderAccessControlProvider = DefaultTestPushFactory(this.defaultEnterpriseServiceProvider as Provider<*>, this.defaultWellknownRetrieverProvider as Factory<*>, 3)
        val wellknownFactory = DefaultOAuthRedirectUrlProviderFactory(this.defaultWellknownRetrieverProvider, 17)
        this.loginHelperProvider = IntentResolverFactory(appGraphImpl.defaultOAuthActionFlowProvider, appGraphImpl.rustMatrixAuthenticationServiceProvider, wellknownFactory, 1)
        // The change-server presenter reads the access control assigned above, plus two app-scoped
        // authentication sources.
        this.changeServerPresenterProvider = CommandParserFactory(appGraphImpl.rustMatrixAuthenticationServiceProvider, appGraphImpl.accountProviderDataSourceProvider, this.defaultAccountProviderAccessControlProvider, 4)
        this.defaultRoomSelectEntryPointProvider = DefaultRoomSelectEntryPointFactory.INSTANCE
        this.providesLockScreenConfigProvider = DefaultLockScreenEntryPointFactory.`INSTANCE$1`
        this.preferencesLockScreenStoreProvider = DefaultOAuthRedirectUrlProviderFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 12)
        // Clearing the cache takes nine inputs spanning both scopes. Besides the context and
        // client wrappers, the seen-invites store is the only input built per session.
        this.defaultClearCacheUseCaseProvider = DefaultClearCacheUseCaseFactory(
            InstanceFactory(contextInstance),
            InstanceFactory(matrixClientInstance),
            appGraphImpl.providesCoroutineDispatchersProvider,
            appGraphImpl.defaultCacheServiceProvider,
            appGraphImpl.providesOkHttpClientProvider,
            appGraphImpl.defaultPushServiceProvider,
            this.providesSeenInvitesStoreProvider,
            appGraphImpl.defaultActiveRoomsHolderProvider,
            appGraphImpl.databaseCacheStoreProvider,
        )
        this.androidFileSizeFormatterProvider = SendQueuesFactory(InstanceFactory(contextInstance), this.defaultBuildVersionSdkIntProvider, 23)
        this.defaultLockScreenEntryPointProvider = DefaultLockScreenEntryPointFactory.INSTANCE
        this.preferencesCrashDataStoreProvider = DefaultOAuthUrlParserFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 6)
        val rageshakeStoreFactory = DefaultOAuthUrlParserFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 8)
        // Rageshake preferences combine the app rageshake, a preferences-backed store and the
        // availability binding. The developer settings presenter then layers feature flags and the
        // app preferences store over it, so both earlier assignments must come before it.
        this.defaultRageshakePreferencesPresenterProvider = IntentResolverFactory(appGraphImpl.defaultRageShakeProvider, rageshakeStoreFactory, this.defaultRageshakeFeatureAvailabilityProvider, 6)
        this.appDeveloperSettingsPresenterProvider = CommandParserFactory(appGraphImpl.defaultFeatureFlagServiceProvider, this.defaultRageshakePreferencesPresenterProvider, this.defaultAppPreferencesStoreProvider, 7)
        // The pin-unlock helper takes biometrics and the pin manager; it is both a field and an
        // input of the presenter chain below.
        this.pinUnlockHelperProvider = DefaultLogoutUseCaseFactory(appGraphImpl.defaultBiometricAuthenticatorManagerProvider, appGraphImpl.defaultPinCodeManagerProvider, 8)
        val sessionStoreFactory = DefaultLogoutUseCaseFactory(appGraphImpl.databaseSessionStoreProvider, appGraphImpl.matrixSessionCacheProvider, 0)
        // The result of l0 is used only as the argument to the generated pin-unlock presenter
        // factory in the last step.
        val pinUnlockPresenterFactory = l0(
            appGraphImpl.defaultPinCodeManagerProvider,
            appGraphImpl.defaultBiometricAuthenticatorManagerProvider,
            sessionStoreFactory,
            appGraphImpl.providesAppCoroutineScopeProvider,
            this.pinUnlockHelperProvider,
        )
        this.factoryProvider2 = InstanceFactory(PinUnlockPresenterFactoryImpl(pinUnlockPresenterFactory))
    }

    // A getter, so each read invokes the app provider again and casts the result to
    // DatabaseSessionStore; nothing is stored in the graph.
    private val sessionStore get() = appGraphImpl.databaseSessionStoreProvider.invoke() as DatabaseSessionStore
    // Also a getter: every read builds a new version formatter from fresh string resources taken
    // from the context and the build meta.
    private val versionFormatter get() = DefaultVersionFormatter(AndroidStringProvider(appGraphImpl.contextInstance.resources), appGraphImpl.providesBuildMetaProvider.invoke() as BuildMeta)

    // The session's settings sync: built (and so started: it pulls while in the foreground) with the session graph.
    @JvmField val sonderUserSettingsSync = sonderUserSettingsSyncProvider.invoke() as SonderUserSettingsSync

    // Each read builds a new presenter from the client, the session store getter and a new version
    // formatter.
    val preferencesRootPresenter get() = PreferencesRootPresenter(matrixClientInstanceProvider, sessionStore, versionFormatter)

    // Rebuilds the whole map on every call. Callers that keep the returned map keep one set of
    // factories; a second call produces new ones.
    override fun nodeFactories(): Map<KClass<out Node>, AssistedNodeFactory<out Node>> {
        return `getMapOfKClass_out_Node_ToAssistedNodeFactory___$2`()
    }

    // The node factories of the logged-in session, keyed by node class.
    fun `getMapOfKClass_out_Node_ToAssistedNodeFactory___$2`(): Map<KClass<out Node>, AssistedNodeFactory<out Node>> {
        val client = matrixClientInstanceProvider
        val context = appGraphImpl.contextInstance
        // The client's own session scope is wrapped once and reused for both the logged-in and
        // home flow nodes.
        val sessionScope = InstanceFactory(client.sessionCoroutineScope)
        val sessionStore = appGraphImpl.databaseSessionStoreProvider.invoke() as DatabaseSessionStore
        // A new network monitor for each map build, running in the client's session scope. It
        // drives the sync service below and is also handed to the logged-in flow node.
        val networkMonitor = DefaultNetworkMonitor(context, client.sessionCoroutineScope)
        // Connectivity becomes a Boolean: Connected gives true, any other status gives false.
        // stateIn with SharingStarted.Eagerly starts collecting at once in the session scope with
        // true as its first value, so the network counts as up until the monitor emits.
        val syncService = InstanceFactory(RustSyncService(networkMonitor.connectivity.map { it == NetworkStatus.Connected }.stateIn(client.sessionCoroutineScope, SharingStarted.Eagerly, true)))
        // One contacts cache for the session: the contacts tab, the warm-up and the user profile share it.
        val contactsSessionCache = sonderContactsSessionCacheProvider.invoke() as SonderContactsSessionCache
        // Built once per map build and wrapped as an instance, so every home node created from
        // this map shares the one contacts presenter and its permissions factory lambda.
        val contactsPresenter = InstanceFactory(
            ContactsPresenter(
                client,
                sessionStore,
                phoneContactsReaderProvider.invoke() as PhoneContactsReader,
                sonderContactsMatchServiceProvider.invoke() as SonderContactsMatchService,
                sonderMatrixPresenceServiceProvider.invoke() as SonderMatrixPresenceService,
                sonderPresencePrivacyCacheProvider.invoke() as SonderPresencePrivacyCache,
                contactsSessionCache,
                sonderContactDirectoryProvider.invoke() as SonderContactDirectory,
                DefaultPermissionsPresenter.Factory { DefaultPermissionsPresenter(it) },
            )
        )
        // Home's room list over the session's SDK client: the data source, history deletion and notification settings
        // are the session's own, so the rows and the presenter's actions see the same ones.
        val roomListService = providesRoomListServiceProvider.invoke() as RustRoomListService
        // The room list presenter gets the client, the cached data source, filters, a search data
        // source factory, analytics and invite handling, plus the session's hidden-rooms,
        // history-deletion, notification-settings and contacts warm-up bindings.
        val roomListPresenterFactory = RoomListPresenterMetroFactory(
            InstanceFactory(client),
            // No leave-room presenter is bound in this graph: the room list leaves rooms through the SDK itself.
            object : LeaveRoomPresenterFactory(null, null, null, null, null, -1) {
                // Overrides invoke to return null, so the nulls and -1 given to the superclass
                // constructor are not used to build a presenter through this object.
                override fun invoke(): Any? = null
            },
            roomListDataSourceProvider,
            `RoomListFiltersPresenter$MetroFactory`(),
            `DefaultRoomGraphFactory$MetroFactory`(InstanceFactory(`RoomListSearchDataSource$Factory$Impl`()), 8),
            appGraphImpl.defaultAnalyticsServiceProvider,
            // Accept through the session's join-room binding, decline through the SDK's room list.
            this.acceptDeclineInvitePresenterProvider,
            // No full-screen-intent or battery-optimization presenter is bound in this graph.
            object : Provider<Any?> {
                override fun invoke(): Any? = null
            },
            object : IntentResolverFactory(null, null, null, -1) {
                // Like the leave-room object above, this subclass ignores its null constructor
                // arguments and yields null.
                override fun invoke(): Any? = null
            },
            DefaultAcceptInviteFactory(
                InstanceFactory(client),
                appGraphImpl.defaultNotificationDrawerManagerProvider,
                this.providesSessionPreferencesStoreProvider,
                appGraphImpl.providesCoroutineDispatchersProvider,
                4,
            ),
            this.providesSeenInvitesStoreProvider,
            this.defaultAnnouncementServiceProvider,
            appGraphImpl.defaultAnalyticsColdStartWatcherProvider,
            // Which id the space filters take is not in the first commit; 20 builds a client-only presenter, which
            // the room list doesn't read.
            `DefaultRoomGraphFactory$MetroFactory`(InstanceFactory(client), 20),
            appGraphImpl.defaultFeatureFlagServiceProvider,
            this.defaultSonderHiddenRoomsServiceProvider,
            defaultSonderHistoryDeletionServiceProvider,
            providesNotificationSettingsServiceProvider,
            sonderContactDirectoryWarmupProvider,
        )
        // A lambda, not a presenter. Wrapped as an instance, it lets the home presenter build one
        // UserProfilePresenter per user id, each over the same client, room list service and
        // contacts cache.
        val userProfilePresenter = { userId: UserId -> UserProfilePresenter(userId, client, client.client, roomListService, DefaultSonderContactPhoneDirectory(contactsSessionCache)) }
        // One presence publisher for each map build, built over the session store, a new presence
        // service and the app's foreground-state service.
        val presencePublisher = SonderPresencePublisher(sessionStore, SonderMatrixPresenceService(), provideAppForegroundStateServiceProvider.invoke() as DefaultAppForegroundStateService)
        // Seven node classes map to assisted factories: two use the root-flow factory
        // implementation and five the labs one, each given its own leading integer.
        return mapOf(
            LoggedInFlowNode::class to `RootFlowNode_AssistedFactory$Impl`(
                2,
                `LoggedInFlowNode$MetroFactory`(
                    InstanceFactory(DefaultPreferencesEntryPoint()),
                    InstanceFactory(DefaultAppNavigationStateService(provideAppForegroundStateServiceProvider.invoke() as DefaultAppForegroundStateService, client.sessionCoroutineScope)),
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
                    `HomePresenter$MetroFactory`(0, roomListPresenterFactory, InstanceFactory(presencePublisher), InstanceFactory(userProfilePresenter)),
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
            AboutNode::class to `LabsNode_AssistedFactory$Impl`(7, `AboutNode$MetroFactory`(InstanceFactory(versionFormatter))),
            AdvancedSettingsNode::class to `LabsNode_AssistedFactory$Impl`(8, SonderAuthApi(object : `AdvancedSettingsPresenter$MetroFactory`() {
                // Each invoke builds a new presenter with a fresh app preferences store, but
                // always with the graph's single settings sync object.
                override fun invoke(): Any = AdvancedSettingsPresenter(DefaultAppPreferencesStore(context), sonderUserSettingsSync)
            })),
            DevicesNode::class to `LabsNode_AssistedFactory$Impl`(16, SonderAuthApi(DefaultAcceptInviteMetroFactory(InstanceFactory(client), appGraphImpl.databaseSessionStoreProvider, sonderMatrixDevicesServiceProvider, sonderDeviceSessionPolicyStoreProvider, 3))),
            EditUserProfileNode::class to `LabsNode_AssistedFactory$Impl`(17, `UserProfilePresenter$MetroFactory`().apply {
                this.client = InstanceFactory(`EditUserProfilePresenter$Factory$Impl`())
                startDMAction = InstanceFactory(EditUserProfilePresenter(matrixClientInstanceProvider, sessionStore, SonderProfileApi()))
                sessionEnterpriseService = InstanceFactory(DefaultDirectLogoutView())
                contactPhoneDirectory = InstanceFactory(SonderProfileApi())
            }),
        )
    }

    // Builds the set of notification troubleshoot test providers for the session.
    fun `getSetOfNotificationTroubleshootTestProvider$1`(): SetFactory<Any> {
        // The 12 and 0 presize the builder. Exactly twelve addProvider calls follow on this
        // builder, and none of them adds a collection provider.
        val builder = SetFactory.builder<Any>(12, 0)
        val appGraphImpl = this.appGraphImpl
        val defaultPushServiceProvider = appGraphImpl.defaultPushServiceProvider
        val providesSessionIdProvider = this.providesSessionIdProvider
        val androidStringProvider = this.androidStringProvider
        // First test: the push service, the session id provider and strings.
        builder.addProvider(CommandParserMetroFactory(defaultPushServiceProvider, providesSessionIdProvider,
            androidStringProvider, 17))
        val contextInstance: Context = appGraphImpl.contextInstance
        val factory = InstanceFactory(contextInstance)
        val factory1 = VideoCompressorMetroFactory(factory, 16)
        val defaultUnifiedPushDistributorProvider = this.defaultUnifiedPushDistributorProvider
        // Second test: the UnifiedPush distributor provider, a new context-based factory with
        // trailing 16, and strings.
        builder.addProvider(IntentResolverMetroFactory(defaultUnifiedPushDistributorProvider, factory1,
            androidStringProvider, 14))
        val factory2 = InstanceFactory(contextInstance)
        val defaultNotificationChannelsProvider = appGraphImpl.defaultNotificationChannelsProvider
        val providesBuildMetaProvider = appGraphImpl.providesBuildMetaProvider
        val factory3 = InstanceFactory(contextInstance)
        val factory4 = InstanceFactory(contextInstance)
        val factory5 = `DefaultRoomGraphFactory$MetroFactory`(factory4, 7)
        // Each block re-reads the same fields into fresh locals. The values are identical; only
        // the wrapping factories built around them are new.
        val defaultSystemClockProvider = this.defaultSystemClockProvider
        val notificationActionIdsProvider = this.notificationActionIdsProvider
        // factory6 and the four DefaultAcceptInviteMetroFactory instances after it each take a
        // separate context wrapper, the notification action ids and the system clock, with
        // trailing integers 9 to 13. factory6 takes factory5 where the others take strings.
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
        // factory17 gathers the context, notification channels, strings, build meta, the five
        // factories above and the SDK-level image factory; only the third test uses it.
        val factory17 = DefaultActiveCallManagerMetroFactory(factory2,
            defaultNotificationChannelsProvider, androidStringProvider5, providesBuildMetaProvider, factory6,
            factory8, factory10, factory12, factory14, factory16)
        val factory18 = InstanceFactory(contextInstance)
        val factory19 = InstanceFactory(contextInstance)
        val factory20 = VideoCompressorMetroFactory(factory19, 7)
        // factory21 nests one context-based factory inside another, each over its own context
        // wrapper.
        val factory21 = ImageCompressorMetroFactory(factory18, factory20, 5)
        val notificationClickHandlerProvider = appGraphImpl.notificationClickHandlerProvider
        val providesSessionIdProvider1 = this.providesSessionIdProvider
        val androidStringProvider6 = this.androidStringProvider
        val defaultEnterpriseServiceProvider = this.defaultEnterpriseServiceProvider
        // Third test: the session id provider, factory17, factory21, the app's notification click
        // handler, strings and the enterprise service.
        builder.addProvider(DefaultFtueServiceMetroFactory(providesSessionIdProvider1, factory17, factory21,
            notificationClickHandlerProvider, androidStringProvider6, defaultEnterpriseServiceProvider))
        val factory22 = InstanceFactory(matrixClientInstanceProvider)
        // Fourth test takes only the client and strings.
        builder.addProvider(ImageCompressorMetroFactory(factory22, androidStringProvider, 6))
        val defaultIsPlayServiceAvailableProvider = this.defaultIsPlayServiceAvailableProvider
        builder.addProvider(RetrofitFactoryMetroFactory(defaultIsPlayServiceAvailableProvider,
            androidStringProvider, 17))
        val defaultPermissionStateProvider = appGraphImpl.defaultPermissionStateProvider
        val defaultBuildVersionSdkIntProvider1 = this.defaultBuildVersionSdkIntProvider
        val androidPermissionActionsProvider = this.androidPermissionActionsProvider
        val androidStringProvider7 = this.androidStringProvider
        // Sixth test: the app permission state, the SDK level, the permission actions and strings.
        builder.addProvider(DefaultPushDataStoreMetroFactory(defaultPermissionStateProvider,
            defaultBuildVersionSdkIntProvider1, androidPermissionActionsProvider, androidStringProvider7, 3))
        val retrofitFactoryProvider = this.retrofitFactoryProvider
        val factory23 = DefaultEncoderMetroFactory(retrofitFactoryProvider, 13)
        val providesCoroutineDispatchersProvider = appGraphImpl.providesCoroutineDispatchersProvider
        val providesSessionIdProvider2 = this.providesSessionIdProvider
        val defaultUnifiedPushPushConfigProvider = this.defaultUnifiedPushPushConfigProvider
        // Seventh test wraps the Retrofit factory and combines it with the session id provider,
        // dispatchers and the UnifiedPush config from the constructor.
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
        // First push provider of the nested set: the Firebase store, pusher subscriber, Play
        // Services check, Firebase session rotation and a factory over the enterprise service.
        builder1.addProvider(RootNavStateFlowFactoryMetroFactory(sharedPreferencesFirebaseStoreProvider,
            defaultPusherSubscriberProvider, defaultIsPlayServiceAvailableProvider1,
            defaultRotateFirebaseSessionProvider, factory24, 4))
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
        // Second push provider: the UnifiedPush distributor, an endpoint-registration factory, a
        // store-and-subscriber factory, the client secret, the store and the config.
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
        // Third push provider combines the Huawei store, the subscriber, HMS and Google Play
        // checks, Huawei session rotation, and two factories over the enterprise service and build
        // meta. factory24 and factory29 wrap the same enterprise provider with different trailing
        // integers.
        builder1.addProvider(DefaultLockScreenServiceMetroFactory(sharedPreferencesHuaweiStoreProvider,
            defaultPusherSubscriberProvider2, defaultIsHmsAvailableProvider,
            defaultIsGooglePlayServicesAvailableProvider, defaultRotateHuaweiSessionProvider, factory29, factory30,
            1))
        // builder1 receives exactly three providers, matching its presize of 3 and 0; the set
        // factory it builds becomes an input of a single test in the outer set.
        val factory31 = builder1.build()
        // Eighth test: the push providers test reads the nested three-provider set plus strings,
        // and counts as one entry among the twelve.
        builder.addProvider(PushProvidersTestMetroFactory(factory31, androidStringProvider, 0))
        val defaultIsHmsAvailableProvider1 = this.defaultIsHmsAvailableProvider
        val defaultIsGooglePlayServicesAvailableProvider1 = this.defaultIsGooglePlayServicesAvailableProvider
        // Ninth test pairs the HMS and Google Play availability checks with strings.
        builder.addProvider(CommandParserMetroFactory(defaultIsHmsAvailableProvider1,
            defaultIsGooglePlayServicesAvailableProvider1, androidStringProvider, 18))
        val defaultRotateFirebaseSessionProvider1 = this.defaultRotateFirebaseSessionProvider
        val factory32 = DefaultEncoderMetroFactory(defaultRotateFirebaseSessionProvider1, 5)
        val sharedPreferencesFirebaseStoreProvider1 = this.sharedPreferencesFirebaseStoreProvider
        // The Firebase and Huawei rotation tests mirror each other. Each pairs its
        // shared-preferences store with a rotation factory and strings, differing only in trailing
        // integers.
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
        // Twelfth and last test: the session id provider, push service, diagnostic push handler,
        // clock and strings.
        builder.addProvider(RootNavStateFlowFactoryMetroFactory(providesSessionIdProvider3,
            defaultPushServiceProvider1, diagnosticPushHandlerProvider, defaultSystemClockProvider5,
            androidStringProvider8, 3))
        // build() turns the twelve providers into one set factory; on each invoke it asks every
        // member provider for a value and gathers the results into a set.
        return builder.build()
    }
}
