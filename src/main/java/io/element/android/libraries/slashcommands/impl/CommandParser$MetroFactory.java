/*
 * Builds one of twenty wiring cases on demand, picked by classId. Cases 0 to 18 each construct a
 * specific service, presenter, formatter or push test, and any other id builds a
 * DefaultSessionObserver. The three providers act as positional slots whose contents change from
 * case to case. Each case invokes all three, casts them to the types it needs, null-checks them
 * and passes them to a constructor. The same result type appears in several cases with different
 * inputs, so the case number, not the result type, decides what gets wired. Every call invokes the
 * providers again and returns a new object.
 */
package io.element.android.libraries.slashcommands.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

import io.element.android.appnav.intent.IntentResolver;
import io.element.android.features.home.impl.sonder.SonderPresencePublisher;
import io.element.android.features.home.impl.sonder.contacts.SonderMatrixPresenceService;
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager;
import io.element.android.features.lockscreen.impl.storage.PreferencesLockScreenStore;
import io.element.android.features.login.impl.accesscontrol.DefaultAccountProviderAccessControl;
import io.element.android.features.login.impl.accountprovider.AccountProviderDataSource;
import io.element.android.features.logout.impl.LogoutPresenter;
import io.element.android.features.messages.impl.utils.DefaultTextPillificationHelper;
import io.element.android.features.poll.impl.model.DefaultPollContentStateFactory;
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsPresenter;
import io.element.android.features.preferences.impl.tasks.DefaultClearCacheUseCase;
import io.element.android.features.rageshake.impl.DefaultRageshakeFeatureAvailability;
import io.element.android.features.rageshake.impl.crash.PreferencesCrashDataStore;
import io.element.android.features.rageshake.impl.preferences.DefaultRageshakePreferencesPresenter;
import io.element.android.features.rageshake.impl.rageshake.DefaultRageShake;
import io.element.android.features.rageshake.impl.screenshot.DefaultScreenshotHolder;
import io.element.android.features.reportroom.impl.ReportRoomPresenter;
import io.element.android.libraries.androidutils.filesize.AndroidFileSizeFormatter;
import io.element.android.libraries.architecture.Presenter;
import io.element.android.libraries.core.coroutine.CoroutineDispatchers;
import io.element.android.libraries.core.meta.BuildMeta;
import io.element.android.libraries.cryptography.impl.AESEncryptionDecryptionService;
import io.element.android.libraries.cryptography.impl.KeyStoreSecretKeyRepository;
import io.element.android.libraries.dateformatter.impl.DateFormatters;
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatter;
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatterDay;
import io.element.android.libraries.dateformatter.impl.LocalDateTimeProvider;
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher;
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService;
import io.element.android.libraries.matrix.api.MatrixClientProvider;
import io.element.android.libraries.matrix.api.core.UserId;
import io.element.android.libraries.matrix.impl.auth.RustMatrixAuthenticationService;
import io.element.android.libraries.matrix.impl.encryption.RustEncryptionService;
import io.element.android.libraries.matrix.impl.media.RustMediaPreviewService;
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder;
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser;
import io.element.android.libraries.mediaviewer.impl.util.FileExtensionExtractorWithValidation;
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore;
import io.element.android.libraries.push.impl.DefaultPushService;
import io.element.android.libraries.push.impl.DefaultPusherSubscriber;
import io.element.android.libraries.push.impl.notifications.DefaultCallNotificationEventResolver;
import io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager;
import io.element.android.libraries.push.impl.troubleshoot.CurrentPushProviderTest;
import io.element.android.libraries.pushproviders.huawei.DefaultIsGooglePlayServicesAvailable;
import io.element.android.libraries.pushproviders.huawei.DefaultIsHmsAvailable;
import io.element.android.libraries.pushproviders.huawei.troubleshoot.HuaweiAvailabilityTest;
import io.element.android.libraries.pushstore.impl.DefaultUserPushStoreFactory;
import io.element.android.libraries.pushstore.impl.clientsecret.DefaultPushClientSecret;
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore;
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver;
import io.element.android.libraries.textcomposer.mentions.MentionSpanProvider;
import io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService;
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider;

import kotlin.jvm.functions.Function0;

import kotlinx.coroutines.CoroutineScope;

import app.sonder.di.DefaultSocket;

import app.sonder.di.OkHttpCall$1;

/**
 * Typed as Factory<Object> because the result type depends on classId; callers must cast to what
 * their case builds.
 */
