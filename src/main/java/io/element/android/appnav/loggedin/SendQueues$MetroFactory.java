/*
 * Builds the object for one binding chosen by classId from two wired dependencies, a Provider and
 * an InstanceFactory. invoke copies the three final fields into locals and switches on classId. In
 * cases 0 to 28 it obtains both dependencies, null-checks them through getClass and passes them to
 * one constructor. Several cases read the same pair of dependency types but build different kinds,
 * so the returned type depends only on classId, never on what the dependencies hold. The only
 * shared state is case 4's per-session store cache, which lives in a
 * DefaultSeenInvitesStoreFactory obtained from the provider, not in this class.
 */
package io.element.android.appnav.loggedin;

import android.content.Context;

import app.sonder.di.PlatformAutofillManagerImpl;

import app.sonder.di.u;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;
import dev.zacsweers.metro.internal.InstanceFactory;

import io.element.android.appnav.intent.IntentResolver;
import io.element.android.features.call.impl.DefaultElementCallEntryPoint;
import io.element.android.features.call.impl.utils.DefaultActiveCallManager;
import io.element.android.features.invite.impl.DefaultSeenInvitesStore;
import io.element.android.features.invite.impl.DefaultSeenInvitesStoreFactory;
import io.element.android.features.linknewdevice.impl.LinkNewMobileHandler;
import io.element.android.features.location.impl.live.service.LiveLocationSharingCoordinator;
import io.element.android.features.logout.impl.LogoutPresenter;
import io.element.android.features.messages.impl.crypto.sendfailure.VerifiedUserSendFailureFactory;
import io.element.android.features.messages.impl.timeline.DefaultMarkAsFullyRead;
import io.element.android.features.networkmonitor.impl.DefaultNetworkMonitor;
import io.element.android.features.preferences.impl.sonder.devices.SonderMatrixDevicesService;
import io.element.android.features.reportroom.impl.ReportRoomPresenter;
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRolesPresenter;
import io.element.android.features.startchat.impl.DefaultStartDMAction;
import io.element.android.libraries.androidutils.filesize.AndroidFileSizeFormatter;
import io.element.android.libraries.core.coroutine.CoroutineDispatchers;
import io.element.android.libraries.core.meta.BuildMeta;
import io.element.android.libraries.eventformatter.impl.RoomMembershipContentFormatter;
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService;
import io.element.android.libraries.matrix.api.core.UserId;
import io.element.android.libraries.matrix.api.room.BaseRoom;
import io.element.android.libraries.matrix.impl.RustMatrixClient;
import io.element.android.libraries.matrix.impl.encryption.RustEncryptionService;
import io.element.android.libraries.matrix.impl.media.DefaultUrlPreviewService;
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom;
import io.element.android.libraries.matrix.impl.room.join.DefaultJoinRoom;
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderHiddenRoomsService;
import io.element.android.libraries.matrix.impl.sync.RustSyncService;
import io.element.android.libraries.mediaupload.impl.ImageCompressor;
import io.element.android.libraries.mediaupload.impl.ThumbnailFactory;
import io.element.android.libraries.permissions.impl.DefaultPermissionsPresenter$Factory$Impl;
import io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStore;
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore;
import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver;
import io.element.android.services.analytics.api.AnalyticsService;
import io.element.android.services.toolbox.api.systemclock.SystemClock;
import io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider;
import io.element.android.services.toolbox.impl.strings.AndroidStringProvider;
import app.sonder.di.SamplingContext;

import java.util.concurrent.ConcurrentHashMap;

import kotlinx.coroutines.CoroutineScope;

import app.sonder.di.OkHttpCall$1;

/**
 * Builds one of thirty object kinds, picked by classId. Each invoke call builds a new object,
 * except case 4, which returns a store cached per session.
 */
public final class SendQueues$MetroFactory implements Factory<Object> {
    // Selects which of the merged factories this instance builds.
    public final int classId;
    /**
     * Despite its name, this holds whatever the selected case reads through provider.invoke(),
     * such as dispatchers, a build meta or a string provider.
     */
    public final Provider syncService;
    /**
     * Despite its name, this holds the case's other dependency: a client, context, room or
     * permissions factory, depending on classId.
     */
    public final InstanceFactory matrixClient;

