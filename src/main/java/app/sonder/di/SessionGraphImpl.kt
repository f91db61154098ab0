package app.sonder.di

import app.sonder.oidc.DefaultOAuthRedirectUrlProvider.MetroFactory as DefaultOAuthRedirectUrlProviderMetroFactory
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.InstanceFactory
import io.element.android.appnav.intent.IntentResolver.MetroFactory as IntentResolverMetroFactory
import io.element.android.appnav.loggedin.SendQueues.MetroFactory as SendQueuesMetroFactory
import io.element.android.appnav.root.RootPresenter.MetroFactory as RootPresenterMetroFactory
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint.MetroFactory as DefaultCreateRoomEntryPointMetroFactory
import io.element.android.features.enterprise.impl.DefaultEnterpriseService.MetroFactory as DefaultEnterpriseServiceMetroFactory
import io.element.android.features.ftue.impl.state.DefaultFtueService.MetroFactory as DefaultFtueServiceMetroFactory
import io.element.android.features.home.impl.sonder.contacts.SonderContactsMatchService.MetroFactory as SonderContactsMatchServiceMetroFactory
import io.element.android.features.invite.impl.DefaultAcceptInvite.MetroFactory as DefaultAcceptInviteMetroFactory
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView.MetroFactory as DefaultAcceptDeclineInviteViewMetroFactory
import io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint.MetroFactory as DefaultDeclineAndBlockEntryPointMetroFactory
import io.element.android.features.location.impl.DefaultLocationService.MetroFactory as DefaultLocationServiceMetroFactory
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint.MetroFactory as DefaultLockScreenEntryPointMetroFactory
import io.element.android.features.logout.impl.DefaultLogoutUseCase.MetroFactory as DefaultLogoutUseCaseMetroFactory
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView.MetroFactory as DefaultDirectLogoutViewMetroFactory
import io.element.android.features.preferences.impl.DefaultCacheService.MetroFactory as DefaultCacheServiceMetroFactory
import io.element.android.features.preferences.impl.sonder.profile.SonderProfileApi.MetroFactory as SonderProfileApiMetroFactory
import io.element.android.features.preferences.impl.tasks.DefaultClearCacheUseCase.MetroFactory as DefaultClearCacheUseCaseMetroFactory
import io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint.MetroFactory as DefaultSecureBackupEntryPointMetroFactory
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint.MetroFactory as DefaultOutgoingVerificationEntryPointMetroFactory
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.audio.impl.DefaultAudioFocus.MetroFactory as DefaultAudioFocusMetroFactory
import io.element.android.libraries.matrix.impl.RustMatrixClient
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser.MetroFactory as DefaultPermalinkParserMetroFactory
import io.element.android.libraries.matrix.impl.room.alias.DefaultRoomAliasHelper.MetroFactory as DefaultRoomAliasHelperMetroFactory
import io.element.android.libraries.mediaupload.impl.ImageCompressor.MetroFactory as ImageCompressorMetroFactory
import io.element.android.libraries.mediaupload.impl.VideoCompressor.MetroFactory as VideoCompressorMetroFactory
import io.element.android.libraries.network.RetrofitFactory.MetroFactory as RetrofitFactoryMetroFactory
import io.element.android.libraries.oauth.impl.DefaultOAuthUrlParser.MetroFactory as DefaultOAuthUrlParserMetroFactory
import io.element.android.libraries.push.impl.store.DefaultPushDataStore.MetroFactory as DefaultPushDataStoreMetroFactory
import io.element.android.libraries.push.impl.test.DefaultTestPush.MetroFactory as DefaultTestPushMetroFactory
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint.MetroFactory as DefaultRoomSelectEntryPointMetroFactory
import io.element.android.libraries.slashcommands.impl.CommandParser.MetroFactory as CommandParserMetroFactory
import io.element.android.libraries.voicerecorder.impl.audio.DefaultEncoder.MetroFactory as DefaultEncoderMetroFactory
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider.MetroFactory as DefaultBuildVersionSdkIntProviderMetroFactory
import io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock.MetroFactory as DefaultSystemClockMetroFactory