public final class CommandParser$MetroFactory implements Factory<Object> {
    // Selects which of the merged factories this instance acts as.
    public final int classId;
    /**
     * First slot; it holds a DefaultAppPreferencesStore in case 0 and other types elsewhere, for
     * example BuildMeta in cases 9 and 15.
     */
    public final Provider appPreferencesStore;
    /**
     * Second slot; it holds a DefaultFeatureFlagService in cases 0 and 8, a UserId in case 17, and
     * other types in the remaining cases.
     */
    public final Provider featureFlagService;
    /**
     * Third slot; it holds an AndroidStringProvider in cases 0, 13, 17 and 18, but a
     * CoroutineScope in case 1, for example.
     */
    public final Provider stringProvider;

    /**
     * classId picks the case, and the providers fill the three slots in argument order, so a
     * caller must know which types its case expects in which position.
     */
    public CommandParser$MetroFactory(Provider firstProvider, Provider secondProvider, Provider thirdProvider, int id) {
        classId = id;
        appPreferencesStore = firstProvider;
        featureFlagService = secondProvider;
        stringProvider = thirdProvider;
    }

    @Override
    public final Object invoke() {
        int id = classId;
        // The providers are read as Function0 and invoked directly, and nothing is cached here, so
        // each invoke call queries every slot of the chosen case again.
        Function0 stringProvider = this.stringProvider;
        Function0 featureFlagService = this.featureFlagService;
        Function0 appPreferencesStore = this.appPreferencesStore;
        // Example: classId 3 builds a DefaultPinCodeManager, while 19, 42 or -1 all fall to the
        // default and build a DefaultSessionObserver, so an out-of-range id produces an object
        // rather than an error.
        switch (id) {
            // In this case the slot contents match the field names; later cases reuse the same
            // slots for unrelated types.
            case 0:
                {
                    DefaultAppPreferencesStore store = (DefaultAppPreferencesStore) appPreferencesStore.invoke();
                    DefaultFeatureFlagService service = (DefaultFeatureFlagService) featureFlagService.invoke();
                    AndroidStringProvider provider = (AndroidStringProvider) stringProvider.invoke();
                    // getClass() on a null reference throws NullPointerException, so a null from
                    // any provider fails before the constructor runs; every case below repeats
                    // this check.
                    store.getClass();
                    service.getClass();
                    provider.getClass();
                    return new DefaultSocket(store, service, provider);
                }
            // One of four cases that build an IntentResolver, with 6, 12 and 16. Each passes a
            // different trio of types, so what the resolver is built from depends on the case.
            case 1:
                {
                    RustMediaPreviewService service = (RustMediaPreviewService) appPreferencesStore.invoke();
                    DefaultAppPreferencesStore store = (DefaultAppPreferencesStore) featureFlagService.invoke();
                    // Here the third slot yields a CoroutineScope, not a string provider.
                    CoroutineScope scope = (CoroutineScope) stringProvider.invoke();
                    service.getClass();
                    store.getClass();
                    scope.getClass();
                    return new IntentResolver(service, store, scope);
                }
            // A caller wiring this case must pass the presence service as the second provider and
            // the foreground state service as the third.
            case 2:
                {
                    DatabaseSessionStore store = (DatabaseSessionStore) appPreferencesStore.invoke();
                    SonderMatrixPresenceService service = (SonderMatrixPresenceService) featureFlagService.invoke();
                    DefaultAppForegroundStateService foregroundStateService = (DefaultAppForegroundStateService) stringProvider.invoke();
                    store.getClass();
                    service.getClass();
                    foregroundStateService.getClass();
                    return new SonderPresencePublisher(store, service, foregroundStateService);
                }
            // The slot order matches the constructor order: key repository, encryption service,
            // then lock screen store.
            case 3:
                {
                    KeyStoreSecretKeyRepository repository = (KeyStoreSecretKeyRepository) appPreferencesStore.invoke();
                    AESEncryptionDecryptionService service = (AESEncryptionDecryptionService) featureFlagService.invoke();
                    PreferencesLockScreenStore store = (PreferencesLockScreenStore) stringProvider.invoke();
                    repository.getClass();
                    service.getClass();
                    store.getClass();
                    return new DefaultPinCodeManager(repository, service, store);
                }
            // LogoutPresenter is built by cases 4, 8, 10 and 11. Cases 4, 8 and 10 append the
            // integers 4, 10 and 11 respectively, and case 11 appends none, so each case must keep
            // its own constant when edited.
            case 4:
                {
                    RustMatrixAuthenticationService service = (RustMatrixAuthenticationService) appPreferencesStore.invoke();
                    AccountProviderDataSource source = (AccountProviderDataSource) featureFlagService.invoke();
                    DefaultAccountProviderAccessControl control = (DefaultAccountProviderAccessControl) stringProvider.invoke();
                    service.getClass();
                    source.getClass();
                    control.getClass();
                    return new LogoutPresenter(service, source, control, 4);
                }
            // The mention span provider, permalink parser and permalink builder arrive in slots
            // one, two and three.
            case 5:
                {
                    MentionSpanProvider provider = (MentionSpanProvider) appPreferencesStore.invoke();
                    DefaultPermalinkParser parser = (DefaultPermalinkParser) featureFlagService.invoke();
                    DefaultPermalinkBuilder builder = (DefaultPermalinkBuilder) stringProvider.invoke();
                    provider.getClass();
                    parser.getClass();
                    builder.getClass();
                    return new DefaultTextPillificationHelper(provider, parser, builder);
                }
            // Builds an IntentResolver from poll, date formatting and dispatcher dependencies,
            // unlike case 1, which uses media and preference dependencies.
            case 6:
                {
                    DefaultPollContentStateFactory factory = (DefaultPollContentStateFactory) appPreferencesStore.invoke();
                    DefaultDateFormatter formatter = (DefaultDateFormatter) featureFlagService.invoke();
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) stringProvider.invoke();
                    factory.getClass();
                    formatter.getClass();
                    dispatchers.getClass();
                    return new IntentResolver(factory, formatter, dispatchers);
                }
            // The second slot is cast to the Presenter interface rather than a concrete class, so
            // any Presenter implementation passes the cast.
            case 7:
                {
                    DefaultFeatureFlagService service = (DefaultFeatureFlagService) appPreferencesStore.invoke();
                    Presenter presenter = (Presenter) featureFlagService.invoke();
                    DefaultAppPreferencesStore store = (DefaultAppPreferencesStore) stringProvider.invoke();
                    service.getClass();
                    presenter.getClass();
                    store.getClass();
                    return new AppDeveloperSettingsPresenter(service, presenter, store);
                }
            // Here the string provider comes from the first slot, not the third as in case 0, so a
            // provider set built for case 0 would fail the first cast in this case.
            case 8:
                {
                    AndroidStringProvider provider = (AndroidStringProvider) appPreferencesStore.invoke();
                    DefaultFeatureFlagService service = (DefaultFeatureFlagService) featureFlagService.invoke();
                    DefaultClearCacheUseCase clearCacheUseCase = (DefaultClearCacheUseCase) stringProvider.invoke();
                    provider.getClass();
                    service.getClass();
                    clearCacheUseCase.getClass();
                    return new LogoutPresenter(provider, service, clearCacheUseCase, 10);
                }
            // Case 9 is the only case that builds a ReportRoomPresenter; the trailing 17 is passed
            // as given.
            case 9:
                {
                    BuildMeta meta = (BuildMeta) appPreferencesStore.invoke();
                    PreferencesCrashDataStore store = (PreferencesCrashDataStore) featureFlagService.invoke();
                    DefaultRageshakeFeatureAvailability availability = (DefaultRageshakeFeatureAvailability) stringProvider.invoke();
                    meta.getClass();
                    store.getClass();
                    availability.getClass();
                    return new ReportRoomPresenter(meta, store, availability, 17);
                }
            // Builds a LogoutPresenter from the screenshot holder, the rageshake and the rageshake
            // preferences presenter, with the trailing constant 11.
            case 10:
                {
                    DefaultScreenshotHolder holder = (DefaultScreenshotHolder) appPreferencesStore.invoke();
                    DefaultRageShake shake = (DefaultRageShake) featureFlagService.invoke();
                    DefaultRageshakePreferencesPresenter presenter = (DefaultRageshakePreferencesPresenter) stringProvider.invoke();
                    holder.getClass();
                    shake.getClass();
                    presenter.getClass();
                    return new LogoutPresenter(holder, shake, presenter, 11);
                }
            // This LogoutPresenter call has no trailing integer, unlike those in cases 4, 8 and
            // 10.
            case 11:
                {
                    RustEncryptionService service = (RustEncryptionService) appPreferencesStore.invoke();
                    BuildMeta meta = (BuildMeta) featureFlagService.invoke();
                    SnackbarDispatcher dispatcher = (SnackbarDispatcher) stringProvider.invoke();
                    service.getClass();
                    meta.getClass();
                    dispatcher.getClass();
                    return new LogoutPresenter(service, meta, dispatcher);
                }
            // Cases 12 and 13 take the same three types in rotated slot order: the string provider
            // is first here and third in case 13, so their provider sets are not interchangeable.
            case 12:
                {
                    AndroidStringProvider provider = (AndroidStringProvider) appPreferencesStore.invoke();
                    LocalDateTimeProvider dateTimeProvider = (LocalDateTimeProvider) featureFlagService.invoke();
                    DateFormatters formatters = (DateFormatters) stringProvider.invoke();
                    provider.getClass();
                    dateTimeProvider.getClass();
                    formatters.getClass();
                    return new IntentResolver(provider, dateTimeProvider, formatters);
                }
            // LocalDateTimeProvider comes first here, but second in case 12.
            case 13:
                {
                    LocalDateTimeProvider provider = (LocalDateTimeProvider) appPreferencesStore.invoke();
                    DateFormatters formatters = (DateFormatters) featureFlagService.invoke();
                    AndroidStringProvider androidStringProvider = (AndroidStringProvider) stringProvider.invoke();
                    provider.getClass();
                    formatters.getClass();
                    androidStringProvider.getClass();
                    return new DefaultDateFormatterDay(provider, formatters, androidStringProvider);
                }
            // Builds an OkHttpCall$1 from a file size formatter, a validating extension extractor
            // and a date formatter.
            case 14:
                {
                    AndroidFileSizeFormatter formatter = (AndroidFileSizeFormatter) appPreferencesStore.invoke();
                    FileExtensionExtractorWithValidation validation = (FileExtensionExtractorWithValidation) featureFlagService.invoke();
                    DefaultDateFormatter dateFormatter = (DefaultDateFormatter) stringProvider.invoke();
                    formatter.getClass();
                    validation.getClass();
                    dateFormatter.getClass();
                    return new OkHttpCall$1(formatter, validation, dateFormatter);
                }
            // As in case 9, BuildMeta fills the first slot.
            case 15:
                {
                    BuildMeta meta = (BuildMeta) appPreferencesStore.invoke();
                    DefaultPushClientSecret secret = (DefaultPushClientSecret) featureFlagService.invoke();
                    DefaultUserPushStoreFactory factory = (DefaultUserPushStoreFactory) stringProvider.invoke();
                    meta.getClass();
                    secret.getClass();
                    factory.getClass();
                    return new DefaultPusherSubscriber(meta, secret, factory);
                }
            // Builds an IntentResolver from the client provider, the notification drawer manager
            // and the call notification resolver.
            case 16:
                {
                    MatrixClientProvider provider = (MatrixClientProvider) appPreferencesStore.invoke();
                    DefaultNotificationDrawerManager manager = (DefaultNotificationDrawerManager) featureFlagService.invoke();
                    DefaultCallNotificationEventResolver resolver = (DefaultCallNotificationEventResolver) stringProvider.invoke();
                    provider.getClass();
                    manager.getClass();
                    resolver.getClass();
                    return new IntentResolver(provider, manager, resolver);
                }
            // The second slot yields a UserId that is unwrapped to its value string. If the UserId
            // itself is null, reading value throws NullPointerException before the getClass()
            // check below.
            case 17:
                {
                    DefaultPushService service = (DefaultPushService) appPreferencesStore.invoke();
                    String value = ((UserId) featureFlagService.invoke()).value;
                    AndroidStringProvider provider = (AndroidStringProvider) stringProvider.invoke();
                    service.getClass();
                    value.getClass();
                    provider.getClass();
                    return new CurrentPushProviderTest(service, value, provider);
                }
            // Both availability checks and the string provider are null-checked before the Huawei
            // availability test is created.
            case 18:
                {
                    DefaultIsHmsAvailable hmsAvailable = (DefaultIsHmsAvailable) appPreferencesStore.invoke();
                    DefaultIsGooglePlayServicesAvailable playServicesAvailable = (DefaultIsGooglePlayServicesAvailable) featureFlagService.invoke();
                    AndroidStringProvider provider = (AndroidStringProvider) stringProvider.invoke();
                    hmsAvailable.getClass();
                    playServicesAvailable.getClass();
                    provider.getClass();
                    return new HuaweiAvailabilityTest(hmsAvailable, playServicesAvailable, provider);
                }
            // Reached for every classId outside 0 to 18. The first slot holds a
            // DatabaseSessionStore, as in case 2, and the third holds CoroutineDispatchers, as in
            // case 6.
            default:
                {
                    DatabaseSessionStore store = (DatabaseSessionStore) appPreferencesStore.invoke();
                    CoroutineScope scope = (CoroutineScope) featureFlagService.invoke();
                    CoroutineDispatchers dispatchers = (CoroutineDispatchers) stringProvider.invoke();
                    store.getClass();
                    scope.getClass();
                    dispatchers.getClass();
                    return new DefaultSessionObserver(store, scope, dispatchers);
                }
        }
    }
}
