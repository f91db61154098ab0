/*
 * Builds one of thirty node classes through a single AssistedNodeFactory implementation. The
 * integer classId, fixed at construction, selects a branch in create. delegateFactory is the
 * object whose fields hold the providers that branch needs. On each create call the chosen branch
 * null-checks the BuildContext, casts the delegate to the type it expects, invokes the needed
 * providers, and passes their results with the context and plugin list into the node's
 * constructor. Both fields are final, so a given instance always yields the same node class, and
 * whoever constructs it must pair each classId with a delegate of the matching type.
 */
package io.element.android.features.preferences.impl.labs;

import app.sonder.di.AppModule$ProvidesBuildMetaMetroFactory;
import app.sonder.di.DefaultRoomGraphFactory;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import app.sonder.di.j;
import app.sonder.di.MessageCodec;
import app.sonder.di.l0;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.InstanceFactory;

import io.element.android.appnav.intent.IntentResolver;
import io.element.android.appnav.loggedin.LoggedInPresenter;
import io.element.android.appnav.loggedin.SendQueues$MetroFactory;
import io.element.android.appnav.root.RootPresenter;
import io.element.android.appnav.root.RootPresenter$MetroFactory;
import io.element.android.features.call.impl.DefaultElementCallEntryPoint;
import io.element.android.features.call.impl.ui.CallScreenPresenter;
import io.element.android.features.ftue.impl.FtueFlowNode$MetroFactory;
import io.element.android.features.home.impl.HomePresenter$MetroFactory;
import io.element.android.features.invite.impl.DefaultAcceptInvite;
import io.element.android.features.invitepeople.impl.DefaultInvitePeoplePresenter$Factory$Impl;
import io.element.android.features.invitepeople.impl.DefaultInvitePeopleRenderer;
import io.element.android.features.joinroom.impl.di.DefaultKnockRoom;
import io.element.android.features.knockrequests.impl.list.DefaultKnockRequestsListEntryPoint;
import io.element.android.features.leaveroom.impl.InternalLeaveRoomRenderer;
import io.element.android.features.licenses.impl.DefaultOpenSourcesLicensesEntryPoint;
import io.element.android.features.location.impl.DefaultLocationService$MetroFactory;
import io.element.android.features.lockscreen.impl.DefaultLockScreenEntryPoint;
import io.element.android.features.login.impl.sonder.SonderAuthApi;
import io.element.android.features.logout.impl.LogoutPresenter;
import io.element.android.features.logout.impl.direct.DefaultDirectLogoutView;
import io.element.android.features.messages.impl.DefaultMessagesEntryPoint;
import io.element.android.features.messages.impl.MessagesPresenter$Factory$Impl;
import io.element.android.features.messages.impl.actionlist.DefaultActionListPresenter$Factory$Impl;
import io.element.android.features.messages.impl.messagecomposer.MessageComposerPresenter$Factory$Impl;
import io.element.android.features.messages.impl.threads.ThreadedMessagesNode;
import io.element.android.features.messages.impl.threads.list.ThreadsListNode;
import io.element.android.features.messages.impl.timeline.TimelinePresenter$Factory$Impl;
import io.element.android.features.messages.impl.timeline.di.TimelineItemPresenterFactories;
import io.element.android.features.poll.impl.create.CreatePollNode;
import io.element.android.features.poll.impl.create.CreatePollNode$MetroFactory;
import io.element.android.features.poll.impl.create.CreatePollPresenter;
import io.element.android.features.poll.impl.create.CreatePollPresenter$Factory$Impl;
import io.element.android.features.poll.impl.create.DefaultCreatePollEntryPoint;
import io.element.android.features.poll.impl.history.DefaultPollHistoryEntryPoint;
import io.element.android.features.poll.impl.history.PollHistoryFlowNode;
import io.element.android.features.poll.impl.history.PollHistoryNode;
import io.element.android.features.preferences.impl.PreferencesFlowNode;
import io.element.android.features.preferences.impl.about.AboutNode;
import io.element.android.features.preferences.impl.about.AboutNode$MetroFactory;
import io.element.android.features.preferences.impl.about.AboutPresenter;
import io.element.android.features.preferences.impl.advanced.AdvancedSettingsNode;
import io.element.android.features.preferences.impl.advanced.AdvancedSettingsPresenter;
import io.element.android.features.preferences.impl.advanced.AdvancedSettingsPresenter$MetroFactory;
import io.element.android.features.preferences.impl.analytics.AnalyticsSettingsNode;
import io.element.android.features.preferences.impl.analytics.AnalyticsSettingsPresenter;
import io.element.android.features.preferences.impl.blockedusers.BlockedUsersNode;
import io.element.android.features.preferences.impl.developer.DeveloperSettingsNode;
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsNode;
import io.element.android.features.preferences.impl.developer.appsettings.AppDeveloperSettingsPresenter;
import io.element.android.features.preferences.impl.notifications.NotificationSettingsNode;
import io.element.android.features.preferences.impl.notifications.NotificationSettingsPresenter;
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingNode;
import io.element.android.features.preferences.impl.notifications.edit.EditDefaultNotificationSettingPresenter$Factory$Impl;
import io.element.android.features.preferences.impl.root.DefaultVersionFormatter;
import io.element.android.features.preferences.impl.root.PreferencesRootNode;
import io.element.android.features.preferences.impl.sonder.SonderPreferencesBackHandler;
import io.element.android.features.preferences.impl.sonder.devices.DevicesNode;
import io.element.android.features.preferences.impl.sonder.devices.DevicesPresenter;
import io.element.android.features.preferences.impl.sonder.profile.SonderProfileApi;
import io.element.android.features.preferences.impl.user.editprofile.EditUserProfileNode;
import io.element.android.features.preferences.impl.user.editprofile.EditUserProfilePresenter$Factory$Impl;
import io.element.android.features.rageshake.impl.bugreport.BugReportNode;
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter;
import io.element.android.features.rageshake.impl.reporter.DefaultBugReporter$MetroFactory;
import io.element.android.features.reportroom.impl.DefaultReportRoomEntryPoint;
import io.element.android.features.reportroom.impl.ReportRoomNode;
import io.element.android.features.reportroom.impl.ReportRoomNode$MetroFactory;
import io.element.android.features.reportroom.impl.ReportRoomPresenter;
import io.element.android.features.reportroom.impl.ReportRoomPresenter$Factory$Impl;
import io.element.android.features.rolesandpermissions.impl.DefaultRolesAndPermissionsEntryPoint;
import io.element.android.features.rolesandpermissions.impl.RolesAndPermissionsFlowNode;
import io.element.android.features.rolesandpermissions.impl.permissions.ChangeRoomPermissionsNode;
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRolesNode;
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRolesPresenter;
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRolesPresenter$Factory$Impl;
import io.element.android.features.rolesandpermissions.impl.roles.ChangeRoomMemberRolesRootNode;
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint;
import io.element.android.features.rolesandpermissions.impl.root.RolesAndPermissionsNode;
import io.element.android.features.roomaliasresolver.impl.RoomAliasResolverNode;
import io.element.android.features.roomdetails.impl.RoomDetailsFlowNode;
import io.element.android.features.roomdetails.impl.RoomDetailsFlowNode$MetroFactory;
import io.element.android.features.roomdetails.impl.RoomDetailsNode;
import io.element.android.features.roomdetails.impl.RoomDetailsPresenter$Factory$Impl;
import io.element.android.features.roomdetails.impl.invite.RoomInviteMembersNode;
import io.element.android.features.roomdetails.impl.members.RoomMemberListNode;
import io.element.android.features.roomdetailsedit.impl.DefaultRoomDetailsEditEntryPoint;
import io.element.android.features.roommembermoderation.impl.DefaultRoomMemberModerationRenderer;
import io.element.android.features.securityandprivacy.impl.DefaultSecurityAndPrivacyEntryPoint;
import io.element.android.features.signedout.impl.SignedOutNode$MetroFactory;
import io.element.android.features.startchat.impl.StartChatFlowNode$MetroFactory;
import io.element.android.features.userprofile.impl.root.UserProfilePresenter$MetroFactory;
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint;
import io.element.android.libraries.architecture.AssistedNodeFactory;
import io.element.android.libraries.architecture.Presenter;
import io.element.android.libraries.audio.impl.DefaultAudioFocus$MetroFactory;
import io.element.android.libraries.matrix.api.room.BaseRoom;
import io.element.android.libraries.matrix.impl.media.DefaultUrlPreviewService;
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder;
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkParser;
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom;
import io.element.android.libraries.matrix.impl.sonder.DefaultSonderHistoryDeletionService;
import io.element.android.libraries.mediaviewer.impl.DefaultMediaGalleryEntryPoint;
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint;
import io.element.android.libraries.push.impl.DefaultPushService$MetroFactory;
import io.element.android.libraries.push.impl.store.DefaultPushDataStore$MetroFactory;
import io.element.android.libraries.slashcommands.impl.CommandParser$MetroFactory;
import io.element.android.services.analytics.api.AnalyticsService;
import io.element.android.services.appnavstate.impl.DefaultAppNavigationStateService;
import app.sonder.di.FeedbackApi;
import app.sonder.di.RequestDetails;

