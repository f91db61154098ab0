/*
 * Builds navigation nodes on request from the node framework: each instance pairs an integer
 * selector with one dependency-holding object, and create switches on that selector. The matching
 * branch casts the held object to the type that branch expects, pulls each dependency by calling
 * invoke on its fields, and passes them with the incoming BuildContext and list to one node
 * constructor. Both fields are fixed at construction, so the selector and held object must be
 * chosen together by whoever creates the instance. Selectors 0 to 28 each pick a specific node,
 * and any other value falls through to the default branch.
 */
package io.element.android.features.logout.impl;

import android.content.Context;

import app.sonder.di.AppGraph;
import app.sonder.di.AppModule$ProvidesBuildMetaMetroFactory;
import app.sonder.di.DefaultRoomGraphFactory$MetroFactory;
import app.sonder.oidc.DefaultOAuthRedirectUrlProvider$MetroFactory;

import app.sonder.di.ImageLoader$Builder;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import app.sonder.di.Joiner$MapJoiner;
import app.sonder.di.i;
import app.sonder.di.j0;
import app.sonder.di.l0;
import app.sonder.di.PostHog$Companion;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.InstanceFactory;

import io.element.android.appnav.intent.IntentResolver$MetroFactory;
import io.element.android.appnav.loggedin.SendQueues$MetroFactory;
import io.element.android.appnav.root.RootNavStateFlowFactory$MetroFactory;
import io.element.android.appnav.root.RootPresenter;
import io.element.android.features.call.impl.DefaultElementCallEntryPoint;
import io.element.android.features.enterprise.impl.DefaultEnterpriseService;
import io.element.android.features.forward.impl.DefaultForwardEntryPoint;
import io.element.android.features.invitepeople.impl.DefaultInvitePeoplePresenter$MetroFactory;
import io.element.android.features.knockrequests.impl.list.DefaultKnockRequestsListEntryPoint;
import io.element.android.features.location.impl.DefaultLocationService;
import io.element.android.features.location.impl.DefaultLocationService$MetroFactory;
import io.element.android.features.location.impl.share.ShareLocationNode$MetroFactory;
import io.element.android.features.lockscreen.impl.biometric.DefaultBiometricAuthenticatorManager;
import io.element.android.features.lockscreen.impl.device.DeviceUnlockNode;
import io.element.android.features.lockscreen.impl.pin.DefaultPinCodeManager;
import io.element.android.features.lockscreen.impl.settings.LockScreenSettingsFlowNode;
import io.element.android.features.lockscreen.impl.settings.LockScreenSettingsNode;
import io.element.android.features.lockscreen.impl.setup.LockScreenSetupFlowNode;
import io.element.android.features.lockscreen.impl.setup.LockScreenSetupFlowNode$MetroFactory;
import io.element.android.features.lockscreen.impl.setup.biometric.SetupBiometricNode;
import io.element.android.features.lockscreen.impl.setup.pin.SetupPinNode;
import io.element.android.features.lockscreen.impl.unlock.PinUnlockNode;
import io.element.android.features.lockscreen.impl.unlock.PinUnlockPresenter$Factory$Impl;
import io.element.android.features.login.impl.LoginFlowNode;
import io.element.android.features.login.impl.accountprovider.AccountProviderDataSource;
import io.element.android.features.login.impl.classic.DefaultElementClassicConnection;
import io.element.android.features.login.impl.qrcode.QrCodeLoginFlowNode;
import io.element.android.features.login.impl.screens.changeaccountprovider.ChangeAccountProviderNode;
import io.element.android.features.login.impl.screens.chooseaccountprovider.ChooseAccountProviderNode;
import io.element.android.features.login.impl.screens.classic.ClassicFlowNode;
import io.element.android.features.login.impl.screens.classic.loginwithclassic.LoginWithClassicNode;
import io.element.android.features.login.impl.screens.classic.loginwithclassic.LoginWithClassicPresenter$Factory$Impl;
import io.element.android.features.login.impl.screens.classic.missingkeybackup.MissingKeyBackupNode;
import io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderNode;
import io.element.android.features.login.impl.screens.confirmaccountprovider.ConfirmAccountProviderPresenter$Factory$Impl;
import io.element.android.features.login.impl.screens.createaccount.CreateAccountNode;
import io.element.android.features.login.impl.screens.createaccount.CreateAccountPresenter$Factory$Impl;
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordNode;
import io.element.android.features.login.impl.screens.loginpassword.LoginPasswordPresenter$Factory$Impl;
import io.element.android.features.login.impl.screens.onboarding.OnBoardingNode;
import io.element.android.features.login.impl.screens.onboarding.OnBoardingPresenter$Factory$Impl;
import io.element.android.features.login.impl.screens.qrcode.error.QrCodeErrorNode;
import io.element.android.features.login.impl.screens.qrcode.intro.QrCodeIntroNode;
import io.element.android.features.login.impl.screens.qrcode.scan.QrCodeScanNode;
import io.element.android.features.login.impl.screens.searchaccountprovider.SearchAccountProviderNode;
import io.element.android.features.login.impl.sonder.SonderAuthApi;
import io.element.android.features.login.impl.sonder.screens.SonderAuthNode;
import io.element.android.features.login.impl.sonder.screens.SonderAuthPresenter;
import io.element.android.features.messages.impl.MessagesFlowNode;
import io.element.android.features.messages.impl.MessagesNode;
import io.element.android.features.messages.impl.MessagesNode$MetroFactory;
import io.element.android.features.messages.impl.MessagesPresenter$Factory$Impl;
import io.element.android.features.messages.impl.actionlist.DefaultActionListPresenter$Factory$Impl;
import io.element.android.features.messages.impl.attachments.preview.AttachmentsPreviewNode;
import io.element.android.features.messages.impl.attachments.preview.AttachmentsPreviewPresenter$Factory$Impl;
import io.element.android.features.messages.impl.messagecomposer.MessageComposerPresenter$Factory$Impl;
import io.element.android.features.messages.impl.pinned.DefaultPinnedEventsTimelineProvider;
import io.element.android.features.messages.impl.pinned.list.PinnedMessagesListNode;
import io.element.android.features.messages.impl.pinned.list.PinnedMessagesListPresenter$Factory$Impl;
import io.element.android.features.messages.impl.report.ReportMessageNode;
import io.element.android.features.messages.impl.report.ReportMessagePresenter$Factory$Impl;
import io.element.android.features.messages.impl.timeline.TimelineController;
import io.element.android.features.messages.impl.timeline.TimelinePresenter$Factory$Impl;
import io.element.android.features.messages.impl.timeline.di.TimelineItemPresenterFactories;
import io.element.android.features.poll.impl.create.CreatePollPresenter;
import io.element.android.features.poll.impl.create.DefaultCreatePollEntryPoint;
import io.element.android.features.preferences.impl.DefaultPreferencesEntryPoint;
import io.element.android.features.preferences.impl.about.AboutNode$MetroFactory;
import io.element.android.features.preferences.impl.analytics.AnalyticsSettingsPresenter;
import io.element.android.features.reportroom.impl.ReportRoomNode$MetroFactory;
import io.element.android.features.reportroom.impl.ReportRoomPresenter;
import io.element.android.features.roommembermoderation.impl.DefaultRoomMemberModerationRenderer;
import io.element.android.features.signedout.impl.SignedOutNode$MetroFactory;
import io.element.android.features.space.impl.leave.LeaveSpacePresenter;
import io.element.android.features.startchat.impl.StartChatFlowNode$MetroFactory;
import io.element.android.libraries.architecture.AssistedNodeFactory;
import io.element.android.libraries.core.coroutine.CoroutineDispatchers;
import io.element.android.libraries.core.meta.BuildMeta;
import io.element.android.libraries.dateformatter.impl.DateFormatterFull$MetroFactory;
import io.element.android.libraries.dateformatter.impl.DefaultDateFormatter;
import io.element.android.libraries.matrix.api.core.UserId;
import io.element.android.libraries.matrix.api.room.BaseRoom;
import io.element.android.libraries.matrix.impl.media.DefaultUrlPreviewService;
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser;
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom;
import io.element.android.libraries.matrix.impl.room.RustRoomFactory;
import io.element.android.libraries.matrix.impl.roomlist.RustRoomListService;
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderHistoryDeletionService;
import io.element.android.libraries.matrix.ui.messages.RoomMemberProfilesCache;
import io.element.android.libraries.matrix.ui.messages.RoomNamesCache;
import io.element.android.libraries.mediaplayer.api.MediaPlayer;
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint;
import io.element.android.libraries.network.RetrofitFactory$MetroFactory;
import io.element.android.libraries.oauth.impl.DefaultOAuthActionFlow;
import io.element.android.libraries.push.impl.store.DefaultPushDataStore$MetroFactory;
import io.element.android.libraries.push.impl.test.DefaultTestPush$MetroFactory;
import io.element.android.libraries.textcomposer.mentions.MentionSpanTheme;
import io.element.android.libraries.textcomposer.mentions.MentionSpanUpdater;
import io.element.android.services.analytics.api.AnalyticsService;
import app.sonder.di.RequestDetails;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import app.sonder.di.OkHttpCall$1;