    /**
     * Takes the provider first. The constructor below takes the same three values in the other
     * order and leaves the fields in the same state.
     */
    public SendQueues$MetroFactory(Provider provider, InstanceFactory instanceFactory, int i) {
        // Nothing is invoked here. Both dependencies are first read when invoke runs, so
        // constructing the factory never causes either of them to be produced.
        this.classId = i;
        this.syncService = provider;
        this.matrixClient = instanceFactory;
    }

    /**
     * Nothing is caught here, so a ClassCastException or NullPointerException raised inside the
     * chosen case reaches the caller of invoke directly.
     */
    @Override
    public final Object invoke() {
        int i = this.classId;
        Provider provider = this.syncService;
        InstanceFactory instanceFactory = this.matrixClient;
        // The switch is on classId alone. Case labels and the leading ints some constructors take
        // are independent numbers: case 6 passes 7 and case 14 passes 15 to ReportRoomPresenter.
        // Changing a case label therefore does not change the int that case passes.
        switch (i) {
            case 0:
                // Each cast must match what the wired dependency yields for this classId. A
                // mismatch throws ClassCastException when invoke runs, not when the factory is
                // constructed.
                RustMatrixClient matrixClient = (RustMatrixClient) instanceFactory.invoke();
                // Both dependencies are obtained before either null check runs. With a null
                // client, for example, the provider has already been invoked by the time the
                // NullPointerException is thrown.
                RustSyncService syncService = (RustSyncService) provider.invoke();
                // getClass() works as a null check. A null dependency throws NullPointerException
                // here, before anything is built. Every case follows this pattern.
                matrixClient.getClass();
                syncService.getClass();
                // The objects passed on are the ones obtained during this call. Each later invoke
                // obtains both dependencies again, so whether the same client comes back depends
                // on what was wired.
                return new SendQueues(matrixClient, syncService);
            case 1:
                Context context = (Context) instanceFactory.invoke();
                DefaultActiveCallManager activeCallManager = (DefaultActiveCallManager) provider.invoke();
                context.getClass();
                activeCallManager.getClass();
                return new DefaultElementCallEntryPoint(context, activeCallManager);
            case 2:
                RustMatrixClient matrixClient2 = (RustMatrixClient) instanceFactory.invoke();
                // Case 4 returns a DefaultSeenInvitesStore, the type cast here, so a provider
                // backed by a classId 4 factory fits this slot.
                DefaultSeenInvitesStore seenInvitesStore = (DefaultSeenInvitesStore) provider.invoke();
                matrixClient2.getClass();
                seenInvitesStore.getClass();
                // ReportRoomPresenter is returned by cases 2, 6, 9, 11, 12, 14 and 16, each with
                // its own leading int and its own pair of dependency types. The return type alone
                // therefore does not tell which classId built an instance.
                return new ReportRoomPresenter(2, matrixClient2, seenInvitesStore);
            case 3:
                Context context2 = (Context) instanceFactory.invoke();
                DefaultSessionObserver sessionObserver = (DefaultSessionObserver) provider.invoke();
                context2.getClass();
                sessionObserver.getClass();
                // Returns the type that case 4 casts its provider value to. Each call here builds
                // a new factory, and case 4's cache lives in whichever factory instance that
                // provider hands it.
                return new DefaultSeenInvitesStoreFactory(context2, sessionObserver);
            case 4:
                // Here the provider is invoked before the instance factory, as in case 8;
                // elsewhere the instance factory goes first. The invoke order is the order
                // dependencies are obtained, so keep it when editing.
                DefaultSeenInvitesStoreFactory factory = (DefaultSeenInvitesStoreFactory) provider.invoke();
                RustMatrixClient matrixClient3 = (RustMatrixClient) instanceFactory.invoke();
                factory.getClass();
                matrixClient3.getClass();
                // These field reads come after the client's own null check, so a null client fails
                // at that check rather than here.
                String sessionId = matrixClient3.sessionId;
                CoroutineScope sessionCoroutineScope = matrixClient3.sessionCoroutineScope;
                // Both values are null-checked before the cache is touched. A client with no
                // session id or scope fails here and never adds an entry.
                sessionId.getClass();
                sessionCoroutineScope.getClass();
                // One store per session, cached in the factory.
                ConcurrentHashMap cache = factory.cache;
                // The key wraps the client's session id, so two clients with the same session id
                // share one store.
                UserId userId = new UserId(sessionId);
                // For example, the first call for a session finds no entry, builds a store and
                // stores it. A later call for the same session id gets that instance back from get
                // and builds nothing.
                Object store = cache.get(userId);
                // ConcurrentHashMap holds no null values, so null here can only mean that no store
                // exists yet for this key.
                if (store == null) {
                    // Context and session observer come from the cached factory, not from this
                    // factory's two dependencies. Only the session id and scope come from the
                    // client.
                    store = new DefaultSeenInvitesStore(factory.context, sessionId, sessionCoroutineScope, factory.sessionObserver);
                    // If another thread stored an entry for the same user between the get and this
                    // call, putIfAbsent returns that entry and the store just built is dropped.
                    // Every caller for a session therefore gets the same instance.
                    Object existing = cache.putIfAbsent(userId, store);
                    if (existing != null) {
                        // Any side effect of the losing store's constructor has already happened;
                        // only the reference to that store is discarded.
                        store = existing;
                    }
                }
                // The cache is a raw ConcurrentHashMap, so values come back as Object, and this
                // cast restores the store type for both the new and the cached entry.
                return (DefaultSeenInvitesStore) store;
            case 5:
                Context context3 = (Context) instanceFactory.invoke();
                CoroutineDispatchers dispatchers = (CoroutineDispatchers) provider.invoke();
                context3.getClass();
                dispatchers.getClass();
                // Cases 5, 10 and 22 read the same Context and CoroutineDispatchers pair but build
                // u, ImageCompressor and ThumbnailFactory. Here the leading int 27 is fixed in the
                // code, not taken from classId.
                return new u(27, context3, dispatchers);
            case 6:
                RustMatrixClient matrixClient4 = (RustMatrixClient) instanceFactory.invoke();
                LinkNewMobileHandler linkNewMobileHandler = (LinkNewMobileHandler) provider.invoke();
                matrixClient4.getClass();
                linkNewMobileHandler.getClass();
                // The provider yields a LinkNewMobileHandler, which ReportRoomPresenter receives
                // together with the client and the leading int 7.
                return new ReportRoomPresenter(7, matrixClient4, linkNewMobileHandler);
            case 7:
                Context context4 = (Context) instanceFactory.invoke();
                SystemClock systemClock = (SystemClock) provider.invoke();
                context4.getClass();
                systemClock.getClass();
                return new LiveLocationSharingCoordinator(context4, systemClock);
            case 8:
                BuildMeta buildMeta = (BuildMeta) provider.invoke();
                DefaultPermissionsPresenter$Factory$Impl impl = (DefaultPermissionsPresenter$Factory$Impl) instanceFactory.invoke();
                buildMeta.getClass();
                impl.getClass();
                // The provider must yield a BuildMeta and the instance factory a
                // DefaultPermissionsPresenter$Factory$Impl. If the two are wired the other way
                // round, the first cast throws ClassCastException.
                return new LogoutPresenter(buildMeta, impl);
            case 9:
                RustMatrixClient matrixClient5 = (RustMatrixClient) instanceFactory.invoke();
                RustEncryptionService encryptionService = (RustEncryptionService) provider.invoke();
                matrixClient5.getClass();
                encryptionService.getClass();
                // Cases 9 and 11 both read RustEncryptionService but differ in their other
                // dependency: a whole client here, and a single joined room in case 11.
                return new ReportRoomPresenter(11, matrixClient5, encryptionService);
            case 10:
                Context context5 = (Context) instanceFactory.invoke();
                CoroutineDispatchers dispatchers2 = (CoroutineDispatchers) provider.invoke();
                context5.getClass();
                dispatchers2.getClass();
                return new ImageCompressor(context5, dispatchers2);
            case 11:
                JoinedRustRoom joinedRustRoom = (JoinedRustRoom) instanceFactory.invoke();
                RustEncryptionService encryptionService2 = (RustEncryptionService) provider.invoke();
                joinedRustRoom.getClass();
                encryptionService2.getClass();
                return new ReportRoomPresenter(12, joinedRustRoom, encryptionService2);
            case 12:
                JoinedRustRoom joinedRustRoom2 = (JoinedRustRoom) instanceFactory.invoke();
                VerifiedUserSendFailureFactory verifiedUserSendFailureFactory = (VerifiedUserSendFailureFactory) provider.invoke();
                joinedRustRoom2.getClass();
                verifiedUserSendFailureFactory.getClass();
                return new ReportRoomPresenter(13, joinedRustRoom2, verifiedUserSendFailureFactory);
            case 13:
                RustMatrixClient matrixClient6 = (RustMatrixClient) instanceFactory.invoke();
                CoroutineDispatchers dispatchers3 = (CoroutineDispatchers) provider.invoke();
                matrixClient6.getClass();
                dispatchers3.getClass();
                // Takes dispatchers rather than a scope; case 15 instead reads a CoroutineScope
                // directly from its provider.
                return new DefaultMarkAsFullyRead(matrixClient6, dispatchers3);
            case 14:
                JoinedRustRoom joinedRustRoom3 = (JoinedRustRoom) instanceFactory.invoke();
                DefaultSessionPreferencesStore preferencesStore = (DefaultSessionPreferencesStore) provider.invoke();
                joinedRustRoom3.getClass();
                preferencesStore.getClass();
                return new ReportRoomPresenter(15, joinedRustRoom3, preferencesStore);
            case 15:
                Context context6 = (Context) instanceFactory.invoke();
                CoroutineScope coroutineScope = (CoroutineScope) provider.invoke();
                context6.getClass();
                coroutineScope.getClass();
                // This is the only case whose provider yields a CoroutineScope itself. Case 4 also
                // uses a scope, but reads it from the client's field.
                return new DefaultNetworkMonitor(context6, coroutineScope);
            case 16:
                RustMatrixClient matrixClient7 = (RustMatrixClient) instanceFactory.invoke();
                DefaultFeatureFlagService featureFlagService = (DefaultFeatureFlagService) provider.invoke();
                matrixClient7.getClass();
                featureFlagService.getClass();
                return new ReportRoomPresenter(16, matrixClient7, featureFlagService);
            case 17:
                Context context7 = (Context) instanceFactory.invoke();
                BuildMeta buildMeta2 = (BuildMeta) provider.invoke();
                context7.getClass();
                buildMeta2.getClass();
                // Cases 17 and 20 read the same Context and BuildMeta pair. Case 20 also passes
                // the fixed leading int 2 to PlatformAutofillManagerImpl.
                return new SonderMatrixDevicesService(context7, buildMeta2);
            case 18:
                BaseRoom baseRoom = (BaseRoom) instanceFactory.invoke();
                CoroutineDispatchers dispatchers4 = (CoroutineDispatchers) provider.invoke();
                baseRoom.getClass();
                dispatchers4.getClass();
                // RoomFlowNode's constructor takes an OkHttpCall$1, the type built here from a
                // BaseRoom and dispatchers. Cases 11, 12, 14 and 19 cast their room to
                // JoinedRustRoom instead.
                return new OkHttpCall$1(baseRoom, dispatchers4);
            case 19:
                JoinedRustRoom joinedRustRoom4 = (JoinedRustRoom) instanceFactory.invoke();
                AnalyticsService analyticsService = (AnalyticsService) provider.invoke();
                joinedRustRoom4.getClass();
                analyticsService.getClass();
                // Cases 19, 21 and 27 all read AnalyticsService. Only this case pairs it with a
                // joined room; cases 21 and 27 pair it with a client and build
                // DefaultStartDMAction and DefaultJoinRoom.
                return new ChangeRolesPresenter(joinedRustRoom4, analyticsService);
            case 20:
                Context context8 = (Context) instanceFactory.invoke();
                BuildMeta buildMeta3 = (BuildMeta) provider.invoke();
                context8.getClass();
                buildMeta3.getClass();
                return new PlatformAutofillManagerImpl(context8, buildMeta3, 2);
            case 21:
                RustMatrixClient matrixClient8 = (RustMatrixClient) instanceFactory.invoke();
                AnalyticsService analyticsService2 = (AnalyticsService) provider.invoke();
                matrixClient8.getClass();
                analyticsService2.getClass();
                return new DefaultStartDMAction(matrixClient8, analyticsService2);
            case 22:
                Context context9 = (Context) instanceFactory.invoke();
                CoroutineDispatchers dispatchers5 = (CoroutineDispatchers) provider.invoke();
                context9.getClass();
                dispatchers5.getClass();
                return new ThumbnailFactory(context9, dispatchers5);
            case 23:
                Context context10 = (Context) instanceFactory.invoke();
                DefaultBuildVersionSdkIntProvider buildVersionSdkIntProvider = (DefaultBuildVersionSdkIntProvider) provider.invoke();
                context10.getClass();
                buildVersionSdkIntProvider.getClass();
                // The SDK level comes from an injected provider object rather than being read from
                // the platform here.
                return new AndroidFileSizeFormatter(context10, buildVersionSdkIntProvider);
            case 24:
                RustMatrixClient matrixClient9 = (RustMatrixClient) instanceFactory.invoke();
                AndroidStringProvider stringProvider = (AndroidStringProvider) provider.invoke();
                matrixClient9.getClass();
                stringProvider.getClass();
                // Cases 24 and 25 read the same client and string provider pair and return
                // different types. Case 25 also passes the fixed leading int 4.
                return new RoomMembershipContentFormatter(matrixClient9, stringProvider);
            case 25:
                RustMatrixClient matrixClient10 = (RustMatrixClient) instanceFactory.invoke();
                AndroidStringProvider stringProvider2 = (AndroidStringProvider) provider.invoke();
                matrixClient10.getClass();
                stringProvider2.getClass();
                return new SamplingContext(4, matrixClient10, stringProvider2);
            case 26:
                RustMatrixClient matrixClient11 = (RustMatrixClient) instanceFactory.invoke();
                DatabaseSessionStore databaseSessionStore = (DatabaseSessionStore) provider.invoke();
                matrixClient11.getClass();
                databaseSessionStore.getClass();
                // Cases 26 and 28 both pair the client with a DatabaseSessionStore, building this
                // service and DefaultSonderHiddenRoomsService respectively.
                return new DefaultUrlPreviewService(matrixClient11, databaseSessionStore);
            case 27:
                RustMatrixClient matrixClient12 = (RustMatrixClient) instanceFactory.invoke();
                AnalyticsService analyticsService3 = (AnalyticsService) provider.invoke();
                matrixClient12.getClass();
                analyticsService3.getClass();
                return new DefaultJoinRoom(matrixClient12, analyticsService3);
            case 28:
                RustMatrixClient matrixClient13 = (RustMatrixClient) instanceFactory.invoke();
                DatabaseSessionStore databaseSessionStore2 = (DatabaseSessionStore) provider.invoke();
                matrixClient13.getClass();
                databaseSessionStore2.getClass();
                return new DefaultSonderHiddenRoomsService(matrixClient13, databaseSessionStore2);
            // Any classId outside 0 to 28, negative values included, falls through to this branch.
            default:
                Context context11 = (Context) instanceFactory.invoke();
                context11.getClass();
                // The provider is null-checked but never invoked here. IntentResolver receives the
                // provider itself rather than a value from it.
                provider.getClass();
                // For a classId such as 29 or -1, this returns an IntentResolver built through its
                // Context-and-Provider constructor.
                return new IntentResolver(context11, provider);
        }
    }

    /**
     * Gives the same result as the first constructor; only the parameter order differs.
     */
    public SendQueues$MetroFactory(InstanceFactory instanceFactory, Provider provider, int i) {
        // As with the first constructor, neither dependency is invoked until invoke runs.
        this.classId = i;
        this.matrixClient = instanceFactory;
        this.syncService = provider;
    }
}