import java.util.List;

import app.sonder.di.Platform$Companion;

import app.sonder.di.MapView$1;

import app.sonder.di.OkHttpCall$1;

// Shared assisted node factory: classId selects which node is built from the delegate factory.
public final class LabsNode_AssistedFactory$Impl implements AssistedNodeFactory {
   /**
    * Selector for the switch in create: 0 through 28 each pick a named case, and every other
    * value, including negatives and 29 or more, falls to the default branch that builds
    * RoomMemberListNode.
    */
   public final int classId;
   /**
    * Declared as Object because its runtime type differs per classId; each case casts it to the
    * class it reads providers from, so a mismatched pairing throws ClassCastException at that cast
    * rather than at construction.
    */
   public final Object delegateFactory;

   /**
    * Stores both arguments without validation; a null delegateFactory is accepted here and only
    * fails inside create, because every branch reads a field from the cast delegate and throws
    * NullPointerException there.
    */
   public LabsNode_AssistedFactory$Impl(int classId, Object delegateFactory) {
      this.classId = classId;
      this.delegateFactory = delegateFactory;
   }

   /**
    * Returns a fresh node built from context, plugins and provider results; plugins is passed
    * through unchanged in every branch and is never checked for null here. For example, with
    * classId 7 and an AboutNode$MetroFactory delegate, the result is an AboutNode built with new
    * AboutPresenter(0) and the versionFormatter provider's value cast to DefaultVersionFormatter.
    */
   @Override
   public final Node create(BuildContext context, List plugins) {
      // Every branch begins with context.getClass(), so a null context throws NullPointerException
      // before any provider is invoked.
      switch (this.classId) {
         case 0:
            // Calling getClass on a null reference throws NullPointerException, so this line
            // serves only as a null check on context.
            context.getClass();
            // Reads the scopes field of the delegate as FeedbackApi, treats it as a provider and
            // casts its result to LogoutPresenter; cases 9, 11, 21 and 25 use the same scopes
            // field with different provider and result casts.
            return new LabsNode(
               context, plugins, (LogoutPresenter)((CommandParser$MetroFactory)((FeedbackApi)this.delegateFactory).scopes).invoke()
            );
         case 1: {
            context.getClass();
            // The same delegate class also serves case 26, but here its providers' results are
            // cast to different types than in that case, so each instance must supply the values
            // this branch expects.
            RoomDetailsFlowNode$MetroFactory factory = (RoomDetailsFlowNode$MetroFactory)this.delegateFactory;
            // None of the twelve provider results is null-checked before being handed to the
            // constructor; only context is checked in this branch.
            return new ThreadedMessagesNode(
               context,
               plugins,
               (JoinedRustRoom)factory.room.invoke(),
               (AnalyticsService)factory.elementCallEntryPoint.invoke(),
               (MessageComposerPresenter$Factory$Impl)factory.analyticsService.invoke(),
               (TimelinePresenter$Factory$Impl)factory.messagesEntryPoint.invoke(),
               (MessagesPresenter$Factory$Impl)factory.knockRequestsListEntryPoint.invoke(),
               (DefaultActionListPresenter$Factory$Impl)factory.mediaViewerEntryPoint.invoke(),
               (TimelineItemPresenterFactories)factory.outgoingVerificationEntryPoint.invoke(),
               (DefaultPermalinkParser)factory.reportRoomEntryPoint.invoke(),
               (DefaultAppNavigationStateService)factory.changeRoomMemberRolesEntryPoint.invoke(),
               (DefaultRoomMemberModerationRenderer)factory.rolesAndPermissionsEntryPoint.invoke(),
               (DefaultSonderHistoryDeletionService)factory.securityAndPrivacyEntryPoint.invoke(),
               (DefaultUrlPreviewService)factory.roomDetailsEditEntryPoint.invoke()
            );
         }
         // The json field of a SonderAuthApi delegate is the provider here; cases 5, 8, 10, 13, 16
         // and 24 read the same field but cast it to other provider classes.
         case 2:
            context.getClass();
            return new ThreadsListNode(
               context, plugins, (RootPresenter)((DefaultAcceptInvite.MetroFactory)((SonderAuthApi)this.delegateFactory).json).invoke()
            );
         case 3: {
            context.getClass();
            CreatePollNode$MetroFactory factory = (CreatePollNode$MetroFactory)this.delegateFactory;
            // Receives the presenter factory and analytics service straight from the delegate's
            // providers, without null checks on either.
            return new CreatePollNode(
               context,
               plugins,
               (CreatePollPresenter$Factory$Impl)factory.presenterFactory.invoke(),
               (AnalyticsService)factory.analyticsService.invoke()
            );
         }
         // Shares the AboutNode$MetroFactory delegate class with cases 7 and 23; its
         // versionFormatter provider's result is cast to DefaultCreatePollEntryPoint here, so the
         // instance paired with classId 4 must yield that type.
         case 4:
            context.getClass();
            return new PollHistoryFlowNode(
               context, plugins, (DefaultCreatePollEntryPoint)((AboutNode$MetroFactory)this.delegateFactory).versionFormatter.invoke()
            );
         // A RootPresenter$MetroFactory held in the json field supplies the value passed as the
         // single constructor dependency.
         case 5:
            context.getClass();
            return new PollHistoryNode(
               context, plugins, (CreatePollPresenter)((RootPresenter$MetroFactory)((SonderAuthApi)this.delegateFactory).json).invoke()
            );
         // Only two arguments come from the delegate's providers; the other five are created
         // directly with new on every call, so each PreferencesFlowNode gets its own instances of
         // them.
         case 6: {
            context.getClass();
            FtueFlowNode$MetroFactory factory = (FtueFlowNode$MetroFactory)this.delegateFactory;
            // The constructor values 24 and 23 are passed as given; their meaning rests with those
            // classes.
            return new PreferencesFlowNode(
               context,
               plugins,
               (DefaultLockScreenEntryPoint)factory.defaultFtueService.invoke(),
               new MapView$1(),
               new Platform$Companion(),
               new MessageCodec(24),
               new DefaultOpenSourcesLicensesEntryPoint(),
               new j(23),
               (SonderPreferencesBackHandler)factory.lockScreenEntryPoint.invoke()
            );
         }
         // Creates a new AboutPresenter with argument 0 on every call rather than taking one from
         // a provider.
         case 7: {
            context.getClass();
            AboutNode$MetroFactory factory = (AboutNode$MetroFactory)this.delegateFactory;
            return new AboutNode(
               context, plugins, new AboutPresenter(0), (DefaultVersionFormatter)factory.versionFormatter.invoke()
            );
         }
         // Unwraps the provider in two casts, first the delegate to SonderAuthApi and then its
         // json field to AdvancedSettingsPresenter$MetroFactory, before invoking it.
         case 8:
            context.getClass();
            return new AdvancedSettingsNode(
               context,
               plugins,
               (AdvancedSettingsPresenter)((AdvancedSettingsPresenter$MetroFactory)((SonderAuthApi)this.delegateFactory).json).invoke()
            );
         // The FeedbackApi scopes field here must hold a DefaultLocationService$MetroFactory whose
         // result is an AnalyticsSettingsPresenter; any other runtime type fails at the cast.
         case 9:
            context.getClass();
            return new AnalyticsSettingsNode(
               context,
               plugins,
               (AnalyticsSettingsPresenter)((DefaultLocationService$MetroFactory)((FeedbackApi)this.delegateFactory).scopes).invoke()
            );
         // Casts the json provider to SendQueues$MetroFactory; case 21 uses the same provider
         // class through FeedbackApi.scopes instead.
         case 10:
            context.getClass();
            return new BlockedUsersNode(
               context, plugins, (ReportRoomPresenter)((SendQueues$MetroFactory)((SonderAuthApi)this.delegateFactory).json).invoke()
            );
         // Builds the node from one presenter obtained through the DefaultPushService$MetroFactory
         // provider held in scopes.
         case 11:
            context.getClass();
            return new DeveloperSettingsNode(
               context, plugins, (LoggedInPresenter)((DefaultPushService$MetroFactory)((FeedbackApi)this.delegateFactory).scopes).invoke()
            );
         // Unlike the single-provider branches, this one stores the presenter in a local so it can
         // be null-checked before the constructor runs.
         case 12: {
            context.getClass();
            StartChatFlowNode$MetroFactory factory = (StartChatFlowNode$MetroFactory)this.delegateFactory;
            AppDeveloperSettingsPresenter presenter = (AppDeveloperSettingsPresenter)factory.createRoomEntryPoint.invoke();
            // getClass again serves as a null check, so a provider returning null fails here with
            // NullPointerException instead of inside the node.
            presenter.getClass();
            return new AppDeveloperSettingsNode(context, plugins, presenter);
         }
         // Takes its presenter from a HomePresenter$MetroFactory reached through the SonderAuthApi
         // json field, with no null check on the result.
         case 13:
            context.getClass();
            return new NotificationSettingsNode(
               context, plugins, (NotificationSettingsPresenter)((HomePresenter$MetroFactory)((SonderAuthApi)this.delegateFactory).json).invoke()
            );
         // Follows the same invoke, null-check and construct pattern as cases 12, 19, 20, 22 and
         // 23, here through the presenterFactory provider of a SignedOutNode$MetroFactory.
         case 14: {
            context.getClass();
            EditDefaultNotificationSettingPresenter$Factory$Impl presenterFactory = (EditDefaultNotificationSettingPresenter$Factory$Impl)((SignedOutNode$MetroFactory)this.delegateFactory).presenterFactory.invoke();
            presenterFactory.getClass();
            return new EditDefaultNotificationSettingNode(context, plugins, presenterFactory);
         }
         // The delegate is an OkHttpCall$1 whose val$callback and this$0 fields each hold a
         // provider, one for the presenter and one for the logout view.
         case 15: {
            context.getClass();
            OkHttpCall$1 providers = (OkHttpCall$1)this.delegateFactory;
            // The presenter result is not null-checked; only the logout view below is.
            CallScreenPresenter presenter = (CallScreenPresenter)((DefaultBugReporter$MetroFactory)providers.val$callback).invoke();
            // this$0 is cast to the generic Provider interface, so its concrete provider class
            // does not matter as long as the value is a DefaultDirectLogoutView.
            DefaultDirectLogoutView logoutView = (DefaultDirectLogoutView)((Provider)providers.this$0).invoke();
            logoutView.getClass();
            return new PreferencesRootNode(context, plugins, presenter, logoutView);
         }
         // Reuses the DefaultAcceptInvite.MetroFactory provider class that cases 2 and the default
         // branch also use; here its result is cast to DevicesPresenter.
         case 16:
            context.getClass();
            return new DevicesNode(
               context, plugins, (DevicesPresenter)((DefaultAcceptInvite.MetroFactory)((SonderAuthApi)this.delegateFactory).json).invoke()
            );
         // Shares the UserProfilePresenter$MetroFactory delegate class with case 28, where the
         // same four provider fields yield different types, so the instance must match the classId
         // it is paired with.
         case 17: {
            context.getClass();
            UserProfilePresenter$MetroFactory factory = (UserProfilePresenter$MetroFactory)this.delegateFactory;
            // The second argument is passed as the raw Presenter interface, and none of the four
            // provider results is null-checked.
            return new EditUserProfileNode(
               context,
               plugins,
               (EditUserProfilePresenter$Factory$Impl)factory.client.invoke(),
               (Presenter)factory.startDMAction.invoke(),
               (DefaultDirectLogoutView)factory.sessionEnterpriseService.invoke(),
               (SonderProfileApi)factory.contactPhoneDirectory.invoke()
            );
         }
         // The delegate is a RequestDetails whose url and headers fields hold the presenter and
         // bug reporter providers.
         case 18: {
            context.getClass();
            RequestDetails providers = (RequestDetails)this.delegateFactory;
            // url is cast to a concrete DefaultPushDataStore$MetroFactory, while headers below
            // only needs to be a Provider.
            RootPresenter presenter = (RootPresenter)((DefaultPushDataStore$MetroFactory)providers.url).invoke();
            DefaultBugReporter bugReporter = (DefaultBugReporter)((Provider)providers.headers).invoke();
            // Only the bug reporter is null-checked; a null presenter reaches the BugReportNode
            // constructor unchecked.
            bugReporter.getClass();
            return new BugReportNode(context, plugins, presenter, bugReporter);
         }
         // Cases 19, 20 and 22 all read presenterFactory from a ReportRoomNode$MetroFactory
         // delegate but cast its result to different types, so each classId needs its own delegate
         // instance.
         case 19: {
            context.getClass();
            ReportRoomPresenter$Factory$Impl presenterFactory = (ReportRoomPresenter$Factory$Impl)((ReportRoomNode$MetroFactory)this.delegateFactory).presenterFactory.invoke();
            presenterFactory.getClass();
            return new ReportRoomNode(context, plugins, presenterFactory);
         }
         // Here the presenterFactory provider must yield a JoinedRustRoom, which is null-checked
         // before the flow node is built.
         case 20: {
            context.getClass();
            JoinedRustRoom room = (JoinedRustRoom)((ReportRoomNode$MetroFactory)this.delegateFactory).presenterFactory.invoke();
            room.getClass();
            return new RolesAndPermissionsFlowNode(context, plugins, room);
         }
         // Casts the FeedbackApi scopes provider's result to ChangeRolesPresenter and passes it
         // without a null check.
         case 21:
            context.getClass();
            return new ChangeRoomPermissionsNode(
               context, plugins, (ChangeRolesPresenter)((SendQueues$MetroFactory)((FeedbackApi)this.delegateFactory).scopes).invoke()
            );
         // Casts the presenterFactory result to ChangeRolesPresenter$Factory$Impl and null-checks
         // it before building ChangeRolesNode.
         case 22: {
            context.getClass();
            ChangeRolesPresenter$Factory$Impl presenterFactory = (ChangeRolesPresenter$Factory$Impl)((ReportRoomNode$MetroFactory)this.delegateFactory).presenterFactory.invoke();
            presenterFactory.getClass();
            return new ChangeRolesNode(context, plugins, presenterFactory);
         }
         // Uses the AboutNode$MetroFactory versionFormatter provider, which here must yield a
         // DefaultRoomGraphFactory, null-checked before use.
         case 23: {
            context.getClass();
            DefaultRoomGraphFactory roomGraphFactory = (DefaultRoomGraphFactory)((AboutNode$MetroFactory)this.delegateFactory).versionFormatter.invoke();
            roomGraphFactory.getClass();
            return new ChangeRoomMemberRolesRootNode(context, plugins, roomGraphFactory);
         }
         // Reads the SonderAuthApi json field as an AppModule$ProvidesBuildMetaMetroFactory and
         // casts its result to LogoutPresenter.
         case 24:
            context.getClass();
            return new RolesAndPermissionsNode(
               context, plugins, (LogoutPresenter)((AppModule$ProvidesBuildMetaMetroFactory)((SonderAuthApi)this.delegateFactory).json).invoke()
            );
         // Obtains a DefaultKnockRoom from the DefaultAudioFocus$MetroFactory provider held in
         // FeedbackApi.scopes.
         case 25:
            context.getClass();
            return new RoomAliasResolverNode(
               context, plugins, (DefaultKnockRoom)((DefaultAudioFocus$MetroFactory)((FeedbackApi)this.delegateFactory).scopes).invoke()
            );
         case 26: {
            context.getClass();
            RoomDetailsFlowNode$MetroFactory factory = (RoomDetailsFlowNode$MetroFactory)this.delegateFactory;
            // The poll history and media gallery entry points are created directly with new, so
            // they are never null and are not checked below.
            DefaultPollHistoryEntryPoint pollHistoryEntryPoint = new DefaultPollHistoryEntryPoint();
            DefaultElementCallEntryPoint elementCallEntryPoint = (DefaultElementCallEntryPoint)factory.elementCallEntryPoint.invoke();
            JoinedRustRoom room = (JoinedRustRoom)factory.room.invoke();
            AnalyticsService analyticsService = (AnalyticsService)factory.analyticsService.invoke();
            DefaultMessagesEntryPoint messagesEntryPoint = (DefaultMessagesEntryPoint)factory.messagesEntryPoint.invoke();
            DefaultKnockRequestsListEntryPoint knockRequestsListEntryPoint = (DefaultKnockRequestsListEntryPoint)factory.knockRequestsListEntryPoint.invoke();
            DefaultMediaViewerEntryPoint mediaViewerEntryPoint = (DefaultMediaViewerEntryPoint)factory.mediaViewerEntryPoint.invoke();
            DefaultMediaGalleryEntryPoint mediaGalleryEntryPoint = new DefaultMediaGalleryEntryPoint();
            DefaultOutgoingVerificationEntryPoint outgoingVerificationEntryPoint = (DefaultOutgoingVerificationEntryPoint)factory.outgoingVerificationEntryPoint.invoke();
            DefaultReportRoomEntryPoint reportRoomEntryPoint = (DefaultReportRoomEntryPoint)factory.reportRoomEntryPoint.invoke();
            DefaultChangeRoomMemberRolesEntyPoint changeRoomMemberRolesEntryPoint = (DefaultChangeRoomMemberRolesEntyPoint)factory.changeRoomMemberRolesEntryPoint.invoke();
            DefaultRolesAndPermissionsEntryPoint rolesAndPermissionsEntryPoint = (DefaultRolesAndPermissionsEntryPoint)factory.rolesAndPermissionsEntryPoint.invoke();
            DefaultSecurityAndPrivacyEntryPoint securityAndPrivacyEntryPoint = (DefaultSecurityAndPrivacyEntryPoint)factory.securityAndPrivacyEntryPoint.invoke();
            DefaultRoomDetailsEditEntryPoint roomDetailsEditEntryPoint = (DefaultRoomDetailsEditEntryPoint)factory.roomDetailsEditEntryPoint.invoke();
            // All providers are invoked before any null check, so every provider runs even if an
            // earlier one returned null; the first null in this list order then throws
            // NullPointerException.
            elementCallEntryPoint.getClass();
            room.getClass();
            analyticsService.getClass();
            messagesEntryPoint.getClass();
            knockRequestsListEntryPoint.getClass();
            mediaViewerEntryPoint.getClass();
            outgoingVerificationEntryPoint.getClass();
            reportRoomEntryPoint.getClass();
            changeRoomMemberRolesEntryPoint.getClass();
            rolesAndPermissionsEntryPoint.getClass();
            securityAndPrivacyEntryPoint.getClass();
            roomDetailsEditEntryPoint.getClass();
            // Argument order must match the constructor's parameter order exactly, since several
            // parameters are entry point types that differ only in class.
            return new RoomDetailsFlowNode(
               context,
               plugins,
               pollHistoryEntryPoint,
               elementCallEntryPoint,
               room,
               analyticsService,
               messagesEntryPoint,
               knockRequestsListEntryPoint,
               mediaViewerEntryPoint,
               mediaGalleryEntryPoint,
               outgoingVerificationEntryPoint,
               reportRoomEntryPoint,
               changeRoomMemberRolesEntryPoint,
               rolesAndPermissionsEntryPoint,
               securityAndPrivacyEntryPoint,
               roomDetailsEditEntryPoint
            );
         }
         // The delegate is an object of class l0 whose fields a_2, b, c, d and e each hold a
         // provider for one constructor argument.
         case 27: {
            context.getClass();
            l0 providers = (l0)this.delegateFactory;
            // a_2 and b are cast to InstanceFactory, while c, d and e only need to be Provider; a
            // different runtime type in any of them throws ClassCastException.
            RoomDetailsPresenter$Factory$Impl presenterFactory = (RoomDetailsPresenter$Factory$Impl)((InstanceFactory)providers.a_2).invoke();
            BaseRoom room = (BaseRoom)((InstanceFactory)providers.b).invoke();
            AnalyticsService analyticsService = (AnalyticsService)((Provider)providers.c).invoke();
            // The leave-room renderer comes from e and the permalink builder from d, so providers
            // are invoked in the order a_2, b, c, e, d.
            InternalLeaveRoomRenderer leaveRoomRenderer = (InternalLeaveRoomRenderer)((Provider)providers.e).invoke();
            DefaultPermalinkBuilder permalinkBuilder = (DefaultPermalinkBuilder)((Provider)providers.d).invoke();
            // Every dependency is null-checked only after all five providers have run.
            presenterFactory.getClass();
            room.getClass();
            analyticsService.getClass();
            leaveRoomRenderer.getClass();
            permalinkBuilder.getClass();
            return new RoomDetailsNode(context, plugins, presenterFactory, room, analyticsService, leaveRoomRenderer, permalinkBuilder);
         }
         // Reads the same four provider fields as case 17, but casts their results to the
         // analytics service, invite renderer, room and invite presenter factory this node needs.
         case 28: {
            context.getClass();
            UserProfilePresenter$MetroFactory factory = (UserProfilePresenter$MetroFactory)this.delegateFactory;
            // Field names do not match the values they yield: startDMAction supplies the analytics
            // service, sessionEnterpriseService the renderer, client the room and
            // contactPhoneDirectory the presenter factory.
            AnalyticsService analyticsService = (AnalyticsService)factory.startDMAction.invoke();
            DefaultInvitePeopleRenderer invitePeopleRenderer = (DefaultInvitePeopleRenderer)factory.sessionEnterpriseService.invoke();
            JoinedRustRoom room = (JoinedRustRoom)factory.client.invoke();
            DefaultInvitePeoplePresenter$Factory$Impl invitePeoplePresenterFactory = (DefaultInvitePeoplePresenter$Factory$Impl)factory.contactPhoneDirectory.invoke();
            // All four results are null-checked before the node is built, so a null from any
            // provider surfaces here rather than inside RoomInviteMembersNode.
            analyticsService.getClass();
            invitePeopleRenderer.getClass();
            room.getClass();
            invitePeoplePresenterFactory.getClass();
            return new RoomInviteMembersNode(context, plugins, analyticsService, invitePeopleRenderer, room, invitePeoplePresenterFactory);
         }
         // Handles every classId not matched above, so an out-of-range value such as 29 or -1
         // still casts the delegate to IntentResolver and builds a RoomMemberListNode.
         default: {
            context.getClass();
            // The IntentResolver's oAuthIntentResolver, permalinkParser and shareIntentHandler
            // fields hold the providers used for the presenter, analytics service and moderation
            // renderer.
            IntentResolver providers = (IntentResolver)this.delegateFactory;
            // The presenter is not null-checked before construction, unlike the two values below.
            CreatePollPresenter presenter = (CreatePollPresenter)((DefaultAcceptInvite.MetroFactory)providers.oAuthIntentResolver).invoke();
            AnalyticsService analyticsService = (AnalyticsService)((Provider)providers.permalinkParser).invoke();
            DefaultRoomMemberModerationRenderer moderationRenderer = (DefaultRoomMemberModerationRenderer)((Provider)providers.shareIntentHandler).invoke();
            // Null-checks the analytics service and moderation renderer after all three providers
            // have been invoked.
            analyticsService.getClass();
            moderationRenderer.getClass();
            return new RoomMemberListNode(context, plugins, presenter, analyticsService, moderationRenderer);
         }
      }
   }
}
