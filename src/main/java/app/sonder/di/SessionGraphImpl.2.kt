package app.sonder.di

import android.content.Context
import app.sonder.oidc.DefaultOAuthRedirectUrlProvider.MetroFactory as DefaultOAuthRedirectUrlProviderFactory
import com.huawei.hms.hatool.l0
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory
import dev.zacsweers.metro.internal.provider
import io.element.android.appnav.NotLoggedInFlowNode.MetroFactory as NotLoggedInFlowNodeFactory
import io.element.android.appnav.intent.IntentResolver.MetroFactory as IntentResolverFactory
import io.element.android.appnav.loggedin.SendQueues.MetroFactory as SendQueuesFactory
import io.element.android.appnav.root.RootPresenter.MetroFactory as RootPresenterFactory
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint.MetroFactory as DefaultCreateRoomEntryPointFactory
import io.element.android.features.enterprise.impl.DefaultEnterpriseService.MetroFactory as DefaultEnterpriseServiceFactory
import io.element.android.features.ftue.impl.state.DefaultFtueService.MetroFactory as DefaultFtueServiceFactory
import io.element.android.features.home.impl.sonder.contacts.SonderContactDirectoryWarmup.MetroFactory as SonderContactDirectoryWarmupFactory
import io.element.android.features.home.impl.sonder.contacts.SonderContactsMatchService.MetroFactory as SonderContactsMatchServiceFactory
import io.element.android.features.home.impl.sonder.rooms.SonderRoomTypesCache.MetroFactory as SonderRoomTypesCacheFactory
import io.element.android.features.invite.impl.DefaultAcceptInvite.MetroFactory as DefaultAcceptInviteFactory
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView.MetroFactory as DefaultAcceptDeclineInviteViewFactory
import io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint.MetroFactory as DefaultDeclineAndBlockEntryPointFactory
import io.element.android.features.leaveroom.impl.LeaveRoomPresenter.MetroFactory as LeaveRoomPresenterFactory
import io.element.android.features.location.impl.DefaultLocationService.MetroFactory as DefaultLocationServiceFactory
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint.MetroFactory as DefaultLockScreenEntryPointFactory
import io.element.android.features.lockscreen.impl.unlock.PinUnlockPresenter.Factory.Impl as PinUnlockPresenterFactoryImpl
import io.element.android.features.logout.impl.DefaultLogoutUseCase.MetroFactory as DefaultLogoutUseCaseFactory
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView.MetroFactory as DefaultDirectLogoutViewFactory
import io.element.android.features.preferences.impl.DefaultCacheService.MetroFactory as DefaultCacheServiceFactory
import io.element.android.features.preferences.impl.sonder.SonderPreferencesBackHandler.MetroFactory as SonderPreferencesBackHandlerFactory
import io.element.android.features.preferences.impl.sonder.profile.SonderProfileApi.MetroFactory as SonderProfileApiFactory
import io.element.android.features.preferences.impl.tasks.DefaultClearCacheUseCase.MetroFactory as DefaultClearCacheUseCaseFactory
import io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint.MetroFactory as DefaultSecureBackupEntryPointFactory
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint.MetroFactory as DefaultOutgoingVerificationEntryPointFactory
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.audio.impl.DefaultAudioFocus.MetroFactory as DefaultAudioFocusFactory
import io.element.android.libraries.dateformatter.impl.DateFormatterFull.MetroFactory as DateFormatterFullFactory
import io.element.android.libraries.dateformatter.impl.di.DateFormatterModule.ProvidesLocaleMetroFactory
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.RustMatrixClientFactory.MetroFactory as RustMatrixClientFactoryFactory
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser.MetroFactory as DefaultPermalinkParserFactory
import io.element.android.libraries.matrix.impl.room.alias.DefaultRoomAliasHelper.MetroFactory as DefaultRoomAliasHelperFactory
import io.element.android.libraries.mediaupload.impl.ImageCompressor.MetroFactory as ImageCompressorFactory
import io.element.android.libraries.mediaupload.impl.VideoCompressor.MetroFactory as VideoCompressorFactory
import io.element.android.libraries.network.RetrofitFactory.MetroFactory as RetrofitFactoryFactory
import io.element.android.libraries.oauth.impl.DefaultOAuthUrlParser.MetroFactory as DefaultOAuthUrlParserFactory
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter.Factory.Impl as DefaultPermissionsPresenterFactoryImpl
import io.element.android.libraries.push.impl.store.DefaultPushDataStore.MetroFactory as DefaultPushDataStoreFactory
import io.element.android.libraries.push.impl.test.DefaultTestPush.MetroFactory as DefaultTestPushFactory
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint.MetroFactory as DefaultRoomSelectEntryPointFactory
import io.element.android.libraries.slashcommands.impl.CommandExecutor.MetroFactory as CommandExecutorFactory
import io.element.android.libraries.slashcommands.impl.CommandParser.MetroFactory as CommandParserFactory
import io.element.android.libraries.voicerecorder.impl.audio.DefaultEncoder.MetroFactory as DefaultEncoderFactory
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider.MetroFactory as DefaultBuildVersionSdkIntProviderFactory
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock.MetroFactory as DefaultSystemClockFactory
import kotlin.time.Clock

