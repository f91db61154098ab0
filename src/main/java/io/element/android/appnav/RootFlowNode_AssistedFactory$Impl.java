/*
 * Builds navigation nodes on demand. Each instance holds a fixed class id and a delegate object,
 * and create uses the id to pick one of thirty node kinds: ids 0 through 28, plus a default for
 * every other id. The chosen branch casts the delegate to the type it expects and takes the node's
 * dependencies from that delegate's provider fields or makes them with new. It null-checks most of
 * them and passes them, after the caller's build context and list, to the node's constructor. The
 * two fields never change after construction, so one instance always builds the same kind of node,
 * and nothing else is shared between calls.
 */
package io.element.android.appnav;

import app.sonder.di.RulerTrackingMap;
import app.sonder.di.WeakReference;
import app.sonder.di.WorkLauncherImpl;

import app.sonder.di.DefaultRoomGraphFactory;
import app.sonder.di.DefaultRoomGraphFactory$MetroFactory;
import app.sonder.oidc.DefaultOAuthRedirectUrlProvider$MetroFactory;

import com.fentevel.epitaph.core.FD;
import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import app.sonder.di.Joiner$MapJoiner;
import app.sonder.di.j;
import app.sonder.di.MessageCodec;
import app.sonder.di.g1;
import app.sonder.di.i;
import app.sonder.di.j0;
import app.sonder.di.l0;
import app.sonder.di.u;
import app.sonder.di.y0;
import app.sonder.di.PostHog$Companion;

import app.sonder.di.Pool;
import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.InstanceFactory;

import io.element.android.appnav.di.MatrixSessionCache;
import io.element.android.appnav.intent.IntentResolver;
import io.element.android.appnav.intent.IntentResolver$MetroFactory;
import io.element.android.appnav.loggedin.LoggedInNode;
import io.element.android.appnav.loggedin.LoggedInPresenter;
import io.element.android.appnav.loggedin.LoggedInPresenter$MetroFactory;
import io.element.android.appnav.loggedin.SendQueues;
import io.element.android.appnav.loggedin.SendQueues$MetroFactory;
import io.element.android.appnav.room.RoomFlowNode;
import io.element.android.appnav.room.joined.JoinedRoomFlowNode;
import io.element.android.appnav.room.joined.JoinedRoomLoadedFlowNode;
import io.element.android.appnav.room.joined.JoinedRoomLoadedFlowNode$MetroFactory;
import io.element.android.appnav.root.RootNavStateFlowFactory$MetroFactory;
import io.element.android.appnav.root.RootPresenter;
import io.element.android.appnav.root.RootPresenter$MetroFactory;
import io.element.android.features.analytics.impl.AnalyticsOptInNode;
import io.element.android.features.analytics.impl.AnalyticsOptInPresenter;
import io.element.android.features.announcement.impl.DefaultAnnouncementService;
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint;
import io.element.android.features.createroom.impl.addpeople.AddPeopleNode;
import io.element.android.features.createroom.impl.configureroom.ConfigureRoomNode;
import io.element.android.features.createroom.impl.configureroom.ConfigureRoomPresenter$Factory$Impl;
import io.element.android.features.enterprise.impl.DefaultEnterpriseService;
import io.element.android.features.enterprise.impl.DefaultSessionEnterpriseService;
import io.element.android.features.forward.impl.DefaultForwardEntryPoint;
import io.element.android.features.forward.impl.ForwardMessagesNode;
import io.element.android.features.forward.impl.ForwardMessagesPresenter$Factory$Impl;
import io.element.android.features.ftue.impl.DefaultFtueEntryPoint;
import io.element.android.features.ftue.impl.FtueFlowNode;
import io.element.android.features.ftue.impl.FtueFlowNode$MetroFactory;
import io.element.android.features.ftue.impl.notifications.NotificationsOptInNode;
import io.element.android.features.ftue.impl.notifications.NotificationsOptInPresenter$Factory$Impl;
import io.element.android.features.ftue.impl.sessionverification.FtueSessionVerificationFlowNode;
import io.element.android.features.ftue.impl.sessionverification.choosemode.ChooseSelfVerificationModeNode;
import io.element.android.features.ftue.impl.state.DefaultFtueService;
import io.element.android.features.home.impl.DefaultHomeEntryPoint;
import io.element.android.features.home.impl.HomeFlowNode;
import io.element.android.features.home.impl.HomeFlowNode$MetroFactory;
import io.element.android.features.home.impl.HomePresenter;
import io.element.android.features.home.impl.HomePresenter$MetroFactory;
import io.element.android.features.home.impl.sonder.settings.SonderHomeSettingsHostNode;
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView;
import io.element.android.features.invite.impl.declineandblock.DeclineAndBlockNode;
import io.element.android.features.invite.impl.declineandblock.DeclineAndBlockPresenter$Factory$Impl;
import io.element.android.features.invite.impl.declineandblock.DefaultDeclineAndBlockEntryPoint;
import io.element.android.features.invitepeople.impl.DefaultInvitePeoplePresenter$Factory$Impl;
import io.element.android.features.invitepeople.impl.DefaultInvitePeopleRenderer;
import io.element.android.features.joinroom.impl.DefaultJoinRoomEntryPoint;
import io.element.android.features.joinroom.impl.JoinRoomFlowNode;
import io.element.android.features.knockrequests.impl.list.KnockRequestsListNode;
import io.element.android.features.leaveroom.impl.InternalLeaveRoomRenderer;
import io.element.android.features.licenses.impl.list.DependencyLicensesListNode;
import io.element.android.features.linknewdevice.impl.DefaultLinkNewDeviceEntryPoint;
import io.element.android.features.linknewdevice.impl.LinkNewDesktopHandler;
import io.element.android.features.linknewdevice.impl.LinkNewDeviceFlowNode;
import io.element.android.features.linknewdevice.impl.LinkNewMobileHandler;
import io.element.android.features.linknewdevice.impl.screens.desktop.DesktopNoticeNode;
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberNode;
import io.element.android.features.linknewdevice.impl.screens.number.EnterNumberPresenter$Factory$Impl;
import io.element.android.features.linknewdevice.impl.screens.qrcode.ShowQrCodeNode;
import io.element.android.features.linknewdevice.impl.screens.qrcode.ShowQrCodePresenter$Factory$Impl;
import io.element.android.features.linknewdevice.impl.screens.root.LinkNewDeviceRootNode;
import io.element.android.features.linknewdevice.impl.screens.scan.ScanQrCodeNode;
import io.element.android.features.location.impl.DefaultLocationService$MetroFactory;
import io.element.android.features.location.impl.live.DefaultActiveLiveLocationShareManager;
import io.element.android.features.location.impl.share.ShareLocationNode;
import io.element.android.features.location.impl.share.ShareLocationNode$MetroFactory;
import io.element.android.features.location.impl.share.ShareLocationPresenter$Factory$Impl;
import io.element.android.features.location.impl.show.ShowLocationNode;
import io.element.android.features.location.impl.show.ShowLocationNode$MetroFactory;
import io.element.android.features.location.impl.show.ShowLocationPresenter$Factory$Impl;
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint;
import io.element.android.features.login.impl.DefaultLoginEntryPoint;
import io.element.android.features.login.impl.accesscontrol.DefaultAccountProviderAccessControl;
import io.element.android.features.login.impl.sonder.SonderAuthApi;
import io.element.android.features.logout.impl.DefaultLogoutUseCase$MetroFactory;
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView;
import io.element.android.features.messages.impl.DefaultMessagesEntryPoint;
import io.element.android.features.networkmonitor.api.NetworkMonitor;
import io.element.android.features.preferences.impl.DefaultPreferencesEntryPoint;
import io.element.android.features.preferences.impl.sonder.SonderEmbeddedSettingsNavigator;
import io.element.android.features.preferences.impl.sonder.SonderPreferencesBackHandler;
import io.element.android.features.rageshake.impl.bugreport.DefaultBugReportEntryPoint;
import io.element.android.features.reportroom.impl.DefaultReportRoom;
import io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint;
import io.element.android.features.reportroom.impl.ReportRoomNode$MetroFactory;
import io.element.android.features.reportroom.impl.ReportRoomPresenter;
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint;
import io.element.android.features.roomdetails.impl.DefaultRoomDetailsEntryPoint;
import io.element.android.features.securebackup.impl.DefaultSecureBackupEntryPoint;
import io.element.android.features.share.impl.ShareNode$MetroFactory;
import io.element.android.features.signedout.impl.SignedOutNode$MetroFactory;
import io.element.android.features.space.impl.DefaultSpaceEntryPoint;
import io.element.android.features.space.impl.leave.LeaveSpacePresenter;
import io.element.android.features.space.impl.root.SpacePresenter$MetroFactory;
import io.element.android.features.startchat.impl.DefaultStartChatEntryPoint;
import io.element.android.features.userprofile.impl.DefaultUserProfileEntryPoint;
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint;
import io.element.android.libraries.architecture.AssistedNodeFactory;
import io.element.android.libraries.architecture.Presenter;
import io.element.android.libraries.audio.impl.DefaultAudioFocus$MetroFactory;
import io.element.android.libraries.core.meta.BuildMeta;
import io.element.android.libraries.deeplink.impl.usecase.DefaultInviteFriendsUseCase;
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher;
import io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService;
import io.element.android.libraries.matrix.impl.RustMatrixClient;
import io.element.android.libraries.matrix.impl.sync.RustSyncService;
import io.element.android.libraries.matrix.ui.media.DefaultImageLoaderHolder;
import io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow;
import io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore;
import io.element.android.libraries.push.impl.DefaultPushService$MetroFactory;
import io.element.android.libraries.push.impl.notifications.conversations.DefaultNotificationConversationService;
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint;
import io.element.android.libraries.roomselect.impl.RoomSelectSearchDataSource$MetroFactory;
import io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore;
import io.element.android.services.analytics.api.AnalyticsService;
import io.element.android.services.analytics.impl.watchers.DefaultAnalyticsColdStartWatcher;
import io.element.android.services.appnavstate.impl.DefaultActiveRoomsHolder;
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import app.sonder.di.OkHttpCall$1;
import app.sonder.di.Retrofit;

