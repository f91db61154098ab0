/*
 * Builds a dependency graph on top of an AppGraph.Impl and answers nodeFactories() with a map from
 * node classes to the NodeFactory that builds each one. The map covers login, QR code login,
 * account provider, onboarding, signed-out, root, bug report, licence and folder-viewing screens.
 * Construction first sets up a few provider fields, chained from the parent graph's providers.
 * nodeFactories() then nests those fields and the parent's providers inside factory objects, one
 * per map entry. The fields are made once per graph and shared by every map returned, while the
 * per-entry factories are new on each call. Some fields read others, so their declaration order,
 * with the init block between them, must be kept.
 */
package app.sonder.di

import app.sonder.di.WorkLauncherImpl

import app.sonder.oidc.`DefaultOAuthRedirectUrlProvider$MetroFactory` as DefaultOAuthRedirectUrlProviderMetroFactory

import app.sonder.di.`Joiner$MapJoiner` as MapJoiner
import app.sonder.di.g1
import app.sonder.di.l0
import app.sonder.di.y0

import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.DoubleCheck
import dev.zacsweers.metro.internal.Factory
import dev.zacsweers.metro.internal.InstanceFactory

import io.element.android.appnav.LoggedInAppScopeFlowNode
import io.element.android.appnav.NotLoggedInFlowNode
import io.element.android.appnav.`NotLoggedInFlowNode$MetroFactory` as NotLoggedInFlowNodeMetroFactory
import io.element.android.appnav.RootFlowNode
import io.element.android.appnav.`RootFlowNode_AssistedFactory$Impl` as RootFlowNodeAssistedFactoryImpl
import io.element.android.appnav.di.`SyncOrchestrator$MetroFactory` as SyncOrchestratorMetroFactory
import io.element.android.appnav.intent.IntentResolver
import io.element.android.appnav.intent.`IntentResolver$MetroFactory` as IntentResolverMetroFactory
import io.element.android.appnav.loggedin.`SendQueues$MetroFactory` as SendQueuesMetroFactory
import io.element.android.appnav.root.`RootNavStateFlowFactory$MetroFactory` as RootNavStateFlowFactoryMetroFactory
import io.element.android.appnav.root.`RootPresenter$MetroFactory` as RootPresenterMetroFactory
import io.element.android.features.analytics.impl.AnalyticsOptInNode
import io.element.android.features.enterprise.impl.`DefaultEnterpriseService$MetroFactory` as DefaultEnterpriseServiceMetroFactory
import io.element.android.features.ftue.impl.`FtueFlowNode$MetroFactory` as FtueFlowNodeMetroFactory
import io.element.android.features.ftue.impl.notifications.NotificationsOptInNode
import io.element.android.features.ftue.impl.notifications.`NotificationsOptInPresenter$Factory$Impl` as NotificationsOptInPresenterFactoryImpl
import io.element.android.features.licenses.impl.DependenciesFlowNode
import io.element.android.features.licenses.impl.`DependenciesFlowNode_AssistedFactory$Impl` as DependenciesFlowNodeAssistedFactoryImpl
import io.element.android.features.licenses.impl.details.DependenciesDetailsNode
import io.element.android.features.licenses.impl.list.DependencyLicensesListNode
import io.element.android.features.location.impl.`DefaultLocationService$MetroFactory` as DefaultLocationServiceMetroFactory
import io.element.android.features.location.impl.share.`ShareLocationNode$MetroFactory` as ShareLocationNodeMetroFactory
import io.element.android.features.lockscreen.impl.setup.`LockScreenSetupFlowNode$MetroFactory` as LockScreenSetupFlowNodeMetroFactory
import io.element.android.features.login.impl.LoginFlowNode
import io.element.android.features.login.impl.qrcode.QrCodeLoginFlowNode
import io.element.android.features.login.impl.screens.changeaccountprovider.ChangeAccountProviderNode
import io.element.android.features.login.impl.screens.chooseaccountprovider.ChooseAccountProviderNode
import io.element.android.features.login.impl.screens.classic.ClassicFlowNode
import io.element.android.features.login.impl.screens.classic.loginwithclassic.LoginWithClassicNode
import io.element.android.features.login.impl.screens.classic.loginwithclassic.`LoginWithClassicPresenter$Factory$Impl` as LoginWithClassicPresenterFactoryImpl
import io.element.android.features.login.impl.screens.classic.missingkeybackup.MissingKeyBackupNode
import io.element.android.features.login.impl.screens.classic.root.RootNode
import io.element.android.features.login.impl.screens.classic.root.`RootNode_AssistedFactory$Impl` as RootNodeAssistedFactoryImpl
import io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderNode
import io.element.android.features.login.impl.screens.confirmaccountprovider.`ConfirmAccountProviderPresenter$Factory$Impl` as ConfirmAccountProviderPresenterFactoryImpl
import io.element.android.features.login.impl.screens.createaccount.CreateAccountNode
import io.element.android.features.login.impl.screens.createaccount.`CreateAccountPresenter$Factory$Impl` as CreateAccountPresenterFactoryImpl
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordNode
import io.element.android.features.login.impl.screens.loginpassword.`LoginPasswordPresenter$Factory$Impl` as LoginPasswordPresenterFactoryImpl
import io.element.android.features.login.impl.screens.onboarding.OnBoardingNode
import io.element.android.features.login.impl.screens.onboarding.`OnBoardingPresenter$Factory$Impl` as OnBoardingPresenterFactoryImpl
import io.element.android.features.login.impl.screens.qrcode.confirmation.QrCodeConfirmationNode
import io.element.android.features.login.impl.screens.qrcode.error.QrCodeErrorNode
import io.element.android.features.login.impl.screens.qrcode.intro.QrCodeIntroNode
import io.element.android.features.login.impl.screens.qrcode.scan.QrCodeScanNode
import io.element.android.features.login.impl.screens.searchaccountprovider.SearchAccountProviderNode
import io.element.android.features.login.impl.sonder.SonderAuthApi
import io.element.android.features.login.impl.sonder.screens.SonderAuthNode
import io.element.android.features.logout.impl.`DefaultLogoutUseCase$MetroFactory` as DefaultLogoutUseCaseMetroFactory
import io.element.android.features.logout.impl.`LogoutNode_AssistedFactory$Impl` as LogoutNodeAssistedFactoryImpl
import io.element.android.features.preferences.impl.`DefaultCacheService$MetroFactory` as DefaultCacheServiceMetroFactory
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsNode
import io.element.android.features.preferences.impl.labs.`LabsNode_AssistedFactory$Impl` as LabsNodeAssistedFactoryImpl
import io.element.android.features.rageshake.impl.bugreport.BugReportFlowNode
import io.element.android.features.rageshake.impl.bugreport.`BugReportFlowNode_AssistedFactory$Impl` as BugReportFlowNodeAssistedFactoryImpl
import io.element.android.features.rageshake.impl.bugreport.BugReportNode
import io.element.android.features.rageshake.impl.bugreport.DefaultBugReportEntryPoint
import io.element.android.features.reportroom.impl.`ReportRoomNode$MetroFactory` as ReportRoomNodeMetroFactory
import io.element.android.features.share.impl.`ShareNode_AssistedFactory$Impl` as ShareNodeAssistedFactoryImpl
import io.element.android.features.signedout.impl.SignedOutNode
import io.element.android.features.signedout.impl.`SignedOutNode$MetroFactory` as SignedOutNodeMetroFactory
import io.element.android.features.signedout.impl.`SignedOutPresenter$Factory$Impl` as SignedOutPresenterFactoryImpl
import io.element.android.features.startchat.impl.`StartChatFlowNode$MetroFactory` as StartChatFlowNodeMetroFactory
import io.element.android.features.viewfolder.impl.file.ViewFileNode
import io.element.android.features.viewfolder.impl.file.`ViewFilePresenter$Factory$Impl` as ViewFilePresenterFactoryImpl
import io.element.android.features.viewfolder.impl.folder.ViewFolderNode
import io.element.android.features.viewfolder.impl.folder.`ViewFolderPresenter$Factory$Impl` as ViewFolderPresenterFactoryImpl
import io.element.android.features.viewfolder.impl.root.ViewFolderFlowNode
import io.element.android.features.viewfolder.impl.root.`ViewFolderFlowNode_AssistedFactory$Impl` as ViewFolderFlowNodeAssistedFactoryImpl
import io.element.android.libraries.accountselect.impl.AccountSelectNode
import io.element.android.libraries.architecture.NodeFactoriesBindings
import io.element.android.libraries.architecture.NodeFactory
import io.element.android.libraries.audio.impl.`DefaultAudioFocus$MetroFactory` as DefaultAudioFocusMetroFactory
import io.element.android.libraries.matrix.impl.`RustSdkMetadata$MetroFactory` as RustSdkMetadataMetroFactory
import io.element.android.libraries.matrix.impl.permalink.`DefaultPermalinkParser$MetroFactory` as DefaultPermalinkParserMetroFactory
import io.element.android.libraries.mediaupload.impl.`VideoCompressor$MetroFactory` as VideoCompressorMetroFactory
import io.element.android.libraries.network.`RetrofitFactory$MetroFactory` as RetrofitFactoryMetroFactory
import io.element.android.libraries.oauth.impl.`DefaultOAuthUrlParser$MetroFactory` as DefaultOAuthUrlParserMetroFactory
import io.element.android.libraries.permissions.impl.`DefaultPermissionsPresenter$Factory$Impl` as DefaultPermissionsPresenterFactoryImpl
import io.element.android.libraries.push.impl.store.`DefaultPushDataStore$MetroFactory` as DefaultPushDataStoreMetroFactory
import io.element.android.libraries.push.impl.test.`DefaultTestPush$MetroFactory` as DefaultTestPushMetroFactory
import io.element.android.libraries.roomselect.impl.`RoomSelectNode_AssistedFactory$Impl` as RoomSelectNodeAssistedFactoryImpl
import io.element.android.libraries.roomselect.impl.`RoomSelectSearchDataSource$MetroFactory` as RoomSelectSearchDataSourceMetroFactory
import io.element.android.libraries.slashcommands.impl.`CommandParser$MetroFactory` as CommandParserMetroFactory
import io.element.android.libraries.voicerecorder.impl.audio.`DefaultEncoder$MetroFactory` as DefaultEncoderMetroFactory
import io.element.android.services.toolbox.impl.sdk.`DefaultBuildVersionSdkIntProvider$MetroFactory` as DefaultBuildVersionSdkIntProviderMetroFactory
import app.sonder.di.RequestDetails
import app.sonder.di.SamplingContext