public final class LogoutNode_AssistedFactory$Impl implements AssistedNodeFactory {
    // Selects which node this merged factory builds.
    public final int classId;
    /**
     * Holds the dependency source for the node chosen by classId; it is typed as Object because
     * each branch of create casts it to a different type. A holder whose runtime type does not
     * match what the selected branch expects makes create fail with ClassCastException before any
     * node is built.
     */
    public final Object delegateFactory;

    /**
     * Stores the selector and its dependency holder without validating either, so a mismatched
     * pair only surfaces later, when create runs the branch for that selector. Because both fields
     * are final, one instance always builds the same kind of node and can be reused for many
     * create calls.
     */
    public LogoutNode_AssistedFactory$Impl(
            int id,
            Object object
    ) {
        this.classId = id;
        this.delegateFactory = object;
    }

    /**
     * Returns a new node on each call; nothing is cached here, so two calls with the same
     * arguments give two node objects. Each branch reads its dependencies by invoking the holder's
     * fields at call time, so whether those dependencies are fresh or shared depends on the
     * providers, not on this method.
     */
    @Override
    public final Node create(BuildContext buildContext, List list) {
        // Copies the final fields into locals once, so every branch reads the same selector and
        // holder for the whole call.
        int i = this.classId;
        Object delegate = this.delegateFactory;
        // Each case returns directly, so there is no fall-through between branches. Negative
        // values and values above 28 reach the default branch rather than failing.
        switch (i) {
            // Selector 0 takes a Joiner$MapJoiner and reads one presenter from its joiner field.
            case 0:
                Joiner$MapJoiner joiner = (Joiner$MapJoiner) delegate;
                // Calling getClass on buildContext throws NullPointerException when it is null.
                // This happens before any dependency is invoked, so a null context never triggers
                // provider work; every branch repeats this check.
                buildContext.getClass();
                // The object from joiner.invoke() is cast twice, first as a factory to call invoke
                // and then as the presenter the constructor needs. If either cast fails, no node
                // is created.
                return new LogoutNode(buildContext, list, (LogoutPresenter) ((AppModule$ProvidesBuildMetaMetroFactory) joiner.joiner).invoke());
            // Selector 1 reads two fields from its holder in the order a_2 then b_2. Constructor
            // arguments are bound by position, so that order decides which value goes to which
            // parameter.
            case 1:
                i hatoolFactory = (i) delegate;
                buildContext.getClass();
                // The first dependency is invoked through a concrete factory type and the second
                // through the general Provider interface. Both are invoked before the constructor
                // runs.
                return new DeviceUnlockNode(buildContext, list, (RootPresenter) ((DefaultPushDataStore$MetroFactory) hatoolFactory.a_2).invoke(), (PinUnlockPresenter$Factory$Impl) ((Provider) hatoolFactory.b_2).invoke());
            case 2:
                StartChatFlowNode$MetroFactory metroFactory = (StartChatFlowNode$MetroFactory) delegate;
                buildContext.getClass();
                return new LockScreenSettingsFlowNode(buildContext, list, (DefaultPinCodeManager) metroFactory.createRoomEntryPoint.invoke());
            case 3:
                Joiner$MapJoiner joiner2 = (Joiner$MapJoiner) delegate;
                buildContext.getClass();
                return new LockScreenSettingsNode(buildContext, list, (RootPresenter) ((RootNavStateFlowFactory$MetroFactory) joiner2.joiner).invoke());
            // Selector 4 is the lock screen setup flow, and it needs two managers from named
            // fields on its factory.
            case 4:
                LockScreenSetupFlowNode$MetroFactory metroFactory2 = (LockScreenSetupFlowNode$MetroFactory) delegate;
                buildContext.getClass();
                // The pin code manager is invoked before the biometric manager. If the first
                // invoke throws, the second is never reached and no node is built.
                return new LockScreenSetupFlowNode(buildContext, list, (DefaultPinCodeManager) metroFactory2.pinCodeManager.invoke(), (DefaultBiometricAuthenticatorManager) metroFactory2.biometricAuthenticatorManager.invoke());
            case 5:
                SonderAuthApi authApi = (SonderAuthApi) delegate;
                buildContext.getClass();
                return new SetupBiometricNode(buildContext, list, (ReportRoomPresenter) ((DefaultLogoutUseCase$MetroFactory) authApi.json).invoke());
            case 6:
                Joiner$MapJoiner joiner3 = (Joiner$MapJoiner) delegate;
                buildContext.getClass();
                return new SetupPinNode(buildContext, list, (LogoutPresenter) ((DateFormatterFull$MetroFactory) joiner3.joiner).invoke());
            case 7:
                AboutNode$MetroFactory metroFactory5 = (AboutNode$MetroFactory) delegate;
                buildContext.getClass();
                return new PinUnlockNode(buildContext, list, (PinUnlockPresenter$Factory$Impl) metroFactory5.versionFormatter.invoke());
            // Selector 8 builds the login flow from five providers held by its holder.
            case 8:
                l0 loginFactory = (l0) delegate;
                buildContext.getClass();
                // Fields are read in the order a_2, b, c, e, d, not alphabetically. The
                // constructor takes its arguments by position, so reordering these reads without
                // reordering the parameters would hand values to the wrong parameters, which would
                // then fail as cast errors.
                return new LoginFlowNode(buildContext, list, (AccountProviderDataSource) ((Provider) loginFactory.a_2).invoke(), (DefaultOAuthActionFlow) ((Provider) loginFactory.b).invoke(), (CoroutineScope) ((Provider) loginFactory.c).invoke(), (DefaultElementClassicConnection) ((Provider) loginFactory.e).invoke(), (DefaultPreferencesEntryPoint) ((Provider) loginFactory.d).invoke());
            case 9:
                ShareLocationNode$MetroFactory metroFactory6 = (ShareLocationNode$MetroFactory) delegate;
                buildContext.getClass();
                // Selector 9 reads the holder's presenterFactory and analyticsService fields but
                // casts them to the graph implementation and dispatcher types. The constructor
                // receives whatever those fields produce.
                return new QrCodeLoginFlowNode(buildContext, list, (AppGraph.Impl) metroFactory6.presenterFactory.invoke(), (CoroutineDispatchers) metroFactory6.analyticsService.invoke());
            case 10:
                SonderAuthApi authApi2 = (SonderAuthApi) delegate;
                buildContext.getClass();
                return new ChangeAccountProviderNode(buildContext, list, (AnalyticsSettingsPresenter) ((DefaultLogoutUseCase$MetroFactory) authApi2.json).invoke());
            case 11:
                Joiner$MapJoiner joiner4 = (Joiner$MapJoiner) delegate;
                buildContext.getClass();
                return new ChooseAccountProviderNode(buildContext, list, (LeaveSpacePresenter) ((DefaultLogoutUseCase$MetroFactory) joiner4.joiner).invoke());
            // Selectors 10, 12, 14, 21, 23 and 24 all cast the holder to SonderAuthApi and invoke
            // its json field. They differ only in the factory type that field is cast to and in
            // the node they build.
            case 12:
                SonderAuthApi authApi3 = (SonderAuthApi) delegate;
                buildContext.getClass();
                return new ClassicFlowNode(buildContext, list, (OkHttpCall$1) ((DefaultLogoutUseCase$MetroFactory) authApi3.json).invoke());
            case 13:
                SignedOutNode$MetroFactory signedOutFactory = (SignedOutNode$MetroFactory) delegate;
                buildContext.getClass();
                return new LoginWithClassicNode(buildContext, list, (LoginWithClassicPresenter$Factory$Impl) signedOutFactory.presenterFactory.invoke());
            case 14:
                SonderAuthApi authApi4 = (SonderAuthApi) delegate;
                buildContext.getClass();
                // Unlike selectors 10 and 12, this branch expects json to hold a
                // DefaultOAuthRedirectUrlProvider$MetroFactory. The same holder type can therefore
                // carry different field contents depending on the selector it was paired with.
                return new MissingKeyBackupNode(buildContext, list, (LeaveSpacePresenter) ((DefaultOAuthRedirectUrlProvider$MetroFactory) authApi4.json).invoke());
            case 15:
                SignedOutNode$MetroFactory signedOutFactory2 = (SignedOutNode$MetroFactory) delegate;
                buildContext.getClass();
                return new ConfirmAccountProviderNode(buildContext, list, (ConfirmAccountProviderPresenter$Factory$Impl) signedOutFactory2.presenterFactory.invoke());
            case 16:
                ReportRoomNode$MetroFactory reportRoomFactory = (ReportRoomNode$MetroFactory) delegate;
                buildContext.getClass();
                return new CreateAccountNode(buildContext, list, (CreateAccountPresenter$Factory$Impl) reportRoomFactory.presenterFactory.invoke());
            case 17:
                SignedOutNode$MetroFactory signedOutFactory3 = (SignedOutNode$MetroFactory) delegate;
                buildContext.getClass();
                return new LoginPasswordNode(buildContext, list, (LoginPasswordPresenter$Factory$Impl) signedOutFactory3.presenterFactory.invoke());
            case 18:
                SignedOutNode$MetroFactory signedOutFactory4 = (SignedOutNode$MetroFactory) delegate;
                buildContext.getClass();
                return new OnBoardingNode(buildContext, list, (OnBoardingPresenter$Factory$Impl) signedOutFactory4.presenterFactory.invoke());
            // Selectors 2 and 19 both read createRoomEntryPoint from a
            // StartChatFlowNode$MetroFactory but cast the result differently. Which cast succeeds
            // depends on the object that particular holder was given.
            case 19:
                StartChatFlowNode$MetroFactory metroFactory8 = (StartChatFlowNode$MetroFactory) delegate;
                buildContext.getClass();
                // The invoked value goes straight into the constructor without any unwrapping.
                return new QrCodeErrorNode(buildContext, list, (BuildMeta) metroFactory8.createRoomEntryPoint.invoke());
            case 20:
                Joiner$MapJoiner joiner6 = (Joiner$MapJoiner) delegate;
                buildContext.getClass();
                return new QrCodeIntroNode(buildContext, list, (LogoutPresenter) ((SendQueues$MetroFactory) joiner6.joiner).invoke());
            case 21:
                SonderAuthApi authApi5 = (SonderAuthApi) delegate;
                buildContext.getClass();
                return new QrCodeScanNode(buildContext, list, (CreatePollPresenter) ((IntentResolver$MetroFactory) authApi5.json).invoke());
            case 22:
                Joiner$MapJoiner joiner7 = (Joiner$MapJoiner) delegate;
                buildContext.getClass();
                return new SearchAccountProviderNode(buildContext, list, (ReportRoomPresenter) ((DefaultTestPush$MetroFactory) joiner7.joiner).invoke());
            case 23:
                SonderAuthApi authApi6 = (SonderAuthApi) delegate;
                buildContext.getClass();
                return new SonderAuthNode(buildContext, list, (SonderAuthPresenter) ((DefaultTestPush$MetroFactory) authApi6.json).invoke());
            case 24:
                SonderAuthApi authApi7 = (SonderAuthApi) delegate;
                buildContext.getClass();
                return new AccountDeactivationNode(buildContext, list, (AccountDeactivationPresenter) ((DefaultRoomGraphFactory$MetroFactory) authApi7.json).invoke());
            // Selector 25 builds the room messages flow node. The block gathers twenty
            // dependencies into locals first and passes them in one constructor call, with the
            // locals in the same order as the constructor parameters.
            case 25: {
                RustRoomFactory roomFactory = (RustRoomFactory) delegate;
                buildContext.getClass();
                // The holder's field names do not match the types read from them. For example, the
                // field sessionId yields the room list service here, so changes must follow the
                // casts and not the field names.
                RustRoomListService roomListService = (RustRoomListService) ((Provider) roomFactory.sessionId).invoke();
                // The user id provider returns a UserId, and only its value string is passed on.
                // The constructor receives a String, not the wrapper.
                String userIdValue = ((UserId) ((Provider) roomFactory.deviceId).invoke()).value;
                // These two objects are constructed directly with the argument 23 on every call
                // instead of being taken from the holder. Each MessagesFlowNode therefore gets its
                // own new pair.
                j0 hatoolObject = new j0(23);
                PostHog$Companion companion = new PostHog$Companion(23);
                // Dependencies are invoked strictly top to bottom. A provider that throws stops
                // all later providers in this block from being invoked.
                DefaultCreatePollEntryPoint createPollEntryPoint = (DefaultCreatePollEntryPoint) ((Provider) roomFactory.notificationSettingsService).invoke();
                DefaultElementCallEntryPoint elementCallEntryPoint = (DefaultElementCallEntryPoint) ((Provider) roomFactory.sessionCoroutineScope).invoke();
                DefaultMediaViewerEntryPoint mediaViewerEntryPoint = (DefaultMediaViewerEntryPoint) ((Provider) roomFactory.dispatchers).invoke();
                DefaultForwardEntryPoint forwardEntryPoint = (DefaultForwardEntryPoint) ((Provider) roomFactory.systemClock).invoke();
                AnalyticsService analyticsService = (AnalyticsService) ((Provider) roomFactory.roomContentForwarder).invoke();
                DefaultLocationService locationService = (DefaultLocationService) ((Provider) roomFactory.roomListService).invoke();
                // The room comes through an InstanceFactory cast rather than a general Provider,
                // so the field must hold an InstanceFactory or this line throws
                // ClassCastException.
                BaseRoom room = (BaseRoom) ((InstanceFactory) roomFactory.innerRoomListService).invoke();
                RoomMemberProfilesCache memberProfilesCache = (RoomMemberProfilesCache) ((Provider) roomFactory.roomSyncSubscriber).invoke();
                RoomNamesCache roomNamesCache = (RoomNamesCache) ((Provider) roomFactory.timelineEventFilterFactory).invoke();
                // Only this field is cast to DefaultPushDataStore$MetroFactory instead of
                // Provider. The holder has to store exactly that factory type in
                // featureFlagService.
                MentionSpanUpdater mentionSpanUpdater = (MentionSpanUpdater) ((DefaultPushDataStore$MetroFactory) roomFactory.featureFlagService).invoke();
                MentionSpanTheme mentionSpanTheme = (MentionSpanTheme) ((Provider) roomFactory.roomMembershipObserver).invoke();
                DefaultPinnedEventsTimelineProvider pinnedEventsTimelineProvider = (DefaultPinnedEventsTimelineProvider) ((Provider) roomFactory.roomInfoMapper).invoke();
                TimelineController timelineController = (TimelineController) ((Provider) roomFactory.analyticsService).invoke();
                DefaultKnockRequestsListEntryPoint knockRequestsListEntryPoint = (DefaultKnockRequestsListEntryPoint) ((Provider) roomFactory.dispatcher).invoke();
                DefaultDateFormatter dateFormatter = (DefaultDateFormatter) ((Provider) roomFactory.mutex).invoke();
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) ((Provider) roomFactory.isDestroyed).invoke();
                // The argument order must line up with the MessagesFlowNode constructor: context
                // and list come first, then the twenty locals in the order they were read.
                return new MessagesFlowNode(buildContext, list, roomListService, userIdValue, hatoolObject, companion, createPollEntryPoint, elementCallEntryPoint, mediaViewerEntryPoint, forwardEntryPoint, analyticsService, locationService, room, memberProfilesCache, roomNamesCache, mentionSpanUpdater, mentionSpanTheme, pinnedEventsTimelineProvider, timelineController, knockRequestsListEntryPoint, dateFormatter, coroutineDispatchers);
            }
            // Selector 26 builds the messages node itself. Its holder exposes fields whose names
            // match what they provide, unlike the selector 25 holder.
            case 26: {
                MessagesNode$MetroFactory metroFactory11 = (MessagesNode$MetroFactory) delegate;
                buildContext.getClass();
                // Context and room both come through InstanceFactory casts, while the other
                // dependencies come through Provider or a concrete factory.
                Context context = (Context) ((InstanceFactory) metroFactory11.context).invoke();
                CoroutineScope sessionCoroutineScope = (CoroutineScope) ((Provider) metroFactory11.sessionCoroutineScope).invoke();
                // The room here is cast to JoinedRustRoom, a narrower type than the BaseRoom used
                // by selector 25, so the holder must supply a joined room.
                JoinedRustRoom room = (JoinedRustRoom) ((InstanceFactory) metroFactory11.room).invoke();
                AnalyticsService analyticsService = (AnalyticsService) ((Provider) metroFactory11.analyticsService).invoke();
                MessageComposerPresenter$Factory$Impl messageComposerPresenterFactory = (MessageComposerPresenter$Factory$Impl) ((Provider) metroFactory11.messageComposerPresenterFactory).invoke();
                TimelinePresenter$Factory$Impl timelinePresenterFactory = (TimelinePresenter$Factory$Impl) ((Provider) metroFactory11.timelinePresenterFactory).invoke();
                MessagesPresenter$Factory$Impl messagesPresenterFactory = (MessagesPresenter$Factory$Impl) ((Provider) metroFactory11.presenterFactory).invoke();
                DefaultActionListPresenter$Factory$Impl actionListPresenterFactory = (DefaultActionListPresenter$Factory$Impl) ((Provider) metroFactory11.actionListPresenterFactory).invoke();
                TimelineItemPresenterFactories timelineItemPresenterFactories = (TimelineItemPresenterFactories) ((Provider) metroFactory11.timelineItemPresenterFactories).invoke();
                MediaPlayer mediaPlayer = (MediaPlayer) ((Provider) metroFactory11.mediaPlayer).invoke();
                DefaultPermalinkParser permalinkParser = (DefaultPermalinkParser) ((Provider) metroFactory11.permalinkParser).invoke();
                // The banner renderer is invoked through DefaultLocationService$MetroFactory and
                // the result is cast to Joiner$MapJoiner. The value is handed on as it is.
                Joiner$MapJoiner knockRequestsBannerRenderer = (Joiner$MapJoiner) ((DefaultLocationService$MetroFactory) metroFactory11.knockRequestsBannerRenderer).invoke();
                DefaultRoomMemberModerationRenderer roomMemberModerationRenderer = (DefaultRoomMemberModerationRenderer) ((Provider) metroFactory11.roomMemberModerationRenderer).invoke();
                DefaultSonderHistoryDeletionService historyDeletionService = (DefaultSonderHistoryDeletionService) ((Provider) metroFactory11.historyDeletionService).invoke();
                DefaultUrlPreviewService urlPreviewService = (DefaultUrlPreviewService) ((Provider) metroFactory11.urlPreviewService).invoke();
                // Fifteen dependencies follow buildContext and list in the same order they were
                // invoked above.
                return new MessagesNode(buildContext, list, context, sessionCoroutineScope, room, analyticsService, messageComposerPresenterFactory, timelinePresenterFactory, messagesPresenterFactory, actionListPresenterFactory, timelineItemPresenterFactories, mediaPlayer, permalinkParser, knockRequestsBannerRenderer, roomMemberModerationRenderer, historyDeletionService, urlPreviewService);
            }
            // Selector 27 reads four fields from an ImageLoader$Builder holder, each through a
            // different factory or provider type.
            case 27: {
                ImageLoader$Builder builder = (ImageLoader$Builder) delegate;
                buildContext.getClass();
                // The application field is expected to be an InstanceFactory whose value is the
                // attachments preview presenter factory. Any other type here fails the cast.
                AttachmentsPreviewPresenter$Factory$Impl presenterFactory = (AttachmentsPreviewPresenter$Factory$Impl) ((InstanceFactory) builder.application).invoke();
                RequestDetails requestDetails = (RequestDetails) ((RetrofitFactory$MetroFactory) builder.defaults).invoke();
                // As in selector 25, only the string value inside the UserId is passed to the
                // node.
                String userIdValue = ((UserId) ((Provider) builder.componentRegistry).invoke()).value;
                DefaultEnterpriseService enterpriseService = (DefaultEnterpriseService) ((Provider) builder.extras).invoke();
                // The node receives the presenter factory, the request details, the user id string
                // and the enterprise service, in that order.
                return new AttachmentsPreviewNode(buildContext, list, presenterFactory, requestDetails, userIdValue, enterpriseService);
            }
            // Selector 28 builds the pinned messages list. Its holder's fields are invoked
            // directly without a Provider cast, so their declared types already support invoke.
            case 28: {
                DefaultInvitePeoplePresenter$MetroFactory metroFactory12 = (DefaultInvitePeoplePresenter$MetroFactory) delegate;
                buildContext.getClass();
                // Fields are read as matrixClient, userRepository, coroutineDispatchers,
                // sessionCoroutineScope and appErrorStateService, and each result is cast to the
                // presenter or service type the node needs in that position.
                PinnedMessagesListPresenter$Factory$Impl presenterFactory = (PinnedMessagesListPresenter$Factory$Impl) metroFactory12.matrixClient.invoke();
                DefaultActionListPresenter$Factory$Impl actionListPresenterFactory = (DefaultActionListPresenter$Factory$Impl) metroFactory12.userRepository.invoke();
                TimelineItemPresenterFactories timelineItemPresenterFactories = (TimelineItemPresenterFactories) metroFactory12.coroutineDispatchers.invoke();
                DefaultPermalinkParser permalinkParser = (DefaultPermalinkParser) metroFactory12.sessionCoroutineScope.invoke();
                DefaultUrlPreviewService urlPreviewService = (DefaultUrlPreviewService) metroFactory12.appErrorStateService.invoke();
                // The five locals are passed in the order they were read, matching the constructor
                // after buildContext and list.
                return new PinnedMessagesListNode(buildContext, list, presenterFactory, actionListPresenterFactory, timelineItemPresenterFactories, permalinkParser, urlPreviewService);
            }
            // This branch covers every selector outside 0 to 28, including negative ones, and
            // always builds a ReportMessageNode. A wrong selector therefore gives a report node,
            // or a ClassCastException if the holder is not a SignedOutNode$MetroFactory.
            default:
                SignedOutNode$MetroFactory signedOutFactory5 = (SignedOutNode$MetroFactory) delegate;
                buildContext.getClass();
                // Selectors 13, 15, 17, 18 and this default all read presenterFactory from a
                // SignedOutNode$MetroFactory and differ only in the presenter factory type they
                // cast it to.
                return new ReportMessageNode(buildContext, list, (ReportMessagePresenter$Factory$Impl) signedOutFactory5.presenterFactory.invoke());
        }
    }
}
