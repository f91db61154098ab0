/*
 * Builds the application-wide object graph over the application context. Each provider property
 * wraps a lambda in Metro's DoubleCheck, so its object is created on the first call and the same
 * instance is returned afterwards. Providers depend on each other by invoking one another inside
 * those lambdas. For example, the session observer pulls in the session store, the app scope and
 * the dispatchers. Creation order therefore follows first use, not declaration order. The init
 * block at the end forces one service to exist as soon as the graph is constructed.
 */
package app.sonder.di

import android.content.Context
import dev.zacsweers.metro.Provider
import dev.zacsweers.metro.internal.DoubleCheck
import io.element.android.appnav.di.MatrixSessionCache
import io.element.android.appnav.intent.IntentResolver
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderContactDisplayNameStore
import io.element.android.features.invite.impl.DefaultSeenInvitesStoreFactory
import io.element.android.features.location.impl.live.service.LiveLocationSharingCoordinator
import io.element.android.features.lockscreen.impl.DefaultLockScreenService
import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager
import io.element.android.features.login.impl.accountprovider.AccountProviderDataSource
import io.element.android.features.login.impl.classic.DefaultElementClassicConnection
import io.element.android.features.preferences.impl.DefaultCacheService
import io.element.android.features.rageshake.impl.rageshake.DefaultRageShake
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter
import io.element.android.features.rageshake.impl.screenshot.DefaultScreenshotHolder
import io.element.android.libraries.core.coroutine.CoroutineDispatchers
import io.element.android.libraries.core.meta.BuildMeta
import io.element.android.libraries.dateformatter.impl.DateFormatters
import io.element.android.libraries.dateformatter.impl.DefaultDateTimeObserver
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService
import io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder
import io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow
import io.element.android.libraries.permissions.impl.DefaultPermissionState
import io.element.android.libraries.preferences.impl.store.DefaultPreferencesDataStoreFactory
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStoreFactory
import io.element.android.libraries.push.impl.DefaultPushService
import io.element.android.libraries.push.impl.db.PushDatabase
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager
import io.element.android.libraries.push.impl.notifications.NotificationClickHandler
import io.element.android.libraries.push.impl.notifications.channels.DefaultNotificationChannels
import io.element.android.libraries.push.impl.troubleshoot.DiagnosticPushHandler
import io.element.android.libraries.pushproviders.unifiedpush.registration.EndpointRegistrationHandler
import io.element.android.libraries.pushstore.impl.DefaultUserPushStoreFactory
import io.element.android.libraries.sessionstorage.impl.DatabaseCacheStore
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver
import io.element.android.services.analytics.api.AnalyticsService
import io.element.android.services.analytics.impl.DefaultAnalyticsService
import io.element.android.services.analytics.impl.watchers.DefaultAnalyticsColdStartWatcher
import io.element.android.services.appnavstate.impl.DefaultActiveRoomsHolder
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService
import io.element.android.services.apperror.impl.DefaultAppErrorStateService
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider
import io.element.android.services.toolbox.api.systemclock.SystemClock
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager
import io.element.android.features.lockscreen.impl.storage.PreferencesLockScreenStore
import io.element.android.libraries.cryptography.impl.AESEncryptionDecryptionService
import io.element.android.libraries.cryptography.impl.KeyStoreSecretKeyRepository
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.serialization.json.Json
import okhttp3.OkHttpClient

/** The app graph: app-scoped objects, each made once on first use, over the application context. */
class DefaultAppGraph(override val contextInstance: Context) : AppGraph.Impl {
    /**
     * create is not called here. DoubleCheck calls it at most once, even when several threads make
     * the first call together, and every later call returns the cached value.
     */
    private fun <T> single(create: () -> T): Provider<T> = DoubleCheck.provider(object : Provider<T> {
        override fun invoke(): T = create()
    })