/**
 * Callers see only AssistedNodeFactory and its single create method, so they can't tell which node
 * kind an instance returns. Only the class id given at construction decides that, and the pairing
 * of id and delegate is made wherever instances are created.
 */
public final class RootFlowNode_AssistedFactory$Impl implements AssistedNodeFactory {
    /**
     * Chooses the branch in create. Values 0 to 28 each pick one node kind. Any other value,
     * whether negative or above 28, falls to the default branch, which builds a ShowLocationNode.
     * The field is final, so repeated create calls on one instance always take the same branch.
     */
    public final int $r8$classId;
    /**
     * Typed as Object because its real type depends on the branch: id 0 expects a g1, id 2 a
     * LoggedInFlowNode$MetroFactory and id 5 an IntentResolver. create casts it again on every
     * call. A delegate of the wrong type for the id therefore throws ClassCastException only when
     * create runs, not when the instance is built.
     */
    public final Object delegateFactory;

    /**
     * Stores both values with no checks. A wrong delegate type fails at the first create call with
     * ClassCastException. A null delegate passes the cast and then fails with NullPointerException
     * at the first field read on it, after buildContext has been checked.
     */
    public RootFlowNode_AssistedFactory$Impl(int classId, Object delegateFactory) {
        this.$r8$classId = classId;
        this.delegateFactory = delegateFactory;
    }