// Per-session dependency graph: wires the session-scoped providers from the session's Rust client and the app graph.
class SessionGraphImpl(
    val appGraphImpl: AppGraph.Impl,
    val matrixClientInstance: RustMatrixClient,
) : NodeFactoriesBindings {
    /**
     * Every binding below wraps this same client object in its own InstanceFactory, so every
     * binding sees the one client this graph was built for.
     */
    val matrixClientInstanceProvider: InstanceFactory<RustMatrixClient> = InstanceFactory(matrixClientInstance)

    /**
     * Self-reference exposed as a field. The room-graph factory further down also receives this
     * graph as a fixed instance.
     */
    val thisGraphInstance: SessionGraphImpl = this

    val providesSyncServiceProvider: DefaultAudioFocusFactory

    val sendQueuesProvider: Provider<*>

    val providesSessionCoroutineScopeProvider: DefaultAudioFocusFactory

    val providesSessionVerificationServiceProvider: DefaultAudioFocusFactory

    val providesSessionIdProvider: DefaultAudioFocusFactory

    val providesSessionPreferencesStoreProvider: IntentResolverFactory

    val defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProviderFactory

    val defaultFtueServiceProvider: Provider<*>

    val sonderContactDirectoryProvider: Provider<*>

    val sonderRoomTypesCacheProvider: Provider<*>

    val localDateTimeProvider: RetrofitFactoryFactory

    val androidStringProvider: DefaultLocationServiceFactory

    val defaultDateFormatterDayProvider: CommandParserFactory

    val defaultDateFormatterProvider: RootPresenterFactory

    val defaultPermalinkParserProvider: DefaultPermalinkParserFactory

    val defaultSonderHistoryDeletionServiceProvider: Provider<*>

    val roomListRoomSummaryFactoryProvider: DefaultFtueServiceFactory

    val providesNotificationSettingsServiceProvider: DefaultAudioFocusFactory

    val providesRoomListServiceProvider: DefaultAudioFocusFactory

    val roomListDataSourceProvider: Provider<*>

    val phoneContactsReaderProvider: DefaultRoomGraphFactory.MetroFactory

    val sonderContactsMatchServiceProvider: SonderContactsMatchServiceFactory

    val sonderContactsSessionCacheProvider: Provider<*>

    val sonderContactDirectoryWarmupProvider: Provider<*>

    val linkNewDesktopHandlerProvider: Provider<*>

    val linkNewMobileHandlerProvider: Provider<*>

    val liveLocationStoreProvider: Provider<*>

    val defaultSystemClockProvider: DefaultSystemClockFactory

    val defaultActiveLiveLocationShareManagerProvider: Provider<*>

    val providesMediaPreviewServiceProvider: DefaultAudioFocusFactory

    val defaultMediaPreviewConfigStateStoreProvider: Provider<*>

    val sonderEmbeddedSettingsNavigatorProvider: Provider<*>

    val sonderPreferencesBackHandlerProvider: Provider<*>

    val sonderDeviceSessionPolicyStoreProvider: Provider<*>

    val sonderProfileApiProvider: SonderProfileApiFactory

    val sonderPresencePrivacyCacheProvider: Provider<*>

    val defaultAppPreferencesStoreProvider: RetrofitFactoryFactory

    val provideAppForegroundStateServiceProvider: VideoCompressorFactory

    val sonderUserSettingsSyncProvider: Provider<*>

    val defaultUrlPreviewServiceProvider: Provider<*>

    val defaultSonderHiddenRoomsServiceProvider: Provider<*>

    val mentionSpanThemeProvider: Provider<*>

    val defaultSecureBackupEntryPointProvider: DefaultSecureBackupEntryPointFactory

    val defaultOutgoingVerificationEntryPointProvider: DefaultOutgoingVerificationEntryPointFactory

    val providesSeenInvitesStoreProvider: SendQueuesFactory

    val defaultDeclineInviteProvider: AppModule.ProvidesBuildMetaMetroFactory

    val defaultDirectLogoutViewProvider: DefaultDirectLogoutViewFactory

    val providesEncryptionServiceProvider: DefaultAudioFocusFactory

    val directLogoutPresenterProvider: SendQueuesFactory

    val defaultAcceptDeclineInviteViewProvider: DefaultAcceptDeclineInviteViewFactory

    val defaultDeclineAndBlockEntryPointProvider: DefaultDeclineAndBlockEntryPointFactory

    val defaultJoinRoomProvider: SendQueuesFactory

    val acceptDeclineInvitePresenterProvider: DefaultTestPushFactory

    val defaultSessionEnterpriseServiceProvider: DefaultEnterpriseServiceFactory

    val defaultRoomAliasHelperProvider: DefaultRoomAliasHelperFactory

    val defaultRoomGraphFactoryProvider: DefaultRoomGraphFactory.MetroFactory

    val defaultVersionFormatterProvider: DefaultLogoutUseCaseFactory

    val defaultCreateRoomEntryPointProvider: DefaultCreateRoomEntryPointFactory

    val factoryProvider: InstanceFactory<*>

    /**
     * Assignments run top to bottom, and each one reads only fields assigned above it. Kotlin
     * rejects reading a val before it is assigned, so a moved line must stay below every field it
     * passes in.
     */
    init {
        // Many bindings reuse one factory class over the session client and differ only in the
        // trailing integer. Keep each integer with the field it is written against: it is the only
        // argument that tells these fields apart, so swapping two would swap what those fields
        // hold.
        this.providesSyncServiceProvider = DefaultAudioFocusFactory(InstanceFactory(matrixClientInstance), 26)
        // Reads the sync-service binding from the line above as well as the client, so it cannot
        // move above that line.
        this.sendQueuesProvider = provider(SendQueuesFactory(InstanceFactory(matrixClientInstance), this.providesSyncServiceProvider, 0))
        this.providesSessionCoroutineScopeProvider = DefaultAudioFocusFactory(InstanceFactory(matrixClientInstance), 22)
        this.providesSessionVerificationServiceProvider = DefaultAudioFocusFactory(InstanceFactory(matrixClientInstance), 24)
        this.providesSessionIdProvider = DefaultAudioFocusFactory(InstanceFactory(matrixClientInstance), 23)
        // The session preferences store comes from the app-level store factory, fed by this
        // session's id and coroutine scope. Both must be assigned before this line.
        this.providesSessionPreferencesStoreProvider = IntentResolverFactory(appGraphImpl.defaultSessionPreferencesStoreFactoryProvider, this.providesSessionIdProvider, this.providesSessionCoroutineScopeProvider, 9)
        this.defaultBuildVersionSdkIntProvider = DefaultBuildVersionSdkIntProviderFactory.INSTANCE
        // Mixes app-wide providers with this session's scope, verification service and preferences
        // store. Unlike the plain factory fields, it is wrapped with provider(...).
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
        this.sonderContactDirectoryProvider = provider(DefaultOAuthRedirectUrlProviderFactory(appGraphImpl.defaultSonderContactDisplayNameStoreProvider, 5))
        this.sonderRoomTypesCacheProvider = provider(SonderRoomTypesCacheFactory.INSTANCE)
        // Clock.System and the locale binding feed every date formatter below, so formatted times
        // follow the system clock and the provided locale.
        this.localDateTimeProvider = RetrofitFactoryFactory(InstanceFactory(Clock.System), ProvidesLocaleMetroFactory.`INSTANCE$1`, 3)
        val contextInstance: Context = appGraphImpl.contextInstance
        // The string provider is built from the application graph's Context. The date, message,
        // version and invite formatters below all take it.
        this.androidStringProvider = DefaultLocationServiceFactory(DefaultRoomGraphFactory.MetroFactory(InstanceFactory(contextInstance), 4), 15)
        this.defaultDateFormatterDayProvider = CommandParserFactory(this.localDateTimeProvider, appGraphImpl.dateFormattersProvider, this.androidStringProvider, 13)
        // The full formatter also takes the day formatter, so the day formatter must be assigned
        // first.
        val fullFormatterFactory = DateFormatterFullFactory(this.androidStringProvider, this.localDateTimeProvider, appGraphImpl.dateFormattersProvider, this.defaultDateFormatterDayProvider, 0)
        val textFormatterFactory = CommandParserFactory(this.androidStringProvider, this.localDateTimeProvider, appGraphImpl.dateFormattersProvider, 12)
        val firstPlainFormatterFactory = DefaultLogoutUseCaseFactory(this.localDateTimeProvider, appGraphImpl.dateFormattersProvider, 29)
        val secondPlainFormatterFactory = RetrofitFactoryFactory(this.localDateTimeProvider, appGraphImpl.dateFormattersProvider, 1)
        // Combines five formatter factories that share one time source and one formatter set. The
        // push data store further down also takes this combined formatter.
        this.defaultDateFormatterProvider = RootPresenterFactory(fullFormatterFactory, textFormatterFactory, this.defaultDateFormatterDayProvider, firstPlainFormatterFactory, secondPlainFormatterFactory, 2)
        this.defaultPermalinkParserProvider = DefaultPermalinkParserFactory(false)
        // History deletion needs the app Context, the session client and the session database
        // store together.
        this.defaultSonderHistoryDeletionServiceProvider = provider(CommandExecutorFactory(InstanceFactory(contextInstance), InstanceFactory(matrixClientInstance), appGraphImpl.databaseSessionStoreProvider, 2))
        val messagePartFactoryA = SendQueuesFactory(InstanceFactory(matrixClientInstance), this.androidStringProvider, 24)
        val messagePartFactoryB = DefaultOAuthUrlParserFactory(this.androidStringProvider, 16)
        val messagePartFactoryC = DefaultOAuthUrlParserFactory(this.androidStringProvider, 17)
        val messagePartFactoryD = SendQueuesFactory(InstanceFactory(matrixClientInstance), this.androidStringProvider, 25)
        // Built from four part factories: A and D use the client and strings, while B and C use
        // only strings. The permalink parser is passed in separately.
        val messageFormatterFactory = DefaultFtueServiceFactory(this.androidStringProvider, messagePartFactoryA, messagePartFactoryB, messagePartFactoryC, messagePartFactoryD, this.defaultPermalinkParserProvider)
        // The room summary factory needs the date and message formatters, the room-types cache,
        // history deletion, the client and the contact directory. All of them must be assigned
        // above this line.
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
        // Wraps the room-types cache. The data source below takes both this wrapper and the cache
        // itself.
        val roomTypesFactory = DefaultOAuthRedirectUrlProviderFactory(this.sonderRoomTypesCacheProvider, 6)
        // The room list data source draws on the room list service, summaries, notification
        // settings, room types, the contact directory, the database store, the session scope,
        // date-time observation and analytics.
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
        this.phoneContactsReaderProvider = DefaultRoomGraphFactory.MetroFactory(InstanceFactory(contextInstance), 9)
        this.sonderContactsMatchServiceProvider = SonderContactsMatchServiceFactory.INSTANCE
        this.sonderContactsSessionCacheProvider = provider(SonderContactsMatchServiceFactory.`INSTANCE$1`)
        // Contact warmup combines the phone contacts reader, the match service, the contact
        // directory, the session contacts cache, the database store and Context. The user settings
        // sync further down reuses this factory class with other inputs and a different trailing
        // integer.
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
        this.linkNewDesktopHandlerProvider = provider(DefaultRoomGraphFactory.MetroFactory(InstanceFactory(matrixClientInstance), 15))
        this.linkNewMobileHandlerProvider = provider(DefaultRoomGraphFactory.MetroFactory(InstanceFactory(matrixClientInstance), 16))
        // The live location store is built by the preferences data-store factory from this
        // session's id, so each session gets its own store.
        this.liveLocationStoreProvider = provider(DefaultLogoutUseCaseFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, this.providesSessionIdProvider, 6))
        this.defaultSystemClockProvider = DefaultSystemClockFactory.INSTANCE
        // The live location share manager reads the store from the line above, the system clock,
        // the app-wide sharing coordinator and the session observer.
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
        // The media preview config store combines the session scope, the media preview service and
        // the app snackbar dispatcher.
        this.defaultMediaPreviewConfigStateStoreProvider = provider(IntentResolverFactory(this.providesSessionCoroutineScopeProvider, this.providesMediaPreviewServiceProvider, appGraphImpl.provideSnackbarDispatcherProvider, 5))
        this.sonderEmbeddedSettingsNavigatorProvider = provider(SonderPreferencesBackHandlerFactory.`INSTANCE$1`)
        this.sonderPreferencesBackHandlerProvider = provider(SonderPreferencesBackHandlerFactory.INSTANCE)
        this.sonderDeviceSessionPolicyStoreProvider = provider(DefaultRoomGraphFactory.MetroFactory(InstanceFactory(contextInstance), 28))
        this.sonderProfileApiProvider = SonderProfileApiFactory.INSTANCE
        // The presence privacy cache reads the client, the session database store and the profile
        // API assigned just above.
        this.sonderPresencePrivacyCacheProvider = provider(AppModule.ProvidesBuildMetaMetroFactory(InstanceFactory(matrixClientInstance), appGraphImpl.databaseSessionStoreProvider, this.sonderProfileApiProvider, 5))
        this.defaultAppPreferencesStoreProvider = RetrofitFactoryFactory(appGraphImpl.providesBuildMetaProvider, appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 14)
        this.provideAppForegroundStateServiceProvider = VideoCompressorFactory(InstanceFactory(contextInstance), 21)
        // User settings sync reads both the app-wide preferences store and this session's
        // preferences store, along with the profile API, the foreground state and the session
        // scope.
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
        this.defaultUrlPreviewServiceProvider = provider(SendQueuesFactory(InstanceFactory(matrixClientInstance), appGraphImpl.databaseSessionStoreProvider, 26))
        this.defaultSonderHiddenRoomsServiceProvider = provider(SendQueuesFactory(InstanceFactory(matrixClientInstance), appGraphImpl.databaseSessionStoreProvider, 28))
        this.mentionSpanThemeProvider = provider(VideoCompressorFactory(InstanceFactory(matrixClientInstance), 18))
        this.defaultSecureBackupEntryPointProvider = DefaultSecureBackupEntryPointFactory.INSTANCE
        this.defaultOutgoingVerificationEntryPointProvider = DefaultOutgoingVerificationEntryPointFactory.INSTANCE
        // Built from the app-level seen-invites store factory and the session client. Decline,
        // accept and clear-cache all take this store.
        this.providesSeenInvitesStoreProvider = SendQueuesFactory(appGraphImpl.defaultSeenInvitesStoreFactoryProvider, InstanceFactory(matrixClientInstance), 4)
        // Declining an invite also touches the notification drawer and the seen-invites store.
        this.defaultDeclineInviteProvider = AppModule.ProvidesBuildMetaMetroFactory(InstanceFactory(matrixClientInstance), appGraphImpl.defaultNotificationDrawerManagerProvider, this.providesSeenInvitesStoreProvider, 2)
        this.defaultDirectLogoutViewProvider = DefaultDirectLogoutViewFactory.INSTANCE
        this.providesEncryptionServiceProvider = DefaultAudioFocusFactory(InstanceFactory(matrixClientInstance), 15)
        this.directLogoutPresenterProvider = SendQueuesFactory(InstanceFactory(matrixClientInstance), this.providesEncryptionServiceProvider, 9)
        this.defaultAcceptDeclineInviteViewProvider = DefaultAcceptDeclineInviteViewFactory.INSTANCE
        this.defaultDeclineAndBlockEntryPointProvider = DefaultDeclineAndBlockEntryPointFactory.INSTANCE
        this.defaultJoinRoomProvider = SendQueuesFactory(InstanceFactory(matrixClientInstance), appGraphImpl.defaultAnalyticsServiceProvider, 27)
        // Accepting an invite goes through the join-room binding and also updates the notification
        // drawer and the seen-invites store.
        val acceptInviteFactory = DefaultAcceptInviteFactory(
            InstanceFactory(matrixClientInstance),
            this.defaultJoinRoomProvider,
            appGraphImpl.defaultNotificationDrawerManagerProvider,
            this.providesSeenInvitesStoreProvider,
            0,
        )
        // The accept/decline presenter pairs the accept factory with the decline binding. Both
        // must exist before this line.
        this.acceptDeclineInvitePresenterProvider = DefaultTestPushFactory(acceptInviteFactory, this.defaultDeclineInviteProvider, 2)
        this.defaultSessionEnterpriseServiceProvider = DefaultEnterpriseServiceFactory.`INSTANCE$1`
        this.defaultRoomAliasHelperProvider = DefaultRoomAliasHelperFactory.INSTANCE
        // Receives this session graph itself as a fixed instance, so whatever it creates can reach
        // this graph's bindings. It is built while init is still running, partway through the
        // assignments.
        this.defaultRoomGraphFactoryProvider = DefaultRoomGraphFactory.MetroFactory(InstanceFactory(this), 0)
        this.defaultVersionFormatterProvider = DefaultLogoutUseCaseFactory(this.androidStringProvider, appGraphImpl.providesBuildMetaProvider, 24)
        this.defaultCreateRoomEntryPointProvider = DefaultCreateRoomEntryPointFactory.INSTANCE
        this.defaultPreferencesEntryPointProvider = DefaultCacheServiceFactory.`INSTANCE$1`
        this.sonderMatrixDevicesServiceProvider = SendQueuesFactory(InstanceFactory(contextInstance), appGraphImpl.providesBuildMetaProvider, 17)
        this.defaultEnterpriseServiceProvider = DefaultEnterpriseServiceFactory.INSTANCE
        // Rageshake availability depends on the enterprise service, so the enterprise service must
        // be assigned first.
        val rageshakeAvailabilityFactory = DefaultLogoutUseCaseFactory(this.defaultEnterpriseServiceProvider, appGraphImpl.databaseSessionStoreProvider, 25)
        this.defaultRageshakeFeatureAvailabilityProvider = DefaultOAuthUrlParserFactory(rageshakeAvailabilityFactory, 5)
        this.defaultIndicatorServiceProvider = RetrofitFactoryFactory(this.providesSessionVerificationServiceProvider, this.providesEncryptionServiceProvider, 6)
        this.defaultStartDMActionProvider = SendQueuesFactory(InstanceFactory(matrixClientInstance), appGraphImpl.defaultAnalyticsServiceProvider, 21)
        val userRepositoryFactory = VideoCompressorFactory(InstanceFactory(matrixClientInstance), 19)
        // The user repository takes the client directly and also through a second factory that
        // wraps the same client.
        this.matrixUserRepositoryProvider = DefaultTestPushFactory(InstanceFactory(matrixClientInstance), userRepositoryFactory, 14)
        this.defaultPermalinkBuilderProvider = DefaultPermalinkParserFactory.INSTANCE
        // Friend invites need strings, the client, build metadata and the permalink builder
        // assigned on the line above.
        this.defaultInviteFriendsUseCaseProvider = DefaultAcceptInviteFactory(this.androidStringProvider, InstanceFactory(matrixClientInstance), appGraphImpl.providesBuildMetaProvider, this.defaultPermalinkBuilderProvider)
        this.defaultTemporaryUriDeleterProvider = DefaultAudioFocusFactory(InstanceFactory(contextInstance), 8)
        this.defaultPickerProvider = VideoCompressorFactory(InstanceFactory(contextInstance), 1)
        this.defaultMediaOptimizationConfigProvider = RetrofitFactoryFactory(this.providesSessionPreferencesStoreProvider, appGraphImpl.defaultFeatureFlagServiceProvider, 10)
        val sdkMediaFactory = ImageCompressorFactory(InstanceFactory(contextInstance), this.defaultBuildVersionSdkIntProvider, 1)
        val imageCompressorFactory = ImageCompressorFactory(InstanceFactory(contextInstance), appGraphImpl.providesCoroutineDispatchersProvider, 0)
        val videoCompressorFactory = VideoCompressorFactory(InstanceFactory(contextInstance), 0)
        // The media pre-processor combines an SDK-level-aware helper with image and video
        // compressors, dispatchers and the temporary URI deleter.
        this.androidMediaPreProcessorProvider = DefaultFtueServiceFactory(
            InstanceFactory(contextInstance),
            sdkMediaFactory,
            imageCompressorFactory,
            videoCompressorFactory,
            appGraphImpl.providesCoroutineDispatchersProvider,
            this.defaultTemporaryUriDeleterProvider,
        )
        this.androidPermissionActionsProvider = VideoCompressorFactory(InstanceFactory(contextInstance), 5)
        val permissionsStoreFactory = DefaultOAuthUrlParserFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 25)
        val permissionsPresenterFactory = NotLoggedInFlowNodeFactory(permissionsStoreFactory, this.androidPermissionActionsProvider)
        // Holds one presenter-factory instance, built once here from the permissions store and
        // permission actions.
        this.factoryProvider = InstanceFactory(DefaultPermissionsPresenterFactoryImpl(permissionsPresenterFactory))
        this.defaultScreenTrackerProvider = RetrofitFactoryFactory(appGraphImpl.defaultAnalyticsServiceProvider, this.defaultSystemClockProvider, 22)
        this.sonderMatrixPresenceServiceProvider = SonderContactsMatchServiceFactory.`INSTANCE$2`
        val announcementStoreFactory = DefaultOAuthRedirectUrlProviderFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 1)
        val announcementFactory = DefaultLocationServiceFactory(announcementStoreFactory, 1)
        // The same announcement store factory is passed both directly and through the announcement
        // factory.
        this.defaultAnnouncementServiceProvider = DefaultTestPushFactory(announcementStoreFactory, announcementFactory, 1)
        this.defaultPushDataStoreProvider = DefaultPushDataStoreFactory(
            appGraphImpl.providePushDatabaseProvider,
            this.defaultDateFormatterProvider,
            appGraphImpl.providesCoroutineDispatchersProvider,
            appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
            0,
        )
        // Retrofit is built from the app's OkHttp client and JSON binding. The well-known
        // retriever, access control, login helper and change-server presenter below chain from it
        // in that order.
        this.retrofitFactoryProvider = RetrofitFactoryFactory(appGraphImpl.providesOkHttpClientProvider, appGraphImpl.defaultJsonProvider, 0)
        this.defaultWellknownRetrieverProvider = DefaultEncoderFactory(this.retrofitFactoryProvider, 17)
        this.defaultAccountProviderAccessControlProvider = DefaultTestPushFactory(this.defaultEnterpriseServiceProvider, this.defaultWellknownRetrieverProvider, 3)
        val wellknownFactory = DefaultOAuthRedirectUrlProviderFactory(this.defaultWellknownRetrieverProvider, 17)
        // The login helper combines the app-level OAuth action flow and authentication service
        // with a factory over the well-known retriever.
        this.loginHelperProvider = IntentResolverFactory(appGraphImpl.defaultOAuthActionFlowProvider, appGraphImpl.rustMatrixAuthenticationServiceProvider, wellknownFactory, 1)
        this.changeServerPresenterProvider = CommandParserFactory(appGraphImpl.rustMatrixAuthenticationServiceProvider, appGraphImpl.accountProviderDataSourceProvider, this.defaultAccountProviderAccessControlProvider, 4)
        this.defaultRoomSelectEntryPointProvider = DefaultRoomSelectEntryPointFactory.INSTANCE
        this.providesLockScreenConfigProvider = DefaultLockScreenEntryPointFactory.`INSTANCE$1`
        this.preferencesLockScreenStoreProvider = DefaultOAuthRedirectUrlProviderFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 12)
        // Clearing the cache touches Context, the client, the cache service, the HTTP client, the
        // push service, seen invites, active rooms and the database cache store.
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
        // Rageshake preferences read the app rageshake provider, a preferences-backed store and
        // the availability binding from above.
        this.defaultRageshakePreferencesPresenterProvider = IntentResolverFactory(appGraphImpl.defaultRageShakeProvider, rageshakeStoreFactory, this.defaultRageshakeFeatureAvailabilityProvider, 6)
        // Developer settings read the rageshake preferences presenter and the app preferences
        // store, so both must be assigned first.
        this.appDeveloperSettingsPresenterProvider = CommandParserFactory(appGraphImpl.defaultFeatureFlagServiceProvider, this.defaultRageshakePreferencesPresenterProvider, this.defaultAppPreferencesStoreProvider, 7)
        this.pinUnlockHelperProvider = DefaultLogoutUseCaseFactory(appGraphImpl.defaultBiometricAuthenticatorManagerProvider, appGraphImpl.defaultPinCodeManagerProvider, 8)
        val sessionStoreFactory = DefaultLogoutUseCaseFactory(appGraphImpl.databaseSessionStoreProvider, appGraphImpl.matrixSessionCacheProvider, 0)
        // Built from the PIN manager, the biometric manager, a session store factory, the app
        // scope and the unlock helper assigned just above.
        val pinUnlockPresenterFactory = l0(
            appGraphImpl.defaultPinCodeManagerProvider,
            appGraphImpl.defaultBiometricAuthenticatorManagerProvider,
            sessionStoreFactory,
            appGraphImpl.providesAppCoroutineScopeProvider,
            this.pinUnlockHelperProvider,
        )
        // Like factoryProvider, this holds a single presenter-factory instance rather than
        // building one per request.
        this.factoryProvider2 = InstanceFactory(PinUnlockPresenterFactoryImpl(pinUnlockPresenterFactory))
        this.defaultUnifiedPushDistributorProvider = VideoCompressorFactory(InstanceFactory(contextInstance), 15)
        this.notificationActionIdsProvider = DefaultOAuthUrlParserFactory(appGraphImpl.providesBuildMetaProvider, 29)
        this.defaultIsPlayServiceAvailableProvider = VideoCompressorFactory(InstanceFactory(contextInstance), 12)
        this.sharedPreferencesUnifiedPushStoreProvider = ImageCompressorFactory(InstanceFactory(contextInstance), appGraphImpl.providesSharedPreferencesProvider, 8)
        val pushClientSecretStoreFactory = DefaultEncoderFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 15)
        // The push client secret comes from a store backed by the preferences data-store factory.
        // The UnifiedPush config and the pusher subscriber both read it.
        this.defaultPushClientSecretProvider = DefaultLocationServiceFactory(pushClientSecretStoreFactory, 13)
        // The UnifiedPush config needs the client secret and the shared-preferences store, both
        // assigned above.
        this.defaultUnifiedPushPushConfigProvider = RetrofitFactoryFactory(this.defaultPushClientSecretProvider, this.sharedPreferencesUnifiedPushStoreProvider, 18)
        this.defaultPusherSubscriberProvider = CommandParserFactory(appGraphImpl.providesBuildMetaProvider, this.defaultPushClientSecretProvider, appGraphImpl.defaultUserPushStoreFactoryProvider, 15)
        this.sharedPreferencesFirebaseStoreProvider = DefaultEncoderFactory(appGraphImpl.providesSharedPreferencesProvider, 8)
        val firebaseTokenFactoryA = DefaultEncoderFactory(this.defaultIsPlayServiceAvailableProvider, 6)
        val firebaseTokenFactoryB = DefaultEncoderFactory(this.defaultIsPlayServiceAvailableProvider, 7)
        // Firebase session rotation pairs two factories that share one Play Services availability
        // check and differ only in their trailing integer.
        this.defaultRotateFirebaseSessionProvider = DefaultTestPushFactory(firebaseTokenFactoryA, firebaseTokenFactoryB, 13)
        this.sharedPreferencesHuaweiStoreProvider = DefaultEncoderFactory(appGraphImpl.providesSharedPreferencesProvider, 12)
        this.defaultIsGooglePlayServicesAvailableProvider = VideoCompressorFactory(InstanceFactory(contextInstance), 13)
        this.defaultIsHmsAvailableProvider = VideoCompressorFactory(InstanceFactory(contextInstance), 14)
        // Takes Context, the HMS availability check and the Huawei shared-preferences store, all
        // assigned on the lines above.
        val huaweiTokenFactory = AppModule.ProvidesBuildMetaMetroFactory(InstanceFactory(contextInstance), this.defaultIsHmsAvailableProvider, this.sharedPreferencesHuaweiStoreProvider, 16)
        this.defaultRotateHuaweiSessionProvider = DefaultLocationServiceFactory(huaweiTokenFactory, 12)
    }
}