    /**
     * Reads this app's own package info once. A null versionName becomes the empty string, and the
     * version code is taken in its long form.
     */
    override val providesBuildMetaProvider = single {
        val info = contextInstance.packageManager.getPackageInfo(contextInstance.packageName, 0)
        BuildMeta(info.versionName ?: "", info.longVersionCode)
    }
    override val databaseSessionStoreProvider = single { DatabaseSessionStore(contextInstance) }
    override val providesCoroutineDispatchersProvider = single { CoroutineDispatchers() }
    /**
     * SupervisorJob keeps one failed child coroutine from cancelling the whole app scope; work
     * runs on Dispatchers.Default unless a child switches dispatcher.
     */
    override val providesAppCoroutineScopeProvider = single<CoroutineScope> { CoroutineScope(SupervisorJob() + Dispatchers.Default) }
    /**
     * One client for every consumer of this provider, so its connection pool and dispatcher are
     * shared.
     */
    override val providesOkHttpClientProvider = single { OkHttpClient() }
    /**
     * ignoreUnknownKeys lets JSON carrying fields that the Kotlin classes lack decode without a
     * SerializationException.
     */
    override val defaultJsonProvider = single { Json { ignoreUnknownKeys = true } }
    override val providesSharedPreferencesProvider = single {
        // The file name packageName + "_preferences" is the one Android uses for the default
        // shared preferences. MODE_PRIVATE limits access to this app.
        contextInstance.getSharedPreferences(contextInstance.packageName + "_preferences", Context.MODE_PRIVATE)
    }
    override val defaultPreferencesDataStoreFactoryProvider = single { DefaultPreferencesDataStoreFactory(contextInstance) }
    /**
     * Because the session store provider is itself single, the authentication service, session
     * cache, observer and other consumers below all share one store instance.
     */
    override val rustMatrixAuthenticationServiceProvider = single { RustMatrixAuthenticationService(databaseSessionStoreProvider()) }
    /**
     * The type argument makes this a Provider<AnalyticsService> rather than a provider of the
     * implementation class.
     */
    override val defaultAnalyticsServiceProvider = single<AnalyticsService> { DefaultAnalyticsService() }
    override val accountProviderDataSourceProvider = single { AccountProviderDataSource() }
    override val dateFormattersProvider = single { DateFormatters() }
    override val defaultOAuthActionFlowProvider = single { DefaultOAuthActionFlow() }
    override val defaultFeatureFlagServiceProvider = single { DefaultFeatureFlagService() }
    /**
     * Gets the same session store and app scope instances that the session observer receives.
     */
    override val matrixSessionCacheProvider = single { MatrixSessionCache(databaseSessionStoreProvider(), providesAppCoroutineScopeProvider()) }
    override val defaultRageShakeProvider = single { DefaultRageShake() }
    override val defaultPushServiceProvider = single { DefaultPushService() }
    override val defaultPermissionStateProvider = single { DefaultPermissionState() }
    override val defaultSessionObserverProvider = single {
        DefaultSessionObserver(databaseSessionStoreProvider(), providesAppCoroutineScopeProvider(), providesCoroutineDispatchersProvider())
    }
    override val defaultImageLoaderHolderProvider = single {
        // IntentResolver receives the client provider itself rather than a client; DoubleCheck
        // still yields the one shared OkHttpClient whenever it is invoked.
        DefaultImageLoaderHolder(IntentResolver(contextInstance, providesOkHttpClientProvider), defaultSessionObserverProvider())
    }
    override val defaultElementClassicConnectionProvider = single { DefaultElementClassicConnection() }
    override val defaultSessionPreferencesStoreFactoryProvider = single { DefaultSessionPreferencesStoreFactory(contextInstance) }
    override val defaultScreenshotHolderProvider = single { DefaultScreenshotHolder() }
    override val defaultPinCodeManagerProvider = single {
        // The key repository, encryption service and lock-screen store are built fresh here and
        // not shared through other providers of this graph.
        DefaultPinCodeManager(KeyStoreSecretKeyRepository(), AESEncryptionDecryptionService(), PreferencesLockScreenStore())
    }
    override val defaultNotificationDrawerManagerProvider = single { DefaultNotificationDrawerManager() }
    override val defaultCacheServiceProvider = single { DefaultCacheService() }
    override val defaultBugReporterProvider = single { DefaultBugReporter() }
    override val defaultBiometricAuthenticatorManagerProvider = single { DefaultBiometricAuthenticatorManager() }
    override val defaultAnalyticsColdStartWatcherProvider = single { DefaultAnalyticsColdStartWatcher() }
    override val provideSnackbarDispatcherProvider = single { SnackbarDispatcher() }
    override val providePushDatabaseProvider = single { PushDatabase() }
    override val notificationClickHandlerProvider = single { NotificationClickHandler() }
    override val liveLocationSharingCoordinatorProvider = single {
        // Builds its own SystemClock instead of taking one from the graph.
        LiveLocationSharingCoordinator(contextInstance, SystemClock())
    }
    override val endpointRegistrationHandlerProvider = single { EndpointRegistrationHandler() }
    override val diagnosticPushHandlerProvider = single { DiagnosticPushHandler() }
    override val defaultUserPushStoreFactoryProvider = single { DefaultUserPushStoreFactory() }
    override val defaultSonderContactDisplayNameStoreProvider = single { DefaultSonderContactDisplayNameStore(contextInstance) }
    /**
     * Invoking this first also creates the session observer, and with it the session store, the
     * app scope and the dispatchers.
     */
    override val defaultSeenInvitesStoreFactoryProvider = single { DefaultSeenInvitesStoreFactory(contextInstance, defaultSessionObserverProvider()) }
    override val defaultNotificationChannelsProvider = single { DefaultNotificationChannels() }
    override val defaultLockScreenServiceProvider = single { DefaultLockScreenService() }
    override val defaultDateTimeObserverProvider = single { DefaultDateTimeObserver() }
    /**
     * Strings are resolved from the application context's resources.
     */
    override val defaultAppErrorStateServiceProvider = single { DefaultAppErrorStateService(AndroidStringProvider(contextInstance.resources)) }
    override val defaultActiveRoomsHolderProvider = single { DefaultActiveRoomsHolder() }
    override val databaseCacheStoreProvider = single { DatabaseCacheStore() }
    override val provideAppForegroundStateServiceProvider = single { DefaultAppForegroundStateService(contextInstance) }

    /**
     * This block must stay after the provider declarations. Kotlin runs initializers in textual
     * order, so placed above them the property would still be null here.
     */
    init {
        // Made with the app graph, at the application's start, so it counts every activity start.
        provideAppForegroundStateServiceProvider()
    }
}