import kotlin.reflect.KClass

// Node factories of the QR code login graph; trailing ints pick the variant of shared factory classes.
class QrCodeLoginGraphImpl(
    @JvmField val appGraphImpl: AppGraph.Impl
) : NodeFactoriesBindings {

  /**
   * Wrapped in DoubleCheck.provider, so the first get() builds one instance and every later get()
   * on this graph returns that same instance. It is the only provider here wrapped this way, and
   * only the QrCodeScanNode entry reads it. The factory underneath takes the parent's
   * authentication service provider with 14.
   */
  @JvmField
  val defaultQrCodeLoginManagerProvider: Provider<*> =
      DoubleCheck.provider(
          DefaultOAuthRedirectUrlProviderMetroFactory(appGraphImpl.rustMatrixAuthenticationServiceProvider, 14)
      )

  /**
   * An InstanceFactory around a DefaultPermissionsPresenterFactoryImpl that is constructed at
   * once, so get() always returns that one presenter factory object. Its inputs are a URL-parser
   * factory over the preferences-store factory with 25 and a VideoCompressorMetroFactory over the
   * application Context with 5. QrCodeIntroNode and NotificationsOptInNode both read this field;
   * QrCodeIntroNode first casts it back to InstanceFactory, which holds because that is the
   * concrete type assigned here.
   */
  @JvmField
  val factoryProvider: Provider<*> =
      InstanceFactory(
          DefaultPermissionsPresenterFactoryImpl(
              NotLoggedInFlowNodeMetroFactory(
                  DefaultOAuthUrlParserMetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 25),
                  VideoCompressorMetroFactory(InstanceFactory(appGraphImpl.contextInstance), 5)
              )
          )
      )

  /**
   * Declared without an initializer and assigned exactly once in the init block below, so Kotlin
   * rejects any read of it from an initializer placed above that block. It is read by
   * changeServerPresenterProvider and by the OnBoardingNode, QrCodeScanNode and RootFlowNode
   * entries.
   */
  @JvmField
  val defaultAccountProviderAccessControlProvider: DefaultTestPushMetroFactory

  /**
   * Assigned in the init block. The OnBoardingNode, ConfirmAccountProviderNode,
   * LoginWithClassicNode and ChooseAccountProviderNode entries read it, so all four receive this
   * same factory object.
   */
  @JvmField
  val loginHelperProvider: IntentResolverMetroFactory

  /**
   * Assigned in the init block. It is read by the defaultRageshakePreferencesPresenterProvider
   * initializer, by OnBoardingNode and by the RootFlowNode presenter, so it has to be set before
   * the field initializers that follow the block run.
   */
  @JvmField
  val defaultRageshakeFeatureAvailabilityProvider: DefaultOAuthUrlParserMetroFactory

  /**
   * Runs in declaration order: after the two initializers above and before those below. It builds
   * two local factories and reuses them, so the three fields declared without initializers share
   * those inputs instead of each making its own.
   */
  init {
    // The shared INSTANCE object of DefaultEnterpriseServiceMetroFactory. Two of the fields
    // assigned below use it: defaultAccountProviderAccessControlProvider and
    // defaultRageshakeFeatureAvailabilityProvider.
    val enterpriseServiceFactory = DefaultEnterpriseServiceMetroFactory.INSTANCE
    // One encoder factory over a RetrofitFactoryMetroFactory that combines the parent's OkHttp
    // client provider and JSON provider with 0. The same object feeds both
    // defaultAccountProviderAccessControlProvider and the redirect-URL factory nested in
    // loginHelperProvider.
    val encoderFactory =
        DefaultEncoderMetroFactory(
            RetrofitFactoryMetroFactory(
                appGraphImpl.providesOkHttpClientProvider,
                appGraphImpl.defaultJsonProvider,
                0
            ),
            17
        )
    // Both casts are checked at run time. If either local does not implement the named type, a
    // ClassCastException is thrown while the graph is being constructed. The resulting factory
    // combines them with 3.
    this.defaultAccountProviderAccessControlProvider =
        DefaultTestPushMetroFactory(
            enterpriseServiceFactory as Provider<*>,
            encoderFactory as Factory<*>,
            3
        )
    // Joins the parent's OAuth action flow and authentication service providers with a new
    // DefaultOAuthRedirectUrlProviderMetroFactory. That factory sits over the shared encoder
    // factory with 17, not over the authentication service with 14 as in
    // defaultQrCodeLoginManagerProvider.
    this.loginHelperProvider =
        IntentResolverMetroFactory(
            appGraphImpl.defaultOAuthActionFlowProvider,
            appGraphImpl.rustMatrixAuthenticationServiceProvider,
            DefaultOAuthRedirectUrlProviderMetroFactory(encoderFactory, 17),
            1
        )
    // Nests a DefaultLogoutUseCaseMetroFactory, built over the enterprise service object and the
    // parent's session store with 25, inside a DefaultOAuthUrlParserMetroFactory with 5.
    this.defaultRageshakeFeatureAvailabilityProvider =
        DefaultOAuthUrlParserMetroFactory(
            DefaultLogoutUseCaseMetroFactory(
                enterpriseServiceFactory,
                appGraphImpl.databaseSessionStoreProvider,
                25
            ),
            5
        )
  }

  /**
   * Must stay below the init block because it reads defaultAccountProviderAccessControlProvider.
   * It joins that field with the parent's authentication service and account provider data source
   * using 4. ChangeAccountProviderNode and SearchAccountProviderNode both read it.
   */
  @JvmField
  val changeServerPresenterProvider: CommandParserMetroFactory = CommandParserMetroFactory(
          appGraphImpl.rustMatrixAuthenticationServiceProvider,
          appGraphImpl.accountProviderDataSourceProvider,
          defaultAccountProviderAccessControlProvider,
          4
      )

  /**
   * A URL-parser factory over the parent's preferences-store factory with 6. BugReportNode and the
   * RootFlowNode presenter both read it, so they share this one factory object.
   */
  @JvmField
  val preferencesCrashDataStoreProvider: DefaultOAuthUrlParserMetroFactory =
      DefaultOAuthUrlParserMetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 6)

  /**
   * Reads defaultRageshakeFeatureAvailabilityProvider, so it relies on the init block having
   * already run. It also builds its own URL-parser factory over the preferences-store factory with
   * 8, separate from the one made with 6 for preferencesCrashDataStoreProvider.
   * AppDeveloperSettingsNode and RootFlowNode read it.
   */
  @JvmField
  val defaultRageshakePreferencesPresenterProvider: IntentResolverMetroFactory =
      IntentResolverMetroFactory(
              appGraphImpl.defaultRageShakeProvider,
              DefaultOAuthUrlParserMetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 8),
              defaultRageshakeFeatureAvailabilityProvider,
              6
              )

  /**
   * Built over the preferences-store factory with 1. Only RootFlowNode reads it, and there it is
   * passed twice: once cast to Factory and once wrapped in a DefaultLocationServiceMetroFactory.
   */
  @JvmField
  val defaultAnnouncementStoreProvider: DefaultOAuthRedirectUrlProviderMetroFactory =
      DefaultOAuthRedirectUrlProviderMetroFactory(appGraphImpl.defaultPreferencesDataStoreFactoryProvider, 1)

  /**
   * Each call returns a new map whose entry factories are all new objects. The fields above and
   * the parent's providers are shared, so whatever state they hold is common to every map
   * returned. Keys are node classes. Most values are an assisted-factory wrapper given an int and
   * the factory that supplies that node's dependencies.
   */
  override fun nodeFactories(): Map<KClass<*>, @JvmSuppressWildcards NodeFactory<*>> {
    // The capacity of 34 matches the 34 put calls below, and every key is a different class. A
    // repeated key would silently replace the earlier entry, leaving one screen with the wrong
    // factory.
    return buildMap(34) {
      // The CreateAccountPresenterFactoryImpl is constructed here, each time the map is built, and
      // wrapped in InstanceFactory so get() keeps returning it. Its IntentResolver is constructed
      // directly from the authentication service, a factory over account providers and JSON with
      // 13, and build metadata. The whole entry is wrapped with 16.
      put(
          CreateAccountNode::class,
          LogoutNodeAssistedFactoryImpl(
              16,
              ReportRoomNodeMetroFactory(
                  InstanceFactory(
                      CreateAccountPresenterFactoryImpl(
                          IntentResolver(
                              appGraphImpl.rustMatrixAuthenticationServiceProvider,
                              DefaultLogoutUseCaseMetroFactory(
                                  appGraphImpl.accountProviderDataSourceProvider,
                                  appGraphImpl.defaultJsonProvider,
                                  13
                              ),
                              appGraphImpl.providesBuildMetaProvider
                          )
                      )
                  )
              )
          )
      )
      // SonderAuthApi wraps a DefaultTestPushMetroFactory with 5. That factory joins a
      // `DefaultRoomGraphFactory$MetroFactory` over the application Context (19) with a
      // redirect-URL factory over the authentication service (16). The two casts throw
      // ClassCastException while the map is built if either object lacks the named type.
      put(
          SonderAuthNode::class,
          LogoutNodeAssistedFactoryImpl(
              23,
              SonderAuthApi(
                  DefaultTestPushMetroFactory(
                      `DefaultRoomGraphFactory$MetroFactory`(
                          InstanceFactory(appGraphImpl.contextInstance),
                          19
                      ) as Factory<*>,
                      DefaultOAuthRedirectUrlProviderMetroFactory(
                          appGraphImpl.rustMatrixAuthenticationServiceProvider,
                          16
                      ) as Provider<*>,
                      5
                  )
              )
          )
      )
      // Takes no graph providers, only a flag and an int. The same class serves RootNode with
      // other arguments and QrCodeConfirmationNode through a one-argument constructor.
      put(
          DependenciesDetailsNode::class,
          RootNodeAssistedFactoryImpl(false, 1)
      )
      // Inside buildMap the implicit receiver is the map being filled, so the graph's own fields
      // are reached through this@QrCodeLoginGraphImpl. Unqualified field names in other entries
      // still resolve to the same fields. The cast to InstanceFactory holds because
      // factoryProvider is assigned an InstanceFactory. The entry is wrapped with 20.
      put(
          QrCodeIntroNode::class,
          LogoutNodeAssistedFactoryImpl(
              20,
              MapJoiner(
                  SendQueuesMetroFactory(appGraphImpl.providesBuildMetaProvider, this@QrCodeLoginGraphImpl.factoryProvider as InstanceFactory<*>, 8)
              )
          )
      )
      // Like DependenciesFlowNode, this wrapper is built from 0 alone, with no provider from
      // either graph.
      put(
          ViewFolderFlowNode::class,
          ViewFolderFlowNodeAssistedFactoryImpl(0)
      )
      // l0 receives four parent providers (account provider data source, OAuth action flow, app
      // coroutine scope, classic connection) plus DefaultCacheServiceMetroFactory.`INSTANCE$1`.
      // The entry is wrapped with 8.
      put(
          LoginFlowNode::class,
          LogoutNodeAssistedFactoryImpl(
              8,
              l0(
                  appGraphImpl.accountProviderDataSourceProvider,
                  appGraphImpl.defaultOAuthActionFlowProvider,
                  appGraphImpl.providesAppCoroutineScopeProvider,
                  appGraphImpl.defaultElementClassicConnectionProvider,
                  DefaultCacheServiceMetroFactory.`INSTANCE$1`
              )
          )
      )
      // A SendQueuesMetroFactory over the Context and the coroutine dispatchers with 5 is nested
      // in a DefaultLocationServiceMetroFactory with 3. That goes inside MapJoiner, and the entry
      // is wrapped with 21.
      put(
          DependencyLicensesListNode::class,
          RootFlowNodeAssistedFactoryImpl(
              21,
              MapJoiner(
                  DefaultLocationServiceMetroFactory(
                      SendQueuesMetroFactory(
                          InstanceFactory(appGraphImpl.contextInstance),
                          appGraphImpl.providesCoroutineDispatchersProvider,
                          5
                      ),
                      3
                  )
              )
          )
      )
      // Reuses NotLoggedInFlowNodeMetroFactory, the class also nested in factoryProvider. Here it
      // takes the image-loader holder and analytics cold-start watcher providers, and the entry is
      // wrapped with 3.
      put(
          NotLoggedInFlowNode::class,
          RootFlowNodeAssistedFactoryImpl(
              3,
              NotLoggedInFlowNodeMetroFactory(
                  appGraphImpl.defaultImageLoaderHolderProvider,
                  appGraphImpl.defaultAnalyticsColdStartWatcherProvider
              )
          )
      )
      // Depends only on the parent's session store, through a URL-parser factory with 14 inside
      // SonderAuthApi. The RoomSelect assisted factory wraps it with 2; ViewFolderNode uses the
      // same wrapper with 1.
      put(
          AccountSelectNode::class,
          RoomSelectNodeAssistedFactoryImpl(
              2,
              SonderAuthApi(
                  DefaultOAuthUrlParserMetroFactory(
                      appGraphImpl.databaseSessionStoreProvider,
                      14
                  )
              )
          )
      )
      // This wrapper takes a DefaultBugReportEntryPoint object created here, built with 0, rather
      // than an int paired with a provider.
      put(
          BugReportFlowNode::class,
          BugReportFlowNodeAssistedFactoryImpl(DefaultBugReportEntryPoint(0))
      )
      // Built from 0 alone, with no provider inputs.
      put(
          DependenciesFlowNode::class,
          DependenciesFlowNodeAssistedFactoryImpl(0)
      )
      // The presenter factory is constructed at once and held by InstanceFactory. y0 receives
      // build metadata, the enterprise service object,
      // defaultAccountProviderAccessControlProvider, defaultRageshakeFeatureAvailabilityProvider
      // and loginHelperProvider. It also gets a room-graph factory over the Context (18), the
      // session store and the account provider data source. The init-block fields are named
      // without qualification here and resolve to the same fields.
      put(
          OnBoardingNode::class,
          LogoutNodeAssistedFactoryImpl(
              18,
              SignedOutNodeMetroFactory(
                  InstanceFactory(
                      OnBoardingPresenterFactoryImpl(
                          y0(
                              appGraphImpl.providesBuildMetaProvider,
                              DefaultEnterpriseServiceMetroFactory.INSTANCE,
                              defaultAccountProviderAccessControlProvider,
                              defaultRageshakeFeatureAvailabilityProvider,
                              loginHelperProvider,
                              `DefaultRoomGraphFactory$MetroFactory`(
                                  InstanceFactory(appGraphImpl.contextInstance),
                                  18
                              ),
                              appGraphImpl.databaseSessionStoreProvider,
                              appGraphImpl.accountProviderDataSourceProvider
                          )
                      )
                  )
              )
          )
      )
      // A DefaultLogoutUseCaseMetroFactory over the classic connection and session store with 12,
      // inside SonderAuthApi and wrapped with 12.
      put(
          ClassicFlowNode::class,
          LogoutNodeAssistedFactoryImpl(
              12,
              SonderAuthApi(
                  DefaultLogoutUseCaseMetroFactory(
                  appGraphImpl.defaultElementClassicConnectionProvider,
                  appGraphImpl.databaseSessionStoreProvider,
                  12
              ))
          )
      )
      // Reaches the account provider fields through changeServerPresenterProvider, joined with the
      // enterprise service object with 10 and wrapped with 10.
      put(
          ChangeAccountProviderNode::class,
          LogoutNodeAssistedFactoryImpl(
              10,
              SonderAuthApi(
                  DefaultLogoutUseCaseMetroFactory(
                      this@QrCodeLoginGraphImpl.changeServerPresenterProvider,
                      DefaultEnterpriseServiceMetroFactory.INSTANCE,
                      10
                  )
              )
          )
      )
      // Passes factoryProvider without a cast, as the Provider it is declared as. It is joined
      // with the app coroutine scope, the permission state provider and the SDK-version provider
      // object. The presenter factory is created at once and held by InstanceFactory, and the
      // entry is wrapped with 13.
      put(
          NotificationsOptInNode::class,
          RootFlowNodeAssistedFactoryImpl(
              13,
              ReportRoomNodeMetroFactory(
                  InstanceFactory(
                      NotificationsOptInPresenterFactoryImpl(
                          SyncOrchestratorMetroFactory(
                              this@QrCodeLoginGraphImpl.factoryProvider,
                              appGraphImpl.providesAppCoroutineScopeProvider,
                              appGraphImpl.defaultPermissionStateProvider,
                              DefaultBuildVersionSdkIntProviderMetroFactory.INSTANCE
                          )
                      )
                  )
              )
          )
      )
      // LockScreenSetupFlowNodeMetroFactory joins the account provider data source with the shared
      // loginHelperProvider. The presenter factory over it is built at once and wrapped with 15.
      put(
          ConfirmAccountProviderNode::class,
          LogoutNodeAssistedFactoryImpl(
              15,
              SignedOutNodeMetroFactory(
                  InstanceFactory(
                      ConfirmAccountProviderPresenterFactoryImpl(
                          LockScreenSetupFlowNodeMetroFactory(
                              appGraphImpl.accountProviderDataSourceProvider,
                              this@QrCodeLoginGraphImpl.loginHelperProvider
                          )
                      )
                  )
              )
          )
      )
      // Depends only on build metadata, through a redirect-URL factory with 15, and is wrapped
      // with 14.
      put(
          MissingKeyBackupNode::class,
          LogoutNodeAssistedFactoryImpl(
              14,
              SonderAuthApi(
                  DefaultOAuthRedirectUrlProviderMetroFactory(
                      appGraphImpl.providesBuildMetaProvider,
                      15
                  )
              )
          )
      )
      // The only entry that reads defaultQrCodeLoginManagerProvider. Every QrCodeScanNode built
      // from any map of this graph therefore gets the one instance cached by DoubleCheck. It is
      // joined with the dispatchers and defaultAccountProviderAccessControlProvider with 2, and
      // wrapped with 21.
      put(
          QrCodeScanNode::class,
          LogoutNodeAssistedFactoryImpl(
              21,
              SonderAuthApi(
                  IntentResolverMetroFactory(
                      this@QrCodeLoginGraphImpl.defaultQrCodeLoginManagerProvider,
                      appGraphImpl.providesCoroutineDispatchersProvider,
                      this@QrCodeLoginGraphImpl.defaultAccountProviderAccessControlProvider,
                      2
                  )
              )
          )
      )
      // An IntentResolver is constructed directly from three factories: a URL parser over the
      // dispatchers (13), `AppModule$ProvidesBuildMetaMetroFactory` over the Context, dispatchers
      // and build metadata (10), and SendQueues over the Context and dispatchers (22). The
      // presenter factory is built once per map and wrapped with 29.
      put(
          ViewFileNode::class,
          ShareNodeAssistedFactoryImpl(
              29,
              ReportRoomNodeMetroFactory(
                  InstanceFactory(
                      ViewFilePresenterFactoryImpl(
                          IntentResolver(
                              DefaultOAuthUrlParserMetroFactory(
                                  appGraphImpl.providesCoroutineDispatchersProvider,
                                  13
                              ),
                              `AppModule$ProvidesBuildMetaMetroFactory`(
                                  InstanceFactory(appGraphImpl.contextInstance),
                                  appGraphImpl.providesCoroutineDispatchersProvider,
                                  appGraphImpl.providesBuildMetaProvider,
                                  10
                              ),
                              SendQueuesMetroFactory(
                                  InstanceFactory(appGraphImpl.contextInstance),
                                  appGraphImpl.providesCoroutineDispatchersProvider,
                                  22
                              )
                          )
                      )
                  )
              )
          )
      )
      // Receives the whole parent graph as an InstanceFactory, together with the coroutine
      // dispatchers, and is wrapped with 9.
      put(
          QrCodeLoginFlowNode::class,
          LogoutNodeAssistedFactoryImpl(
              9,
              ShareLocationNodeMetroFactory(
                  InstanceFactory(appGraphImpl),
                  appGraphImpl.providesCoroutineDispatchersProvider
              )
          )
      )
      // SyncOrchestratorMetroFactory joins the shared loginHelperProvider with the classic
      // connection, the account provider data source and build metadata. The presenter factory
      // over it is built at once and wrapped with 13.
      put(
          LoginWithClassicNode::class,
          LogoutNodeAssistedFactoryImpl(
              13,
              SignedOutNodeMetroFactory(
                  InstanceFactory(
                      LoginWithClassicPresenterFactoryImpl(
                          SyncOrchestratorMetroFactory(
                              this@QrCodeLoginGraphImpl.loginHelperProvider,
                              appGraphImpl.defaultElementClassicConnectionProvider,
                              appGraphImpl.accountProviderDataSourceProvider,
                              appGraphImpl.providesBuildMetaProvider
                          )
                      )
                  )
              )
          )
      )
      // A SendQueues factory over the Context and the SDK-version object (23) is nested in a
      // DefaultLogoutUseCaseMetroFactory with the dispatchers (28). SamplingContext combines that
      // with build metadata using 3.
      put(
          ViewFolderNode::class,
          RoomSelectNodeAssistedFactoryImpl(
              1,
              SignedOutNodeMetroFactory(
                  InstanceFactory(
                      ViewFolderPresenterFactoryImpl(
                          SamplingContext(
                              3,
                              DefaultLogoutUseCaseMetroFactory(
                                  SendQueuesMetroFactory(
                                      InstanceFactory(appGraphImpl.contextInstance),
                                      DefaultBuildVersionSdkIntProviderMetroFactory.INSTANCE,
                                      23
                                  ),
                                  appGraphImpl.providesCoroutineDispatchersProvider,
                                  28
                              ),
                              appGraphImpl.providesBuildMetaProvider
                          )
                      )
                  )
              )
          )
      )
      // Built from a flag and 0, with no providers.
      put(RootNode::class, RootNodeAssistedFactoryImpl(false, 0))
      // FtueFlowNodeMetroFactory over the session store and build metadata feeds a presenter
      // factory that is constructed here, wrapped with 15.
      put(
          SignedOutNode::class,
          ShareNodeAssistedFactoryImpl(
              15,
              SignedOutNodeMetroFactory(
                  InstanceFactory(
                      SignedOutPresenterFactoryImpl(
                          FtueFlowNodeMetroFactory(
                              appGraphImpl.databaseSessionStoreProvider,
                              appGraphImpl.providesBuildMetaProvider
                          )
                      )
                  )
              )
          )
      )
      // Depends only on build metadata and is wrapped with 19.
      put(
          QrCodeErrorNode::class,
          LogoutNodeAssistedFactoryImpl(
              19,
              StartChatFlowNodeMetroFactory(
                  appGraphImpl.providesBuildMetaProvider
              )
          )
      )
      // defaultBugReporterProvider is passed twice: into the DefaultPushDataStoreMetroFactory,
      // with the crash data store field, screenshot holder and app scope, and straight to
      // RequestDetails. The entry is wrapped with 18.
      put(
          BugReportNode::class,
          LabsNodeAssistedFactoryImpl(
              18,
              RequestDetails(
                  1,
                  DefaultPushDataStoreMetroFactory(
                      appGraphImpl.defaultBugReporterProvider,
                      this@QrCodeLoginGraphImpl.preferencesCrashDataStoreProvider,
                      appGraphImpl.defaultScreenshotHolderProvider,
                      appGraphImpl.providesAppCoroutineScopeProvider,
                      2
                  ),
                  appGraphImpl.defaultBugReporterProvider
              )
          )
      )
      // Joins the feature-flag service, the shared rageshake preferences field and a
      // RetrofitFactoryMetroFactory over build metadata and the preferences-store factory (14)
      // with 7. The entry is wrapped with 12.
      put(
          AppDeveloperSettingsNode::class,
          LabsNodeAssistedFactoryImpl(
              12,
              StartChatFlowNodeMetroFactory(
                  CommandParserMetroFactory(
                      appGraphImpl.defaultFeatureFlagServiceProvider,
                      this@QrCodeLoginGraphImpl.defaultRageshakePreferencesPresenterProvider,
                      RetrofitFactoryMetroFactory(
                          appGraphImpl.providesBuildMetaProvider,
                          appGraphImpl.defaultPreferencesDataStoreFactoryProvider,
                          14
                      ),
                      7
                  )
              )
          )
      )
      // The largest entry. g1 receives the session store,
      // defaultAccountProviderAccessControlProvider, a nav-state factory, the session cache and a
      // presenter factory built on two CommandParser factories over the rageshake fields. It also
      // gets a chain of factories rooted in the Context, the OAuth action flow, feature flags, a
      // factory over defaultAnnouncementStoreProvider, analytics, the cold-start watcher and the
      // app scope.
      put(
          RootFlowNode::class,
          RootFlowNodeAssistedFactoryImpl(
              0,
              g1(
                  appGraphImpl.databaseSessionStoreProvider,
                  this@QrCodeLoginGraphImpl.defaultAccountProviderAccessControlProvider,
                  RootNavStateFlowFactoryMetroFactory(
                      appGraphImpl.databaseSessionStoreProvider,
                      appGraphImpl.defaultCacheServiceProvider,
                      appGraphImpl.matrixSessionCacheProvider,
                      appGraphImpl.defaultImageLoaderHolderProvider,
                      appGraphImpl.defaultSessionPreferencesStoreFactoryProvider,
                      0
                  ),
                  appGraphImpl.matrixSessionCacheProvider,
                  RootPresenterMetroFactory(
                      CommandParserMetroFactory(
                          appGraphImpl.providesBuildMetaProvider,
                          this@QrCodeLoginGraphImpl.preferencesCrashDataStoreProvider,
                          this@QrCodeLoginGraphImpl.defaultRageshakeFeatureAvailabilityProvider,
                          9
                      ),
                      CommandParserMetroFactory(
                          appGraphImpl.defaultScreenshotHolderProvider,
                          appGraphImpl.defaultRageShakeProvider,
                          this@QrCodeLoginGraphImpl.defaultRageshakePreferencesPresenterProvider,
                          10
                      ),
                      appGraphImpl.defaultAppErrorStateServiceProvider,
                      appGraphImpl.defaultAnalyticsServiceProvider,
                      RustSdkMetadataMetroFactory.INSTANCE,
                      0
                  ),
                  IntentResolverMetroFactory(
                      DefaultLocationServiceMetroFactory(
                          DefaultOAuthUrlParserMetroFactory(
                              DefaultOAuthRedirectUrlProviderMetroFactory(
                                  DefaultLocationServiceMetroFactory(
                                      `DefaultRoomGraphFactory$MetroFactory`(
                                          InstanceFactory(
                                              appGraphImpl.contextInstance
                                          ),
                                          4
                                      ),
                                      15
                                  ),
                                  0
                              ),
                              0
                          ),
                          10
                      ),
                      DefaultPermalinkParserMetroFactory(false),
                      DefaultAudioFocusMetroFactory(
                          InstanceFactory(appGraphImpl.contextInstance),
                          5
                      ),
                      0
                  ),
                  appGraphImpl.defaultOAuthActionFlowProvider,
                  appGraphImpl.defaultFeatureFlagServiceProvider,
                  DefaultTestPushMetroFactory(
                      this@QrCodeLoginGraphImpl.defaultAnnouncementStoreProvider as Factory<*>,
                      DefaultLocationServiceMetroFactory(
                          this@QrCodeLoginGraphImpl.defaultAnnouncementStoreProvider,
                          1
                      ) as Provider<*>,
                      1
                  ),
                  appGraphImpl.defaultAnalyticsServiceProvider,
                  appGraphImpl.defaultAnalyticsColdStartWatcherProvider,
                  appGraphImpl.providesAppCoroutineScopeProvider
              )
          )
      )
      // Passes the whole parent graph, through a room-graph factory with 6, along with the
      // image-loader holder, a false flag and 27.
      put(
          LoggedInAppScopeFlowNode::class,
          RootFlowNodeAssistedFactoryImpl(
              1,
              WorkLauncherImpl(
                  `DefaultRoomGraphFactory$MetroFactory`(
                      InstanceFactory(appGraphImpl),
                      6
                  ),
                  appGraphImpl.defaultImageLoaderHolderProvider,
                  false,
                  27
              ))
      )
      // A factory joins a logout-use-case factory (dispatchers plus a URL parser over
      // RustSdkMetadataMetroFactory.`INSTANCE$1`, 9) with changeServerPresenterProvider using 4.
      // Both casts are checked when the map is built.
      put(
          SearchAccountProviderNode::class,
          LogoutNodeAssistedFactoryImpl(
              22,
              MapJoiner(
                  DefaultTestPushMetroFactory(
                      DefaultLogoutUseCaseMetroFactory(
                          appGraphImpl.providesCoroutineDispatchersProvider,
                          DefaultOAuthUrlParserMetroFactory(
                              RustSdkMetadataMetroFactory.`INSTANCE$1`,
                              19
                          ),
                          9
                      ) as Factory<*>,
                      this@QrCodeLoginGraphImpl.changeServerPresenterProvider as Provider<*>,
                      4
                  )
              )
          )
      )
      // Depends on build metadata and the analytics service only, through MapJoiner, and is
      // wrapped with 8.
      put(
          AnalyticsOptInNode::class,
          RootFlowNodeAssistedFactoryImpl(
              8,
              MapJoiner(
                  DefaultLogoutUseCaseMetroFactory(
                      appGraphImpl.providesBuildMetaProvider,
                      appGraphImpl.defaultAnalyticsServiceProvider,
                      1
                  )
              )
          )
      )
      // Uses the one-argument constructor of the class that serves RootNode and
      // DependenciesDetailsNode, with 4.
      put(QrCodeConfirmationNode::class, RootNodeAssistedFactoryImpl(4))
      // RoomSelectSearchDataSourceMetroFactory over the authentication service and the account
      // provider data source feeds a presenter factory built here. The entry is wrapped with 17.
      put(
          LoginPasswordNode::class,
          LogoutNodeAssistedFactoryImpl(
              17,
              SignedOutNodeMetroFactory(
                  InstanceFactory(
                      LoginPasswordPresenterFactoryImpl(
                          RoomSelectSearchDataSourceMetroFactory(
                              appGraphImpl.rustMatrixAuthenticationServiceProvider,
                              appGraphImpl.accountProviderDataSourceProvider
                          )
                      )
                  )
              )
          )
      )
      // Joins the enterprise service object with the shared loginHelperProvider using 11, then
      // goes through MapJoiner and is wrapped with 11.
      put(
          ChooseAccountProviderNode::class,
          LogoutNodeAssistedFactoryImpl(
              11,
              MapJoiner(
                  DefaultLogoutUseCaseMetroFactory(
                      DefaultEnterpriseServiceMetroFactory.INSTANCE,
                      this@QrCodeLoginGraphImpl.loginHelperProvider,
                      11
                  )
              )
          )
      )
    }
  }
}