// Session-scoped graph: holds the providers for every binding of a logged-in session.
class SessionGraphImpl : NodeFactoriesBindings {
    @JvmField val appGraphImpl: AppGraph.Impl
    /**
     * This field and matrixClientInstanceProvider both hold the RustMatrixClient itself rather
     * than a Provider, so readers get the client directly with no lazy creation step.
     */
    @JvmField val matrixClientInstance: RustMatrixClient
    @JvmField val matrixClientInstanceProvider: RustMatrixClient
    /**
     * A reference typed as this same graph class; being a val, it stays fixed for the life of the
     * graph.
     */
    @JvmField val thisGraphInstance: SessionGraphImpl
    /**
     * Several fields share this one declared factory type, among them
     * providesSessionCoroutineScopeProvider, providesSessionIdProvider,
     * providesRoomListServiceProvider and providesEncryptionServiceProvider. The compiler
     * therefore accepts one of them being assigned where another belongs, so check each by name
     * when the wiring changes.
     */
    @JvmField val providesSyncServiceProvider: DefaultAudioFocusMetroFactory
    /**
     * Typed Provider<*>, so what it yields comes back untyped and callers must cast it. A wrong
     * binding here fails at that cast at run time, not at compile time.
     */
    @JvmField val sendQueuesProvider: Provider<*>
    @JvmField val providesSessionCoroutineScopeProvider: DefaultAudioFocusMetroFactory
    @JvmField val providesSessionVerificationServiceProvider: DefaultAudioFocusMetroFactory
    @JvmField val providesSessionIdProvider: DefaultAudioFocusMetroFactory
    /**
     * Shares IntentResolverMetroFactory with loginHelperProvider and
     * defaultRageshakePreferencesPresenterProvider, so the type alone does not tell these apart.
     */
    @JvmField val providesSessionPreferencesStoreProvider: IntentResolverMetroFactory
    @JvmField val defaultBuildVersionSdkIntProvider: DefaultBuildVersionSdkIntProviderMetroFactory
    @JvmField val defaultFtueServiceProvider: Provider<*>
    @JvmField val sonderContactDirectoryProvider: Provider<*>
    @JvmField val sonderRoomTypesCacheProvider: Provider<*>
    @JvmField val localDateTimeProvider: RetrofitFactoryMetroFactory
    @JvmField val androidStringProvider: DefaultLocationServiceMetroFactory
    @JvmField val defaultDateFormatterDayProvider: CommandParserMetroFactory
    @JvmField val defaultDateFormatterProvider: RootPresenterMetroFactory
    @JvmField val defaultPermalinkParserProvider: DefaultPermalinkParserMetroFactory
    @JvmField val defaultSonderHistoryDeletionServiceProvider: Provider<*>
    @JvmField val roomListRoomSummaryFactoryProvider: DefaultFtueServiceMetroFactory
    @JvmField val providesNotificationSettingsServiceProvider: DefaultAudioFocusMetroFactory
    @JvmField val providesRoomListServiceProvider: DefaultAudioFocusMetroFactory
    @JvmField val roomListDataSourceProvider: Provider<*>
    /**
     * Declared with the same factory type as defaultRoomGraphFactoryProvider, so the compiler
     * treats the two as interchangeable despite their different names.
     */
    @JvmField val phoneContactsReaderProvider: DefaultRoomGraphFactory.MetroFactory
    @JvmField val sonderContactsMatchServiceProvider: SonderContactsMatchServiceMetroFactory
    @JvmField val sonderContactsSessionCacheProvider: Provider<*>
    @JvmField val sonderContactDirectoryWarmupProvider: Provider<*>
    @JvmField val linkNewDesktopHandlerProvider: Provider<*>
    @JvmField val linkNewMobileHandlerProvider: Provider<*>
    @JvmField val liveLocationStoreProvider: Provider<*>
    @JvmField val defaultSystemClockProvider: DefaultSystemClockMetroFactory
    @JvmField val defaultActiveLiveLocationShareManagerProvider: Provider<*>
    @JvmField val providesMediaPreviewServiceProvider: DefaultAudioFocusMetroFactory
    @JvmField val defaultMediaPreviewConfigStateStoreProvider: Provider<*>
    @JvmField val sonderEmbeddedSettingsNavigatorProvider: Provider<*>
    @JvmField val sonderPreferencesBackHandlerProvider: Provider<*>
    @JvmField val sonderDeviceSessionPolicyStoreProvider: Provider<*>
    @JvmField val sonderProfileApiProvider: SonderProfileApiMetroFactory
    @JvmField val sonderPresencePrivacyCacheProvider: Provider<*>
    @JvmField val defaultAppPreferencesStoreProvider: RetrofitFactoryMetroFactory
    @JvmField val provideAppForegroundStateServiceProvider: VideoCompressorMetroFactory
    @JvmField val sonderUserSettingsSyncProvider: Provider<*>
    @JvmField val defaultUrlPreviewServiceProvider: Provider<*>
    @JvmField val defaultSonderHiddenRoomsServiceProvider: Provider<*>
    @JvmField val mentionSpanThemeProvider: Provider<*>
    @JvmField val defaultSecureBackupEntryPointProvider: DefaultSecureBackupEntryPointMetroFactory
    @JvmField val defaultOutgoingVerificationEntryPointProvider: DefaultOutgoingVerificationEntryPointMetroFactory
    @JvmField val providesSeenInvitesStoreProvider: SendQueuesMetroFactory
    /**
     * Its declared type sits under AppModule rather than alongside the session factories, so
     * changes to that module's factory touch this field too.
     */
    @JvmField val defaultDeclineInviteProvider: AppModule.ProvidesBuildMetaMetroFactory
    @JvmField val defaultDirectLogoutViewProvider: DefaultDirectLogoutViewMetroFactory
    @JvmField val providesEncryptionServiceProvider: DefaultAudioFocusMetroFactory
    @JvmField val directLogoutPresenterProvider: SendQueuesMetroFactory
    @JvmField val defaultAcceptDeclineInviteViewProvider: DefaultAcceptDeclineInviteViewMetroFactory
    @JvmField val defaultDeclineAndBlockEntryPointProvider: DefaultDeclineAndBlockEntryPointMetroFactory
    @JvmField val defaultJoinRoomProvider: SendQueuesMetroFactory
    @JvmField val acceptDeclineInvitePresenterProvider: DefaultTestPushMetroFactory
    @JvmField val defaultSessionEnterpriseServiceProvider: DefaultEnterpriseServiceMetroFactory
    @JvmField val defaultRoomAliasHelperProvider: DefaultRoomAliasHelperMetroFactory
    @JvmField val defaultRoomGraphFactoryProvider: DefaultRoomGraphFactory.MetroFactory
    @JvmField val defaultVersionFormatterProvider: DefaultLogoutUseCaseMetroFactory
    @JvmField val defaultCreateRoomEntryPointProvider: DefaultCreateRoomEntryPointMetroFactory
    @JvmField val defaultPreferencesEntryPointProvider: DefaultCacheServiceMetroFactory
    @JvmField val sonderMatrixDevicesServiceProvider: SendQueuesMetroFactory
    @JvmField val defaultEnterpriseServiceProvider: DefaultEnterpriseServiceMetroFactory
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
    @JvmField val androidPermissionActionsProvider: VideoCompressorMetroFactory
    /**
     * InstanceFactory<*> hands back an instance it already holds, so every caller gets that same
     * object rather than a new one per request. It is also untyped, so callers cast.
     */
    @JvmField val factoryProvider: InstanceFactory<*>
    @JvmField val defaultScreenTrackerProvider: RetrofitFactoryMetroFactory
    @JvmField val sonderMatrixPresenceServiceProvider: SonderContactsMatchServiceMetroFactory
    @JvmField val defaultAnnouncementServiceProvider: DefaultTestPushMetroFactory
    @JvmField val defaultPushDataStoreProvider: DefaultPushDataStoreMetroFactory
    @JvmField val retrofitFactoryProvider: RetrofitFactoryMetroFactory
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
    /**
     * Like factoryProvider: one held instance returned on every call, untyped, so callers cast the
     * result.
     */
    @JvmField val factoryProvider2: InstanceFactory<*>
    @JvmField val defaultUnifiedPushDistributorProvider: VideoCompressorMetroFactory
    @JvmField val notificationActionIdsProvider: DefaultOAuthUrlParserMetroFactory
    @JvmField val defaultIsPlayServiceAvailableProvider: VideoCompressorMetroFactory
    @JvmField val sharedPreferencesUnifiedPushStoreProvider: ImageCompressorMetroFactory
    @JvmField val defaultPushClientSecretProvider: DefaultLocationServiceMetroFactory
    @JvmField val defaultUnifiedPushPushConfigProvider: RetrofitFactoryMetroFactory
    @JvmField val defaultPusherSubscriberProvider: CommandParserMetroFactory
    /**
     * Shares DefaultEncoderMetroFactory with sharedPreferencesHuaweiStoreProvider and
     * defaultWellknownRetrieverProvider. A mix-up between the Firebase and Huawei stores would
     * still compile.
     */
    @JvmField val sharedPreferencesFirebaseStoreProvider: DefaultEncoderMetroFactory
    @JvmField val defaultRotateFirebaseSessionProvider: DefaultTestPushMetroFactory
    @JvmField val sharedPreferencesHuaweiStoreProvider: DefaultEncoderMetroFactory
    /**
     * defaultIsGooglePlayServicesAvailableProvider, defaultIsHmsAvailableProvider and
     * defaultIsPlayServiceAvailableProvider all use VideoCompressorMetroFactory, so the compiler
     * cannot catch one availability check being wired in place of another.
     */
    @JvmField val defaultIsGooglePlayServicesAvailableProvider: VideoCompressorMetroFactory
    @JvmField val defaultIsHmsAvailableProvider: VideoCompressorMetroFactory
    @JvmField val defaultRotateHuaweiSessionProvider: DefaultLocationServiceMetroFactory
}