    // Each class id selects which node this merged factory builds.
    @Override
    public final Node create(BuildContext buildContext, List list) {
        // Every branch starts with buildContext.getClass(), which throws NullPointerException on a
        // null context before any provider is invoked, so a bad context never triggers dependency
        // creation. The list argument is never checked and reaches each node constructor as given.
        // Example: an instance built with id 4 and a Pool delegate skips all other branches, reads
        // pool as a LoggedInPresenter$MetroFactory, invokes it once and returns a LoggedInNode.
        switch (this.$r8$classId) {
            case 0: {
                buildContext.getClass();
                // Each provider field is invoked once per create call, in the same order as the
                // RootFlowNode constructor's arguments. Whether a call returns a shared or a fresh
                // object is up to the provider. The casts on the results, not the field names, fix
                // what the node receives.
                g1 factory = (g1) this.delegateFactory;
                DatabaseSessionStore defaultSessionStore = (DatabaseSessionStore) ((Provider) factory.a).invoke();
                DefaultAccountProviderAccessControl defaultAccountProviderAccessControl = (DefaultAccountProviderAccessControl) ((Provider) factory.d).invoke();
                // The result of field e is cast to RulerTrackingMap, and the result of field h to
                // RootPresenter. Neither value is null-checked below, so each reaches the node
                // exactly as its factory returns it.
                RulerTrackingMap rulerTrackingMap = (RulerTrackingMap) ((RootNavStateFlowFactory$MetroFactory) factory.e).invoke();
                MatrixSessionCache matrixSessionCache = (MatrixSessionCache) ((Provider) factory.g).invoke();
                RootPresenter rootPresenter = (RootPresenter) ((RootPresenter$MetroFactory) factory.h).invoke();
                // These three collaborators are made with new on every call instead of coming from
                // the delegate, so each RootFlowNode gets its own instances. Objects made this way
                // can't be null, which is why none of them appears among the checks below. Their
                // constructor arguments are passed exactly as written.
                DefaultBugReportEntryPoint defaultBugReportEntryPoint = new DefaultBugReportEntryPoint(0);
                MessageCodec messageCodec = new MessageCodec(25);
                PostHog$Companion companion = new PostHog$Companion(25);
                IntentResolver intentResolver = (IntentResolver) ((IntentResolver$MetroFactory) factory.k).invoke();
                DefaultOAuthActionFlow defaultOAuthActionFlow = (DefaultOAuthActionFlow) ((Provider) factory.m).invoke();
                DefaultFeatureFlagService defaultFeatureFlagService = (DefaultFeatureFlagService) ((Provider) factory.n).invoke();
                DefaultAnnouncementService defaultAnnouncementService = (DefaultAnnouncementService) ((Provider) factory.o).invoke();
                AnalyticsService analyticsService = (AnalyticsService) ((Provider) factory.p).invoke();
                DefaultAnalyticsColdStartWatcher defaultAnalyticsColdStartWatcher = (DefaultAnalyticsColdStartWatcher) ((Provider) factory.q).invoke();
                CoroutineScope coroutineScope = (CoroutineScope) ((Provider) factory.l).invoke();
                // Null checks run only after all providers have been invoked. A null from an early
                // provider therefore still lets every later provider run before the
                // NullPointerException is thrown. Nine provider results are checked here. The
                // values from fields e, h and k are passed on as returned.
                defaultSessionStore.getClass();
                defaultAccountProviderAccessControl.getClass();
                matrixSessionCache.getClass();
                defaultOAuthActionFlow.getClass();
                defaultFeatureFlagService.getClass();
                defaultAnnouncementService.getClass();
                analyticsService.getClass();
                defaultAnalyticsColdStartWatcher.getClass();
                coroutineScope.getClass();
                // Arguments are positional and must match the RootFlowNode constructor. The
                // context and list come first, then fifteen dependencies in the order they were
                // obtained above.
                return new RootFlowNode(buildContext, list, defaultSessionStore, defaultAccountProviderAccessControl, rulerTrackingMap, matrixSessionCache, rootPresenter, defaultBugReportEntryPoint, messageCodec, companion, intentResolver, defaultOAuthActionFlow, defaultFeatureFlagService, defaultAnnouncementService, analyticsService, defaultAnalyticsColdStartWatcher, coroutineScope);
            }
            case 1: {
                buildContext.getClass();
                // The delegate is read here only for two provider fields. The processor field is
                // invoked as a DefaultRoomGraphFactory$MetroFactory and its result is cast to
                // WeakReference. The workTaskExecutor field yields the image loader holder. Only
                // that holder is null-checked before LoggedInAppScopeFlowNode is built.
                WorkLauncherImpl factory = (WorkLauncherImpl) this.delegateFactory;
                WeakReference activeRoomsHolderGraphs = (WeakReference) ((DefaultRoomGraphFactory$MetroFactory) factory.processor).invoke();
                DefaultImageLoaderHolder defaultImageLoaderHolder = (DefaultImageLoaderHolder) ((Provider) factory.workTaskExecutor).invoke();
                defaultImageLoaderHolder.getClass();
                return new LoggedInAppScopeFlowNode(buildContext, list, activeRoomsHolderGraphs, defaultImageLoaderHolder);
            }
            case 2: {
                buildContext.getClass();
                LoggedInFlowNode$MetroFactory metroFactory = (LoggedInFlowNode$MetroFactory) this.delegateFactory;
                // Five entry points (home, start chat, user profile, FTUE and link new device) are
                // made with new on every call, so they need no null check. The remaining
                // dependencies come from the metro factory's provider fields.
                DefaultHomeEntryPoint defaultHomeEntryPoint = new DefaultHomeEntryPoint();
                DefaultPreferencesEntryPoint defaultPreferencesEntryPoint = (DefaultPreferencesEntryPoint) metroFactory.preferencesEntryPoint.invoke();
                DefaultStartChatEntryPoint defaultStartChatEntryPoint = new DefaultStartChatEntryPoint();
                DefaultAppNavigationStateService defaultAppNavigationStateService = (DefaultAppNavigationStateService) metroFactory.appNavigationStateService.invoke();
                DefaultSecureBackupEntryPoint defaultSecureBackupEntryPoint = (DefaultSecureBackupEntryPoint) metroFactory.secureBackupEntryPoint.invoke();
                DefaultUserProfileEntryPoint defaultUserProfileEntryPoint = new DefaultUserProfileEntryPoint();
                DefaultFtueEntryPoint defaultFtueEntryPoint = new DefaultFtueEntryPoint();
                DefaultLinkNewDeviceEntryPoint defaultLinkNewDeviceEntryPoint = new DefaultLinkNewDeviceEntryPoint();
                CoroutineScope coroutineScope = (CoroutineScope) metroFactory.sessionCoroutineScope.invoke();
                DefaultFtueService defaultFtueService = (DefaultFtueService) metroFactory.ftueService.invoke();
                // FD, j and j0 are also built fresh on each call. Their constructor arguments are
                // passed exactly as written, and the node receives these new objects rather than
                // any instance shared with other nodes.
                FD activeRoomsHolderGraphs = new FD(24);
                j matrixSendQueues = new j(24);
                RustMatrixClient rustMatrixClient = (RustMatrixClient) metroFactory.matrixClient.invoke();
                SendQueues sendQueues = (SendQueues) metroFactory.sendingQueue.invoke();
                j0 mediaPreviewConfigMigrationGraphs = new j0(25);
                // The result of the mediaPreviewConfigMigration provider is cast to
                // IntentResolver, and the result of analyticsRoomListStateWatcher is cast to
                // Retrofit. Because the fields are invoked untyped, a provider that yields some
                // other type fails here with ClassCastException at run time, not at compile time.
                IntentResolver intentResolver = (IntentResolver) metroFactory.mediaPreviewConfigMigration.invoke();
                DefaultSessionEnterpriseService defaultSessionEnterpriseService = (DefaultSessionEnterpriseService) metroFactory.sessionEnterpriseService.invoke();
                NetworkMonitor networkMonitor = (NetworkMonitor) metroFactory.networkMonitor.invoke();
                DefaultNotificationConversationService defaultNotificationConversationService = (DefaultNotificationConversationService) metroFactory.notificationConversationService.invoke();
                RustSyncService rustSyncService = (RustSyncService) metroFactory.syncService.invoke();
                DefaultEnterpriseService enterpriseService = (DefaultEnterpriseService) metroFactory.enterpriseService.invoke();
                DefaultAppPreferencesStore defaultAppPreferencesStore = (DefaultAppPreferencesStore) metroFactory.appPreferencesStore.invoke();
                DefaultFeatureFlagService defaultFeatureFlagService = (DefaultFeatureFlagService) metroFactory.featureFlagService.invoke();
                BuildMeta buildMeta = (BuildMeta) metroFactory.buildMeta.invoke();
                SnackbarDispatcher snackbarDispatcher = (SnackbarDispatcher) metroFactory.snackbarDispatcher.invoke();
                AnalyticsService analyticsService = (AnalyticsService) metroFactory.analyticsService.invoke();
                Retrofit retrofit = (Retrofit) metroFactory.analyticsRoomListStateWatcher.invoke();
                DefaultCreateRoomEntryPoint defaultCreateRoomEntryPoint = (DefaultCreateRoomEntryPoint) metroFactory.createRoomEntryPoint.invoke();
                DefaultActiveLiveLocationShareManager activeLiveLocationShareManager = (DefaultActiveLiveLocationShareManager) metroFactory.activeLiveLocationShareManager.invoke();
                // Nineteen of the twenty-one provider results are null-checked. The intentResolver
                // and retrofit values are not, and neither are the eight objects made with new
                // above. The checks come after every provider has been invoked.
                defaultPreferencesEntryPoint.getClass();
                defaultAppNavigationStateService.getClass();
                defaultSecureBackupEntryPoint.getClass();
                coroutineScope.getClass();
                defaultFtueService.getClass();
                rustMatrixClient.getClass();
                sendQueues.getClass();
                defaultSessionEnterpriseService.getClass();
                networkMonitor.getClass();
                defaultNotificationConversationService.getClass();
                rustSyncService.getClass();
                enterpriseService.getClass();
                defaultAppPreferencesStore.getClass();
                defaultFeatureFlagService.getClass();
                buildMeta.getClass();
                snackbarDispatcher.getClass();
                analyticsService.getClass();
                defaultCreateRoomEntryPoint.getClass();
                activeLiveLocationShareManager.getClass();
                // Twenty-nine dependencies follow the context and list, in the same order they
                // were obtained. Because they are positional, adding a dependency means changing
                // both this call and the LoggedInFlowNode constructor together.
                return new LoggedInFlowNode(buildContext, list, defaultHomeEntryPoint, defaultPreferencesEntryPoint, defaultStartChatEntryPoint, defaultAppNavigationStateService, defaultSecureBackupEntryPoint, defaultUserProfileEntryPoint, defaultFtueEntryPoint, defaultLinkNewDeviceEntryPoint, coroutineScope, defaultFtueService, activeRoomsHolderGraphs, matrixSendQueues, rustMatrixClient, sendQueues, mediaPreviewConfigMigrationGraphs, intentResolver, defaultSessionEnterpriseService, networkMonitor, defaultNotificationConversationService, rustSyncService, enterpriseService, defaultAppPreferencesStore, defaultFeatureFlagService, buildMeta, snackbarDispatcher, analyticsService, retrofit, defaultCreateRoomEntryPoint, activeLiveLocationShareManager);
            }
            case 3: {
                buildContext.getClass();
                // Only the login entry point is made with new. The image loader holder and the
                // cold-start watcher come from providers, and both are checked before
                // NotLoggedInFlowNode is built.
                NotLoggedInFlowNode$MetroFactory metroFactory = (NotLoggedInFlowNode$MetroFactory) this.delegateFactory;
                DefaultLoginEntryPoint defaultLoginEntryPoint = new DefaultLoginEntryPoint();
                DefaultImageLoaderHolder defaultImageLoaderHolder = (DefaultImageLoaderHolder) metroFactory.imageLoaderHolder.invoke();
                DefaultAnalyticsColdStartWatcher defaultAnalyticsColdStartWatcher = (DefaultAnalyticsColdStartWatcher) metroFactory.analyticsColdStartWatcher.invoke();
                defaultImageLoaderHolder.getClass();
                defaultAnalyticsColdStartWatcher.getClass();
                return new NotLoggedInFlowNode(buildContext, list, defaultLoginEntryPoint, defaultImageLoaderHolder, defaultAnalyticsColdStartWatcher);
            }
            case 4: {
                buildContext.getClass();
                // The Pool delegate's pool field holds the presenter factory. The presenter it
                // returns is passed without a null check, so LoggedInNode receives whatever that
                // factory produces.
                LoggedInPresenter loggedInPresenter = (LoggedInPresenter) ((LoggedInPresenter$MetroFactory) ((Pool) this.delegateFactory).pool).invoke();
                return new LoggedInNode(buildContext, list, loggedInPresenter);
            }
            case 5: {
                buildContext.getClass();
                // The IntentResolver delegate is used only as a holder of three provider fields,
                // and the casts on their results differ from what the field names suggest.
                // oAuthIntentResolver yields the Matrix client, permalinkParser yields an
                // OkHttpCall$1, and shareIntentHandler yields the analytics service. Id 19 reads
                // the same three fields with other casts, so the id alone decides what each field
                // must hold.
                IntentResolver intentResolver = (IntentResolver) this.delegateFactory;
                RustMatrixClient rustMatrixClient = (RustMatrixClient) ((InstanceFactory) intentResolver.oAuthIntentResolver).invoke();
                DefaultJoinRoomEntryPoint defaultJoinRoomEntryPoint = new DefaultJoinRoomEntryPoint();
                // The join-room entry point and the PostHog$Companion are made fresh on each call,
                // and the latter's argument is passed as written. The other three values come from
                // the delegate's providers, and each is null-checked.
                PostHog$Companion companion = new PostHog$Companion(24);
                OkHttpCall$1 anonymousClass1 = (OkHttpCall$1) ((DefaultAudioFocus$MetroFactory) intentResolver.permalinkParser).invoke();
                AnalyticsService analyticsService = (AnalyticsService) ((Provider) intentResolver.shareIntentHandler).invoke();
                rustMatrixClient.getClass();
                anonymousClass1.getClass();
                analyticsService.getClass();
                return new RoomFlowNode(buildContext, list, rustMatrixClient, defaultJoinRoomEntryPoint, companion, anonymousClass1, analyticsService);
            }
            case 6: {
                buildContext.getClass();
                u factory = (u) this.delegateFactory;
                // Field a_2 is invoked as a DefaultAudioFocus$MetroFactory, and its result becomes
                // the report-room dependency. That value is not null-checked; only the analytics
                // service from field d is.
                DefaultReportRoom defaultReportRoom = (DefaultReportRoom) ((DefaultAudioFocus$MetroFactory) factory.a_2).invoke();
                AnalyticsService analyticsService = (AnalyticsService) ((Provider) factory.d).invoke();
                analyticsService.getClass();
                return new JoinedRoomFlowNode(buildContext, list, defaultReportRoom, analyticsService);
            }
            case 7: {
                buildContext.getClass();
                // The room details and space entry points are made with new. The other eight
                // dependencies come from the metro factory's providers, and all eight are
                // null-checked before JoinedRoomLoadedFlowNode is built.
                JoinedRoomLoadedFlowNode$MetroFactory metroFactory = (JoinedRoomLoadedFlowNode$MetroFactory) this.delegateFactory;
                DefaultMessagesEntryPoint defaultMessagesEntryPoint = (DefaultMessagesEntryPoint) metroFactory.messagesEntryPoint.invoke();
                DefaultRoomDetailsEntryPoint defaultRoomDetailsEntryPoint = new DefaultRoomDetailsEntryPoint();
                DefaultSpaceEntryPoint defaultSpaceEntryPoint = new DefaultSpaceEntryPoint();
                DefaultForwardEntryPoint defaultForwardEntryPoint = (DefaultForwardEntryPoint) metroFactory.forwardEntryPoint.invoke();
                DefaultAppNavigationStateService defaultAppNavigationStateService = (DefaultAppNavigationStateService) metroFactory.appNavigationStateService.invoke();
                CoroutineScope coroutineScope = (CoroutineScope) metroFactory.sessionCoroutineScope.invoke();
                RustMatrixClient rustMatrixClient = (RustMatrixClient) metroFactory.matrixClient.invoke();
                DefaultActiveRoomsHolder defaultActiveRoomsHolder = (DefaultActiveRoomsHolder) metroFactory.activeRoomsHolder.invoke();
                AnalyticsService analyticsService = (AnalyticsService) metroFactory.analyticsService.invoke();
                DefaultRoomGraphFactory defaultRoomGraphFactory = (DefaultRoomGraphFactory) metroFactory.roomGraphFactory.invoke();
                defaultMessagesEntryPoint.getClass();
                defaultForwardEntryPoint.getClass();
                defaultAppNavigationStateService.getClass();
                coroutineScope.getClass();
                rustMatrixClient.getClass();
                defaultActiveRoomsHolder.getClass();
                analyticsService.getClass();
                defaultRoomGraphFactory.getClass();
                return new JoinedRoomLoadedFlowNode(buildContext, list, defaultMessagesEntryPoint, defaultRoomDetailsEntryPoint, defaultSpaceEntryPoint, defaultForwardEntryPoint, defaultAppNavigationStateService, coroutineScope, rustMatrixClient, defaultActiveRoomsHolder, analyticsService, defaultRoomGraphFactory);
            }
            case 8: {
                buildContext.getClass();
                // The Joiner$MapJoiner's joiner field is cast to
                // DefaultLogoutUseCase$MetroFactory, and its result to AnalyticsOptInPresenter.
                // Ids 21 and 26 read the same field with different casts, so the delegate given
                // for each of these ids must hold a factory of the matching type.
                AnalyticsOptInPresenter analyticsOptInPresenter = (AnalyticsOptInPresenter) ((DefaultLogoutUseCase$MetroFactory) ((Joiner$MapJoiner) this.delegateFactory).joiner).invoke();
                return new AnalyticsOptInNode(buildContext, list, analyticsOptInPresenter);
            }
            case 9: {
                buildContext.getClass();
                // Shares the FtueFlowNode$MetroFactory delegate type with id 12, but reads its
                // defaultFtueService and lockScreenEntryPoint providers as the invite-people
                // presenter factory and renderer. What each field holds is decided where the
                // delegate is built, and this branch depends on that.
                FtueFlowNode$MetroFactory metroFactory = (FtueFlowNode$MetroFactory) this.delegateFactory;
                DefaultInvitePeoplePresenter$Factory$Impl invitePeoplePresenterFactory = (DefaultInvitePeoplePresenter$Factory$Impl) metroFactory.defaultFtueService.invoke();
                DefaultInvitePeopleRenderer defaultInvitePeopleRenderer = (DefaultInvitePeopleRenderer) metroFactory.lockScreenEntryPoint.invoke();
                invitePeoplePresenterFactory.getClass();
                defaultInvitePeopleRenderer.getClass();
                return new AddPeopleNode(buildContext, list, invitePeoplePresenterFactory, defaultInvitePeopleRenderer);
            }
            case 10: {
                buildContext.getClass();
                // Uses the same ShowLocationNode$MetroFactory delegate type as the default branch,
                // but casts the presenterFactory result to ConfigureRoomPresenter$Factory$Impl. A
                // delegate set up for the default branch would therefore fail with
                // ClassCastException under id 10.
                ShowLocationNode$MetroFactory metroFactory = (ShowLocationNode$MetroFactory) this.delegateFactory;
                ConfigureRoomPresenter$Factory$Impl configureRoomPresenterFactory = (ConfigureRoomPresenter$Factory$Impl) metroFactory.presenterFactory.invoke();
                AnalyticsService analyticsService = (AnalyticsService) metroFactory.analyticsService.invoke();
                configureRoomPresenterFactory.getClass();
                analyticsService.getClass();
                return new ConfigureRoomNode(buildContext, list, configureRoomPresenterFactory, analyticsService);
            }
            case 11: {
                buildContext.getClass();
                // Both the forward presenter factory and the room-select entry point come from the
                // ShareNode$MetroFactory delegate. Both are checked before ForwardMessagesNode is
                // built.
                ShareNode$MetroFactory metroFactory = (ShareNode$MetroFactory) this.delegateFactory;
                ForwardMessagesPresenter$Factory$Impl forwardMessagesPresenterFactory = (ForwardMessagesPresenter$Factory$Impl) metroFactory.presenterFactory.invoke();
                DefaultRoomSelectEntryPoint defaultRoomSelectEntryPoint = (DefaultRoomSelectEntryPoint) metroFactory.roomSelectEntryPoint.invoke();
                forwardMessagesPresenterFactory.getClass();
                defaultRoomSelectEntryPoint.getClass();
                return new ForwardMessagesNode(buildContext, list, forwardMessagesPresenterFactory, defaultRoomSelectEntryPoint);
            }
            case 12: {
                buildContext.getClass();
                FtueFlowNode$MetroFactory metroFactory = (FtueFlowNode$MetroFactory) this.delegateFactory;
                DefaultFtueService defaultFtueService = (DefaultFtueService) metroFactory.defaultFtueService.invoke();
                // The j object is made with new on each call and needs no check. The FTUE service
                // and lock screen entry point come from the delegate's providers, and both are
                // checked.
                j ftueDependency = new j(22);
                DefaultLockScreenEntryPoint defaultLockScreenEntryPoint = (DefaultLockScreenEntryPoint) metroFactory.lockScreenEntryPoint.invoke();
                defaultFtueService.getClass();
                defaultLockScreenEntryPoint.getClass();
                return new FtueFlowNode(buildContext, list, defaultFtueService, ftueDependency, defaultLockScreenEntryPoint);
            }
            case 13: {
                buildContext.getClass();
                // A single provider is read through the ReportRoomNode$MetroFactory delegate.
                // NotificationsOptInNode needs only the presenter factory, which is checked before
                // use.
                NotificationsOptInPresenter$Factory$Impl notificationsOptInPresenterFactory = (NotificationsOptInPresenter$Factory$Impl) ((ReportRoomNode$MetroFactory) this.delegateFactory).presenterFactory.invoke();
                notificationsOptInPresenterFactory.getClass();
                return new NotificationsOptInNode(buildContext, list, notificationsOptInPresenterFactory);
            }
            case 14: {
                buildContext.getClass();
                // The delegate's roomListService and coroutineDispatchers fields are read as the
                // outgoing verification and secure backup entry points. Id 17 uses the same
                // delegate type but casts the same two fields to other types.
                RoomSelectSearchDataSource$MetroFactory metroFactory = (RoomSelectSearchDataSource$MetroFactory) this.delegateFactory;
                DefaultOutgoingVerificationEntryPoint defaultOutgoingVerificationEntryPoint = (DefaultOutgoingVerificationEntryPoint) metroFactory.roomListService.invoke();
                DefaultSecureBackupEntryPoint defaultSecureBackupEntryPoint = (DefaultSecureBackupEntryPoint) metroFactory.coroutineDispatchers.invoke();
                defaultOutgoingVerificationEntryPoint.getClass();
                defaultSecureBackupEntryPoint.getClass();
                return new FtueSessionVerificationFlowNode(buildContext, list, defaultOutgoingVerificationEntryPoint, defaultSecureBackupEntryPoint);
            }
            case 15: {
                buildContext.getClass();
                i factory = (i) this.delegateFactory;
                // The presenter from a_2 is typed only as Presenter and is not null-checked. The
                // logout view from b_2 is checked, so ChooseSelfVerificationModeNode always
                // receives a non-null view.
                Presenter presenter = (Presenter) ((DefaultLogoutUseCase$MetroFactory) factory.a_2).invoke();
                DefaultDirectLogoutView defaultDirectLogoutView = (DefaultDirectLogoutView) ((Provider) factory.b_2).invoke();
                defaultDirectLogoutView.getClass();
                return new ChooseSelfVerificationModeNode(buildContext, list, presenter, defaultDirectLogoutView);
            }
            case 16: {
                buildContext.getClass();
                HomeFlowNode$MetroFactory metroFactory = (HomeFlowNode$MetroFactory) this.delegateFactory;
                RustMatrixClient rustMatrixClient = (RustMatrixClient) metroFactory.matrixClient.invoke();
                HomePresenter homePresenter = (HomePresenter) ((HomePresenter$MetroFactory) metroFactory.presenter).invoke();
                // The contactsPresenter field is invoked as a DefaultPushService$MetroFactory, and
                // its result is kept only as a Presenter. This value and homePresenter are the two
                // dependencies not null-checked below. The other twelve are checked.
                Presenter presenter = (Presenter) ((DefaultPushService$MetroFactory) metroFactory.contactsPresenter).invoke();
                DefaultInviteFriendsUseCase defaultInviteFriendsUseCase = (DefaultInviteFriendsUseCase) metroFactory.inviteFriendsUseCase.invoke();
                AnalyticsService analyticsService = (AnalyticsService) metroFactory.analyticsService.invoke();
                DefaultAcceptDeclineInviteView defaultAcceptDeclineInviteView = (DefaultAcceptDeclineInviteView) metroFactory.acceptDeclineInviteView.invoke();
                DefaultDirectLogoutView defaultDirectLogoutView = (DefaultDirectLogoutView) metroFactory.directLogoutView.invoke();
                DefaultReportRoomEntryPoint defaultReportRoomEntryPoint = (DefaultReportRoomEntryPoint) metroFactory.reportRoomEntryPoint.invoke();
                DefaultDeclineAndBlockEntryPoint defaultDeclineAndBlockEntryPoint = (DefaultDeclineAndBlockEntryPoint) metroFactory.declineInviteAndBlockUserEntryPoint.invoke();
                DefaultChangeRoomMemberRolesEntyPoint defaultChangeRoomMemberRolesEntyPoint = (DefaultChangeRoomMemberRolesEntyPoint) metroFactory.changeRoomMemberRolesEntryPoint.invoke();
                InternalLeaveRoomRenderer internalLeaveRoomRenderer = (InternalLeaveRoomRenderer) metroFactory.leaveRoomRenderer.invoke();
                SonderEmbeddedSettingsNavigator sonderEmbeddedSettingsNavigator = (SonderEmbeddedSettingsNavigator) metroFactory.sonderEmbeddedSettingsNavigator.invoke();
                SonderPreferencesBackHandler sonderPreferencesBackHandler = (SonderPreferencesBackHandler) metroFactory.sonderPreferencesBackHandler.invoke();
                CoroutineScope coroutineScope = (CoroutineScope) metroFactory.sessionCoroutineScope.invoke();
                rustMatrixClient.getClass();
                defaultInviteFriendsUseCase.getClass();
                analyticsService.getClass();
                defaultAcceptDeclineInviteView.getClass();
                defaultDirectLogoutView.getClass();
                defaultReportRoomEntryPoint.getClass();
                defaultDeclineAndBlockEntryPoint.getClass();
                defaultChangeRoomMemberRolesEntyPoint.getClass();
                internalLeaveRoomRenderer.getClass();
                sonderEmbeddedSettingsNavigator.getClass();
                sonderPreferencesBackHandler.getClass();
                coroutineScope.getClass();
                // Fourteen dependencies follow the context and list, positionally and in the order
                // they were obtained above.
                return new HomeFlowNode(buildContext, list, rustMatrixClient, homePresenter, presenter, defaultInviteFriendsUseCase, analyticsService, defaultAcceptDeclineInviteView, defaultDirectLogoutView, defaultReportRoomEntryPoint, defaultDeclineAndBlockEntryPoint, defaultChangeRoomMemberRolesEntyPoint, internalLeaveRoomRenderer, sonderEmbeddedSettingsNavigator, sonderPreferencesBackHandler, coroutineScope);
            }
            case 17: {
                buildContext.getClass();
                // Same delegate type and fields as id 14. Here roomListService yields the
                // preferences entry point and coroutineDispatchers the embedded settings
                // navigator, and both are checked.
                RoomSelectSearchDataSource$MetroFactory metroFactory = (RoomSelectSearchDataSource$MetroFactory) this.delegateFactory;
                DefaultPreferencesEntryPoint defaultPreferencesEntryPoint = (DefaultPreferencesEntryPoint) metroFactory.roomListService.invoke();
                SonderEmbeddedSettingsNavigator sonderEmbeddedSettingsNavigator = (SonderEmbeddedSettingsNavigator) metroFactory.coroutineDispatchers.invoke();
                defaultPreferencesEntryPoint.getClass();
                sonderEmbeddedSettingsNavigator.getClass();
                return new SonderHomeSettingsHostNode(buildContext, list, defaultPreferencesEntryPoint, sonderEmbeddedSettingsNavigator);
            }
            case 18: {
                buildContext.getClass();
                // SignedOutNode$MetroFactory delegates serve ids 18, 24 and 25. Each of those
                // branches reads presenterFactory and casts the result to the presenter factory of
                // its own node.
                DeclineAndBlockPresenter$Factory$Impl declineAndBlockPresenterFactory = (DeclineAndBlockPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) this.delegateFactory).presenterFactory.invoke();
                declineAndBlockPresenterFactory.getClass();
                return new DeclineAndBlockNode(buildContext, list, declineAndBlockPresenterFactory);
            }
            case 19: {
                buildContext.getClass();
                IntentResolver intentResolver = (IntentResolver) this.delegateFactory;
                // oAuthIntentResolver is invoked as a SpacePresenter$MetroFactory and yields a y0,
                // which is passed without a check. The accept-decline view and the
                // decline-and-block entry point are checked before JoinRoomFlowNode is built.
                y0 presenter = (y0) ((SpacePresenter$MetroFactory) intentResolver.oAuthIntentResolver).invoke();
                DefaultAcceptDeclineInviteView defaultAcceptDeclineInviteView = (DefaultAcceptDeclineInviteView) ((Provider) intentResolver.permalinkParser).invoke();
                DefaultDeclineAndBlockEntryPoint defaultDeclineAndBlockEntryPoint = (DefaultDeclineAndBlockEntryPoint) ((Provider) intentResolver.shareIntentHandler).invoke();
                defaultAcceptDeclineInviteView.getClass();
                defaultDeclineAndBlockEntryPoint.getClass();
                return new JoinRoomFlowNode(buildContext, list, presenter, defaultAcceptDeclineInviteView, defaultDeclineAndBlockEntryPoint);
            }
            case 20: {
                buildContext.getClass();
                // SonderAuthApi's json field holds the presenter provider. Ids 20, 23 and 27 all
                // read it: this branch and 27 cast the result to LeaveSpacePresenter, while 23
                // casts it to ReportRoomPresenter. No null check is applied in any of the three.
                LeaveSpacePresenter leaveSpacePresenter = (LeaveSpacePresenter) ((DefaultOAuthRedirectUrlProvider$MetroFactory) ((SonderAuthApi) this.delegateFactory).json).invoke();
                return new KnockRequestsListNode(buildContext, list, leaveSpacePresenter);
            }
            case 21: {
                buildContext.getClass();
                // Makes the same LeaveSpacePresenter cast as id 20, but through a Joiner$MapJoiner
                // delegate whose joiner field is invoked as a DefaultLocationService$MetroFactory.
                LeaveSpacePresenter leaveSpacePresenter = (LeaveSpacePresenter) ((DefaultLocationService$MetroFactory) ((Joiner$MapJoiner) this.delegateFactory).joiner).invoke();
                return new DependencyLicensesListNode(buildContext, list, leaveSpacePresenter);
            }
            case 22: {
                buildContext.getClass();
                l0 factory = (l0) this.delegateFactory;
                // Fields are read in the order a_2, b, c, e, d, which matches the
                // LinkNewDeviceFlowNode constructor, so the provider in d runs last. Four values
                // are null-checked. The Joiner$MapJoiner from d is passed as returned.
                CoroutineScope coroutineScope = (CoroutineScope) ((Provider) factory.a_2).invoke();
                LinkNewMobileHandler linkNewMobileHandler = (LinkNewMobileHandler) ((Provider) factory.b).invoke();
                LinkNewDesktopHandler linkNewDesktopHandler = (LinkNewDesktopHandler) ((Provider) factory.c).invoke();
                DefaultSessionEnterpriseService defaultSessionEnterpriseService = (DefaultSessionEnterpriseService) ((Provider) factory.e).invoke();
                Joiner$MapJoiner mapJoiner = (Joiner$MapJoiner) ((DefaultOAuthRedirectUrlProvider$MetroFactory) factory.d).invoke();
                coroutineScope.getClass();
                linkNewMobileHandler.getClass();
                linkNewDesktopHandler.getClass();
                defaultSessionEnterpriseService.getClass();
                return new LinkNewDeviceFlowNode(buildContext, list, coroutineScope, linkNewMobileHandler, linkNewDesktopHandler, defaultSessionEnterpriseService, mapJoiner);
            }
            case 23: {
                buildContext.getClass();
                ReportRoomPresenter reportRoomPresenter = (ReportRoomPresenter) ((DefaultOAuthRedirectUrlProvider$MetroFactory) ((SonderAuthApi) this.delegateFactory).json).invoke();
                // Reads the same SonderAuthApi json provider as ids 20 and 27, but casts the
                // result to ReportRoomPresenter. The presenter goes to DesktopNoticeNode without a
                // check.
                return new DesktopNoticeNode(buildContext, list, reportRoomPresenter);
            }
            case 24: {
                buildContext.getClass();
                // The presenterFactory result is cast to the enter-number presenter factory and
                // checked. A delegate set up for id 18 or 25 would fail this cast.
                EnterNumberPresenter$Factory$Impl enterNumberPresenterFactory = (EnterNumberPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) this.delegateFactory).presenterFactory.invoke();
                enterNumberPresenterFactory.getClass();
                return new EnterNumberNode(buildContext, list, enterNumberPresenterFactory);
            }
            case 25: {
                buildContext.getClass();
                // Reads the same presenterFactory field as ids 18 and 24, this time as the QR code
                // presenter factory, and checks it before ShowQrCodeNode is built.
                ShowQrCodePresenter$Factory$Impl showQrCodePresenterFactory = (ShowQrCodePresenter$Factory$Impl) ((SignedOutNode$MetroFactory) this.delegateFactory).presenterFactory.invoke();
                showQrCodePresenterFactory.getClass();
                return new ShowQrCodeNode(buildContext, list, showQrCodePresenterFactory);
            }
            case 26: {
                buildContext.getClass();
                // The joiner field is invoked as a SendQueues$MetroFactory here, and its result is
                // cast to ReportRoomPresenter. It is passed to LinkNewDeviceRootNode without a
                // check.
                ReportRoomPresenter reportRoomPresenter = (ReportRoomPresenter) ((SendQueues$MetroFactory) ((Joiner$MapJoiner) this.delegateFactory).joiner).invoke();
                return new LinkNewDeviceRootNode(buildContext, list, reportRoomPresenter);
            }
            case 27: {
                buildContext.getClass();
                // Identical wiring to id 20, including the missing null check. Only the node built
                // from the presenter differs.
                LeaveSpacePresenter leaveSpacePresenter = (LeaveSpacePresenter) ((DefaultOAuthRedirectUrlProvider$MetroFactory) ((SonderAuthApi) this.delegateFactory).json).invoke();
                return new ScanQrCodeNode(buildContext, list, leaveSpacePresenter);
            }
            case 28: {
                buildContext.getClass();
                // The presenter factory and analytics service both come from the
                // ShareLocationNode$MetroFactory, and both are checked before ShareLocationNode is
                // built.
                ShareLocationNode$MetroFactory metroFactory = (ShareLocationNode$MetroFactory) this.delegateFactory;
                ShareLocationPresenter$Factory$Impl shareLocationPresenterFactory = (ShareLocationPresenter$Factory$Impl) metroFactory.presenterFactory.invoke();
                AnalyticsService analyticsService = (AnalyticsService) metroFactory.analyticsService.invoke();
                shareLocationPresenterFactory.getClass();
                analyticsService.getClass();
                return new ShareLocationNode(buildContext, list, shareLocationPresenterFactory, analyticsService);
            }
            default: {
                // Catches every id other than 0 through 28, for example -1 or 29, and builds a
                // ShowLocationNode. That requires a ShowLocationNode$MetroFactory delegate. An
                // unexpected id paired with any other delegate type ends in ClassCastException
                // rather than a returned node.
                buildContext.getClass();
                ShowLocationNode$MetroFactory metroFactory = (ShowLocationNode$MetroFactory) this.delegateFactory;
                // The presenterFactory result is cast to ShowLocationPresenter$Factory$Impl,
                // unlike id 10, which reads the same field as a configure-room factory. The
                // analytics service is checked along with it.
                ShowLocationPresenter$Factory$Impl showLocationPresenterFactory = (ShowLocationPresenter$Factory$Impl) metroFactory.presenterFactory.invoke();
                AnalyticsService analyticsService = (AnalyticsService) metroFactory.analyticsService.invoke();
                showLocationPresenterFactory.getClass();
                analyticsService.getClass();
                return new ShowLocationNode(buildContext, list, showLocationPresenterFactory, analyticsService);
            }
        }
    }
}
