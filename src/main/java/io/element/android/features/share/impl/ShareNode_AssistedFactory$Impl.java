/*
 * Builds one of thirty node types for Appyx navigation from a single factory class. Each instance
 * pairs an integer id with a delegate object, and create switches on that id. Each case casts the
 * delegate to the holder type that case expects, gets each dependency by calling invoke on a
 * provider stored in the holder, and null-checks the results. It then passes them, along with the
 * build context and plugin list, to the chosen node's constructor. The id and delegate are fixed
 * at construction and must match, because a delegate of the wrong type fails with a
 * ClassCastException at the first cast.
 */
package io.element.android.features.share.impl;

import app.sonder.di.AppGraph$Impl$SessionGraphImpl$RoomGraphImpl;

import com.bumble.appyx.core.modality.BuildContext;
import com.bumble.appyx.core.node.Node;
import app.sonder.di.l0;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.InstanceFactory;

import io.element.android.appnav.di.SyncOrchestrator$MetroFactory;
import io.element.android.appnav.intent.IntentResolver;
import io.element.android.features.call.impl.DefaultElementCallEntryPoint;
import io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint;
import io.element.android.features.enterprise.impl.DefaultSessionEnterpriseService;
import io.element.android.features.invite.impl.DefaultAcceptInvite;
import io.element.android.features.invite.impl.acceptdecline.DefaultAcceptDeclineInviteView;
import io.element.android.features.login.impl.sonder.SonderAuthApi;
import io.element.android.features.logout.impl.DefaultLogoutUseCase$MetroFactory;
import io.element.android.features.logout.impl.LogoutPresenter;
import io.element.android.features.poll.impl.create.CreatePollNode$MetroFactory;
import io.element.android.features.reportroom.impl.ReportRoomNode$MetroFactory;
import io.element.android.features.reportroom.impl.ReportRoomPresenter;
import io.element.android.features.rolesandpermissions.impl.DefaultRolesAndPermissionsEntryPoint;
import io.element.android.features.rolesandpermissions.impl.roles.DefaultChangeRoomMemberRolesEntyPoint;
import io.element.android.features.roomdetails.impl.di.RoomMemberModule$provideRoomMemberDetailsPresenterFactory$1;
import io.element.android.features.roomdetails.impl.members.details.RoomMemberDetailsNode;
import io.element.android.features.roomdetails.impl.notificationsettings.RoomNotificationSettingsNode;
import io.element.android.features.roomdetails.impl.notificationsettings.RoomNotificationSettingsPresenter$Factory$Impl;
import io.element.android.features.roomdetailsedit.impl.DefaultRoomDetailsEditEntryPoint;
import io.element.android.features.roomdetailsedit.impl.RoomDetailsEditNode;
import io.element.android.features.roomdetailsedit.impl.RoomDetailsEditPresenter;
import io.element.android.features.roomdetailsedit.impl.RoomDetailsEditPresenter$MetroFactory;
import io.element.android.features.roomdirectory.impl.root.RoomDirectoryNode;
import io.element.android.features.securebackup.impl.disable.SecureBackupDisableNode;
import io.element.android.features.securebackup.impl.enter.SecureBackupEnterRecoveryKeyNode;
import io.element.android.features.securebackup.impl.reset.ResetIdentityFlowNode;
import io.element.android.features.securebackup.impl.reset.password.ResetIdentityPasswordNode;
import io.element.android.features.securebackup.impl.root.SecureBackupRootNode;
import io.element.android.features.securebackup.impl.setup.SecureBackupSetupNode;
import io.element.android.features.securebackup.impl.setup.SecureBackupSetupPresenter$Factory$Impl;
import io.element.android.features.securityandprivacy.impl.DefaultSecurityAndPrivacyEntryPoint;
import io.element.android.features.securityandprivacy.impl.SecurityAndPrivacyFlowNode;
import io.element.android.features.securityandprivacy.impl.editroomaddress.EditRoomAddressNode;
import io.element.android.features.securityandprivacy.impl.editroomaddress.EditRoomAddressPresenter$Factory$Impl;
import io.element.android.features.securityandprivacy.impl.manageauthorizedspaces.ManageAuthorizedSpacesNode;
import io.element.android.features.securityandprivacy.impl.root.SecurityAndPrivacyNode;
import io.element.android.features.securityandprivacy.impl.root.SecurityAndPrivacyPresenter$Factory$Impl;
import io.element.android.features.signedout.impl.SignedOutNode;
import io.element.android.features.signedout.impl.SignedOutNode$MetroFactory;
import io.element.android.features.signedout.impl.SignedOutPresenter$Factory$Impl;
import io.element.android.features.space.impl.SpaceFlowNode;
import io.element.android.features.space.impl.addroom.AddRoomToSpaceNode;
import io.element.android.features.space.impl.addroom.AddRoomToSpacePresenter;
import io.element.android.features.space.impl.leave.LeaveSpaceNode;
import io.element.android.features.space.impl.leave.LeaveSpacePresenter;
import io.element.android.features.space.impl.leave.LeaveSpacePresenter$Factory$Impl;
import io.element.android.features.space.impl.root.SpaceNode;
import io.element.android.features.space.impl.root.SpacePresenter;
import io.element.android.features.space.impl.root.SpacePresenter$MetroFactory;
import io.element.android.features.space.impl.settings.SpaceSettingsFlowNode;
import io.element.android.features.space.impl.settings.SpaceSettingsNode;
import io.element.android.features.startchat.impl.StartChatFlowNode;
import io.element.android.features.startchat.impl.StartChatFlowNode$MetroFactory;
import io.element.android.features.startchat.impl.joinbyaddress.JoinRoomByAddressNode;
import io.element.android.features.startchat.impl.joinbyaddress.JoinRoomByAddressPresenter$Factory$Impl;
import io.element.android.features.startchat.impl.root.StartChatNode;
import io.element.android.features.userprofile.impl.UserProfileFlowNode;
import io.element.android.features.userprofile.impl.root.UserProfileNode;
import io.element.android.features.userprofile.impl.root.UserProfileNode$MetroFactory;
import io.element.android.features.userprofile.impl.root.UserProfilePresenter$Factory$Impl;
import io.element.android.features.verifysession.impl.incoming.IncomingVerificationNode;
import io.element.android.features.verifysession.impl.incoming.IncomingVerificationPresenter$Factory$Impl;
import io.element.android.features.verifysession.impl.outgoing.DefaultOutgoingVerificationEntryPoint;
import io.element.android.features.verifysession.impl.outgoing.OutgoingVerificationNode;
import io.element.android.features.verifysession.impl.outgoing.OutgoingVerificationPresenter$Factory$Impl;
import io.element.android.features.viewfolder.impl.file.ViewFileNode;
import io.element.android.features.viewfolder.impl.file.ViewFilePresenter$Factory$Impl;
import io.element.android.libraries.architecture.AssistedNodeFactory;
import io.element.android.libraries.audio.impl.DefaultAudioFocus$MetroFactory;
import io.element.android.libraries.core.coroutine.CoroutineDispatchers;
import io.element.android.libraries.deeplink.impl.usecase.DefaultInviteFriendsUseCase;
import io.element.android.libraries.designsystem.utils.snackbar.SnackbarDispatcher;
import io.element.android.libraries.matrix.api.core.UserId;
import io.element.android.libraries.matrix.impl.RustMatrixClient;
import io.element.android.libraries.matrix.impl.permalink.DefaultPermalinkBuilder;
import io.element.android.libraries.matrix.impl.room.JoinedRustRoom;
import io.element.android.libraries.matrix.impl.spaces.RustSpaceRoomList;
import io.element.android.libraries.matrix.impl.spaces.RustSpaceService;
import io.element.android.libraries.mediaviewer.impl.DefaultMediaViewerEntryPoint;
import io.element.android.libraries.oauth.impl.DefaultOAuthUrlParser$MetroFactory;
import io.element.android.libraries.push.impl.test.DefaultTestPush$MetroFactory;
import io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint;
import io.element.android.libraries.slashcommands.impl.CommandExecutor$MetroFactory;
import io.element.android.libraries.slashcommands.impl.CommandParser$MetroFactory;
import io.element.android.services.analytics.api.AnalyticsService;
import app.sonder.di.FeedbackApi;
import app.sonder.di.SamplingContext;

import java.util.List;

import kotlinx.coroutines.CoroutineScope;

import app.sonder.di.DefaultSocket;

import app.sonder.di.Retrofit;

/**
 * Implements AssistedNodeFactory so that one class can serve many node kinds. The instance does
 * not choose what create builds; the classId given at construction does, and the delegate must be
 * the holder that id's case casts to.
 */
public final class ShareNode_AssistedFactory$Impl implements AssistedNodeFactory {
    /**
     * Selects the switch case in create. Ids 0 through 28 each name a specific node, and any other
     * value, negative ones included, falls to the default case and builds ViewFileNode.
     */
    public final int classId;
    /**
     * Typed as Object because its real type depends on classId. For example, id 0 needs a
     * ShareNode$MetroFactory, id 16 a Retrofit and id 19 a DefaultSocket. Nothing here checks the
     * pairing until create casts it.
     */
    public final Object delegateFactory;

    /**
     * Stores both values unchanged and does no checks, so a wrong id and delegate pairing shows up
     * only when create is first called.
     */
    public ShareNode_AssistedFactory$Impl(int classId, Object delegateFactory) {
        this.classId = classId;
        this.delegateFactory = delegateFactory;
    }

    /**
     * Builds and returns a new node on every call; nothing is cached between calls. Every case
     * follows the same order: null-check buildContext, cast the delegate, invoke the holder's
     * providers in constructor-argument order, null-check the results, then construct. The plugin
     * list is passed through to the node unchanged and never inspected here.
     */
    @Override
    public final Node create(BuildContext buildContext, List list) {
        // Reads the field once into a local, and each case casts this local to its own holder
        // type.
        Object delegateFactory = this.delegateFactory;
        // The id selects which node this shared factory class builds.
        switch (this.classId) {
            case 0:
                // Calling getClass on buildContext throws NullPointerException if it is null, so a
                // missing context fails before any provider is invoked. Every case, the default
                // included, starts with this same check.
                buildContext.getClass();
                // For id 0 the delegate must be a ShareNode$MetroFactory; its presenterFactory
                // provider yields the share presenter factory, and its roomSelectEntryPoint
                // provider yields the room-select entry point.
                ShareNode$MetroFactory shareNode$MetroFactory = (ShareNode$MetroFactory) delegateFactory;
                SharePresenter$Factory$Impl sharePresenter$Factory$Impl = (SharePresenter$Factory$Impl) shareNode$MetroFactory.presenterFactory.invoke();
                DefaultRoomSelectEntryPoint roomSelectEntryPoint = (DefaultRoomSelectEntryPoint) shareNode$MetroFactory.roomSelectEntryPoint.invoke();
                // These two getClass calls throw NullPointerException if either provider returned
                // null, so ShareNode is never built with a missing dependency. Both providers have
                // already been invoked by this point.
                sharePresenter$Factory$Impl.getClass();
                roomSelectEntryPoint.getClass();
                return new ShareNode(buildContext, list, sharePresenter$Factory$Impl, roomSelectEntryPoint);
            case 1:
                buildContext.getClass();
                // Id 1 uses the UserProfileNode$MetroFactory holder, but its presenterFactory here
                // yields the room-member-details presenter factory. Ids 20 and 26 use the same
                // holder, and the three fields give different types in each, so the meaning of a
                // field depends on the id, not on its name.
                UserProfileNode$MetroFactory userProfileNode$MetroFactory = (UserProfileNode$MetroFactory) delegateFactory;
                AnalyticsService analyticsService = (AnalyticsService) userProfileNode$MetroFactory.analyticsService.invoke();
                DefaultPermalinkBuilder defaultPermalinkBuilder = (DefaultPermalinkBuilder) userProfileNode$MetroFactory.permalinkBuilder.invoke();
                RoomMemberModule$provideRoomMemberDetailsPresenterFactory$1 roomMemberModule$provideRoomMemberDetailsPresenterFactory$1 = (RoomMemberModule$provideRoomMemberDetailsPresenterFactory$1) userProfileNode$MetroFactory.presenterFactory.invoke();
                // All three providers run before any check, so a null from the first is only
                // reported after the other two have also been invoked.
                analyticsService.getClass();
                defaultPermalinkBuilder.getClass();
                roomMemberModule$provideRoomMemberDetailsPresenterFactory$1.getClass();
                return new RoomMemberDetailsNode(buildContext, list, analyticsService, defaultPermalinkBuilder, roomMemberModule$provideRoomMemberDetailsPresenterFactory$1);
            case 2:
                buildContext.getClass();
                // Id 2 reuses the ShareNode$MetroFactory holder from id 0. Here presenterFactory
                // yields the notification-settings presenter factory, and roomSelectEntryPoint
                // yields an AnalyticsService rather than an entry point.
                ShareNode$MetroFactory shareNode$MetroFactory2 = (ShareNode$MetroFactory) delegateFactory;
                RoomNotificationSettingsPresenter$Factory$Impl roomNotificationSettingsPresenter$Factory$Impl = (RoomNotificationSettingsPresenter$Factory$Impl) shareNode$MetroFactory2.presenterFactory.invoke();
                AnalyticsService analyticsService2 = (AnalyticsService) shareNode$MetroFactory2.roomSelectEntryPoint.invoke();
                roomNotificationSettingsPresenter$Factory$Impl.getClass();
                analyticsService2.getClass();
                return new RoomNotificationSettingsNode(buildContext, list, roomNotificationSettingsPresenter$Factory$Impl, analyticsService2);
            case 3:
                buildContext.getClass();
                // Id 3 expects a SamplingContext holder. Its transactionContext field is cast to
                // RoomDetailsEditPresenter$MetroFactory and invoked to get the presenter itself,
                // not a presenter factory. Its sampleRand field is a Provider that yields the
                // analytics service.
                SamplingContext samplingContext = (SamplingContext) delegateFactory;
                RoomDetailsEditPresenter roomDetailsEditPresenter = (RoomDetailsEditPresenter) ((RoomDetailsEditPresenter$MetroFactory) samplingContext.transactionContext).invoke();
                AnalyticsService analyticsService3 = (AnalyticsService) ((Provider) samplingContext.sampleRand).invoke();
                // Only the analytics service passes through a getClass check before
                // RoomDetailsEditNode is built; the presenter goes to the constructor as returned.
                analyticsService3.getClass();
                return new RoomDetailsEditNode(buildContext, list, roomDetailsEditPresenter, analyticsService3);
            case 4:
                buildContext.getClass();
                // Two-level cast: the delegate is read as a FeedbackApi whose scopes field holds a
                // DefaultTestPush$MetroFactory, and invoking that gives the presenter for
                // RoomDirectoryNode. Ids 6, 9 and 21 use the same FeedbackApi holder, each with a
                // different factory type in scopes.
                ReportRoomPresenter reportRoomPresenter = (ReportRoomPresenter) ((DefaultTestPush$MetroFactory) ((FeedbackApi) delegateFactory).scopes).invoke();
                return new RoomDirectoryNode(buildContext, list, reportRoomPresenter);
            case 5:
                buildContext.getClass();
                // Id 5 reads the delegate as a SonderAuthApi and invokes the
                // DefaultLogoutUseCase$MetroFactory held in its json field. Ids 13 and 17 share
                // this holder with other factory types in the same field.
                ReportRoomPresenter reportRoomPresenter2 = (ReportRoomPresenter) ((DefaultLogoutUseCase$MetroFactory) ((SonderAuthApi) delegateFactory).json).invoke();
                return new SecureBackupDisableNode(buildContext, list, reportRoomPresenter2);
            case 6:
                buildContext.getClass();
                // The FeedbackApi holder again, but scopes now holds a
                // DefaultOAuthUrlParser$MetroFactory whose result is the LeaveSpacePresenter
                // passed to the recovery-key node.
                LeaveSpacePresenter leaveSpacePresenter = (LeaveSpacePresenter) ((DefaultOAuthUrlParser$MetroFactory) ((FeedbackApi) delegateFactory).scopes).invoke();
                return new SecureBackupEnterRecoveryKeyNode(buildContext, list, leaveSpacePresenter);
            case 7:
                buildContext.getClass();
                // Id 7 treats the delegate as an IntentResolver and reads three of its fields, in
                // the order ResetIdentityFlowNode takes them. Ids 18 and 24 reuse this holder with
                // other types in the same three fields.
                IntentResolver intentResolver = (IntentResolver) delegateFactory;
                l0 resetDependency = (l0) ((DefaultLogoutUseCase$MetroFactory) intentResolver.oAuthIntentResolver).invoke();
                CoroutineScope coroutineScope = (CoroutineScope) ((Provider) intentResolver.permalinkParser).invoke();
                DefaultSessionEnterpriseService defaultSessionEnterpriseService = (DefaultSessionEnterpriseService) ((Provider) intentResolver.shareIntentHandler).invoke();
                // The coroutine scope and enterprise service are null-checked here; the l0 value
                // from the first field goes to the constructor as returned.
                coroutineScope.getClass();
                defaultSessionEnterpriseService.getClass();
                return new ResetIdentityFlowNode(buildContext, list, resetDependency, coroutineScope, defaultSessionEnterpriseService);
            case 8:
                buildContext.getClass();
                // The StartChatFlowNode$MetroFactory's createRoomEntryPoint provider yields a
                // CoroutineDispatchers for this id. In id 22 the same field yields a
                // DefaultCreateRoomEntryPoint, so the field's type depends on the id.
                CoroutineDispatchers coroutineDispatchers = (CoroutineDispatchers) ((StartChatFlowNode$MetroFactory) delegateFactory).createRoomEntryPoint.invoke();
                coroutineDispatchers.getClass();
                return new ResetIdentityPasswordNode(buildContext, list, coroutineDispatchers);
            case 9:
                buildContext.getClass();
                // The FeedbackApi holder with a CommandParser$MetroFactory in scopes, whose result
                // is the LogoutPresenter for SecureBackupRootNode.
                LogoutPresenter logoutPresenter = (LogoutPresenter) ((CommandParser$MetroFactory) ((FeedbackApi) delegateFactory).scopes).invoke();
                return new SecureBackupRootNode(buildContext, list, logoutPresenter);
            case 10:
                buildContext.getClass();
                // Id 10 expects a CreatePollNode$MetroFactory. presenterFactory gives the
                // secure-backup setup presenter factory, and the analyticsService field gives a
                // SnackbarDispatcher.
                CreatePollNode$MetroFactory createPollNode$MetroFactory = (CreatePollNode$MetroFactory) delegateFactory;
                SecureBackupSetupPresenter$Factory$Impl secureBackupSetupPresenter$Factory$Impl = (SecureBackupSetupPresenter$Factory$Impl) createPollNode$MetroFactory.presenterFactory.invoke();
                SnackbarDispatcher snackbarDispatcher = (SnackbarDispatcher) createPollNode$MetroFactory.analyticsService.invoke();
                // Both values are null-checked after both providers have run, and only then is the
                // setup node built.
                secureBackupSetupPresenter$Factory$Impl.getClass();
                snackbarDispatcher.getClass();
                return new SecureBackupSetupNode(buildContext, list, secureBackupSetupPresenter$Factory$Impl, snackbarDispatcher);
            case 11:
                buildContext.getClass();
                // Id 11 needs one dependency: the joined room from a ReportRoomNode$MetroFactory's
                // presenterFactory. Id 28 and the default case share this holder type.
                JoinedRustRoom joinedRustRoom = (JoinedRustRoom) ((ReportRoomNode$MetroFactory) delegateFactory).presenterFactory.invoke();
                joinedRustRoom.getClass();
                return new SecurityAndPrivacyFlowNode(buildContext, list, joinedRustRoom);
            case 12:
                buildContext.getClass();
                // Ids 12, 14, 15, 23 and 27 all use a SignedOutNode$MetroFactory and read only its
                // presenterFactory. The cast after invoke decides which presenter factory each
                // expects, here the one for editing a room address.
                EditRoomAddressPresenter$Factory$Impl editRoomAddressPresenter$Factory$Impl = (EditRoomAddressPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory.invoke();
                editRoomAddressPresenter$Factory$Impl.getClass();
                return new EditRoomAddressNode(buildContext, list, editRoomAddressPresenter$Factory$Impl);
            case 13:
                buildContext.getClass();
                // The SonderAuthApi holder with a DefaultOAuthUrlParser$MetroFactory in json. Its
                // LeaveSpacePresenter result goes to ManageAuthorizedSpacesNode, as id 6's does to
                // its node.
                LeaveSpacePresenter leaveSpacePresenter2 = (LeaveSpacePresenter) ((DefaultOAuthUrlParser$MetroFactory) ((SonderAuthApi) delegateFactory).json).invoke();
                return new ManageAuthorizedSpacesNode(buildContext, list, leaveSpacePresenter2);
            case 14:
                buildContext.getClass();
                // Same single-field pattern as id 12, with the result cast to the
                // security-and-privacy presenter factory.
                SecurityAndPrivacyPresenter$Factory$Impl securityAndPrivacyPresenter$Factory$Impl = (SecurityAndPrivacyPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory.invoke();
                securityAndPrivacyPresenter$Factory$Impl.getClass();
                return new SecurityAndPrivacyNode(buildContext, list, securityAndPrivacyPresenter$Factory$Impl);
            case 15:
                buildContext.getClass();
                // Same single-field pattern, with the result cast to the signed-out presenter
                // factory.
                SignedOutPresenter$Factory$Impl signedOutPresenter$Factory$Impl = (SignedOutPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory.invoke();
                signedOutPresenter$Factory$Impl.getClass();
                return new SignedOutNode(buildContext, list, signedOutPresenter$Factory$Impl);
            case 16:
                buildContext.getClass();
                // Id 16 has the widest constructor: six dependencies read from fields of a
                // Retrofit holder. Three are read through InstanceFactory casts and three through
                // Provider, and each field is cast and invoked on its own.
                Retrofit retrofit = (Retrofit) delegateFactory;
                JoinedRustRoom joinedRustRoom2 = (JoinedRustRoom) ((InstanceFactory) retrofit.serviceMethodCache).invoke();
                RustSpaceService rustSpaceService = (RustSpaceService) ((Provider) retrofit.callFactory).invoke();
                AppGraph$Impl$SessionGraphImpl$RoomGraphImpl appGraph$Impl$SessionGraphImpl$RoomGraphImpl = (AppGraph$Impl$SessionGraphImpl$RoomGraphImpl) ((InstanceFactory) retrofit.baseUrl).invoke();
                DefaultCreateRoomEntryPoint defaultCreateRoomEntryPoint = (DefaultCreateRoomEntryPoint) ((Provider) retrofit.converterFactories).invoke();
                DefaultChangeRoomMemberRolesEntyPoint defaultChangeRoomMemberRolesEntyPoint = (DefaultChangeRoomMemberRolesEntyPoint) ((Provider) retrofit.callAdapterFactories).invoke();
                CoroutineScope coroutineScope2 = (CoroutineScope) ((Provider) retrofit.callbackExecutor).invoke();
                // All six providers have run before the first check, so a null anywhere is
                // reported only after every lookup. The checks then run in constructor-argument
                // order, and the first null among them throws.
                joinedRustRoom2.getClass();
                rustSpaceService.getClass();
                appGraph$Impl$SessionGraphImpl$RoomGraphImpl.getClass();
                defaultCreateRoomEntryPoint.getClass();
                defaultChangeRoomMemberRolesEntyPoint.getClass();
                coroutineScope2.getClass();
                return new SpaceFlowNode(buildContext, list, joinedRustRoom2, rustSpaceService, appGraph$Impl$SessionGraphImpl$RoomGraphImpl, defaultCreateRoomEntryPoint, defaultChangeRoomMemberRolesEntyPoint, coroutineScope2);
            case 17:
                buildContext.getClass();
                // The SonderAuthApi holder with a CommandExecutor$MetroFactory in json, invoked to
                // get the presenter for adding a room to a space.
                AddRoomToSpacePresenter addRoomToSpacePresenter = (AddRoomToSpacePresenter) ((CommandExecutor$MetroFactory) ((SonderAuthApi) delegateFactory).json).invoke();
                return new AddRoomToSpaceNode(buildContext, list, addRoomToSpacePresenter);
            case 18:
                buildContext.getClass();
                IntentResolver intentResolver2 = (IntentResolver) delegateFactory;
                // Id 18 reuses the IntentResolver holder from id 7, but all three fields are cast
                // to InstanceFactory. They yield the client, the joined room and the leave-space
                // presenter factory, each null-checked before LeaveSpaceNode is built.
                RustMatrixClient rustMatrixClient = (RustMatrixClient) ((InstanceFactory) intentResolver2.oAuthIntentResolver).invoke();
                JoinedRustRoom joinedRustRoom3 = (JoinedRustRoom) ((InstanceFactory) intentResolver2.permalinkParser).invoke();
                LeaveSpacePresenter$Factory$Impl leaveSpacePresenter$Factory$Impl = (LeaveSpacePresenter$Factory$Impl) ((InstanceFactory) intentResolver2.shareIntentHandler).invoke();
                rustMatrixClient.getClass();
                joinedRustRoom3.getClass();
                leaveSpacePresenter$Factory$Impl.getClass();
                return new LeaveSpaceNode(buildContext, list, rustMatrixClient, joinedRustRoom3, leaveSpacePresenter$Factory$Impl);
            case 19:
                buildContext.getClass();
                // Id 19 expects a DefaultSocket holder. Its socket field is a
                // SpacePresenter$MetroFactory giving the presenter, closeBits and source are
                // InstanceFactory values giving the client and space room list, and sink is a
                // Provider giving the invite accept-decline view.
                DefaultSocket defaultSocket = (DefaultSocket) delegateFactory;
                SpacePresenter spacePresenter = (SpacePresenter) ((SpacePresenter$MetroFactory) defaultSocket.socket).invoke();
                RustMatrixClient rustMatrixClient2 = (RustMatrixClient) ((InstanceFactory) defaultSocket.closeBits).invoke();
                RustSpaceRoomList rustSpaceRoomList = (RustSpaceRoomList) ((InstanceFactory) defaultSocket.source).invoke();
                DefaultAcceptDeclineInviteView defaultAcceptDeclineInviteView = (DefaultAcceptDeclineInviteView) ((Provider) defaultSocket.sink).invoke();
                // The client, room list and invite view are null-checked here; the presenter from
                // the first field goes to SpaceNode as returned.
                rustMatrixClient2.getClass();
                rustSpaceRoomList.getClass();
                defaultAcceptDeclineInviteView.getClass();
                return new SpaceNode(buildContext, list, spacePresenter, rustMatrixClient2, rustSpaceRoomList, defaultAcceptDeclineInviteView);
            case 20:
                buildContext.getClass();
                // Same holder type as ids 1 and 26, but its three fields yield three entry points:
                // security and privacy, roles and permissions, and room-details edit. The space
                // settings flow node uses these to open those flows.
                UserProfileNode$MetroFactory userProfileNode$MetroFactory2 = (UserProfileNode$MetroFactory) delegateFactory;
                DefaultSecurityAndPrivacyEntryPoint defaultSecurityAndPrivacyEntryPoint = (DefaultSecurityAndPrivacyEntryPoint) userProfileNode$MetroFactory2.analyticsService.invoke();
                DefaultRolesAndPermissionsEntryPoint defaultRolesAndPermissionsEntryPoint = (DefaultRolesAndPermissionsEntryPoint) userProfileNode$MetroFactory2.permalinkBuilder.invoke();
                DefaultRoomDetailsEditEntryPoint defaultRoomDetailsEditEntryPoint = (DefaultRoomDetailsEditEntryPoint) userProfileNode$MetroFactory2.presenterFactory.invoke();
                defaultSecurityAndPrivacyEntryPoint.getClass();
                defaultRolesAndPermissionsEntryPoint.getClass();
                defaultRoomDetailsEditEntryPoint.getClass();
                return new SpaceSettingsFlowNode(buildContext, list, defaultSecurityAndPrivacyEntryPoint, defaultRolesAndPermissionsEntryPoint, defaultRoomDetailsEditEntryPoint);
            case 21:
                buildContext.getClass();
                // The FeedbackApi holder with a DefaultAudioFocus$MetroFactory in scopes, giving
                // the LeaveSpacePresenter for SpaceSettingsNode.
                LeaveSpacePresenter leaveSpacePresenter3 = (LeaveSpacePresenter) ((DefaultAudioFocus$MetroFactory) ((FeedbackApi) delegateFactory).scopes).invoke();
                return new SpaceSettingsNode(buildContext, list, leaveSpacePresenter3);
            case 22:
                buildContext.getClass();
                // Same holder and field as id 8, but the result is cast to
                // DefaultCreateRoomEntryPoint and null-checked before StartChatFlowNode is built.
                DefaultCreateRoomEntryPoint defaultCreateRoomEntryPoint2 = (DefaultCreateRoomEntryPoint) ((StartChatFlowNode$MetroFactory) delegateFactory).createRoomEntryPoint.invoke();
                defaultCreateRoomEntryPoint2.getClass();
                return new StartChatFlowNode(buildContext, list, defaultCreateRoomEntryPoint2);
            case 23:
                buildContext.getClass();
                JoinRoomByAddressPresenter$Factory$Impl joinRoomByAddressPresenter$Factory$Impl = (JoinRoomByAddressPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory.invoke();
                joinRoomByAddressPresenter$Factory$Impl.getClass();
                return new JoinRoomByAddressNode(buildContext, list, joinRoomByAddressPresenter$Factory$Impl);
            case 24:
                buildContext.getClass();
                IntentResolver intentResolver3 = (IntentResolver) delegateFactory;
                // Id 24's first field on the IntentResolver holder is a
                // DefaultAcceptInvite.MetroFactory whose result is used as a LogoutPresenter. The
                // other two fields are Providers for analytics and the invite-friends use case.
                LogoutPresenter logoutPresenter2 = (LogoutPresenter) ((DefaultAcceptInvite.MetroFactory) intentResolver3.oAuthIntentResolver).invoke();
                AnalyticsService analyticsService4 = (AnalyticsService) ((Provider) intentResolver3.permalinkParser).invoke();
                DefaultInviteFriendsUseCase defaultInviteFriendsUseCase = (DefaultInviteFriendsUseCase) ((Provider) intentResolver3.shareIntentHandler).invoke();
                // Only the analytics service and invite-friends use case are checked; the
                // presenter goes to StartChatNode as returned.
                analyticsService4.getClass();
                defaultInviteFriendsUseCase.getClass();
                return new StartChatNode(buildContext, list, logoutPresenter2, analyticsService4, defaultInviteFriendsUseCase);
            case 25:
                buildContext.getClass();
                // Id 25 expects a SyncOrchestrator$MetroFactory and reads four of its providers,
                // each giving a different type from its field name: a call entry point, a UserId,
                // a media-viewer entry point and an outgoing-verification entry point.
                SyncOrchestrator$MetroFactory syncOrchestrator$MetroFactory = (SyncOrchestrator$MetroFactory) delegateFactory;
                DefaultElementCallEntryPoint defaultElementCallEntryPoint = (DefaultElementCallEntryPoint) syncOrchestrator$MetroFactory.appForegroundStateService.invoke();
                // The node takes the raw string, so the UserId wrapper is unwrapped here. A null
                // UserId throws NullPointerException on this field read, before the getClass
                // checks below.
                String userId = ((UserId) syncOrchestrator$MetroFactory.networkMonitor.invoke()).value;
                DefaultMediaViewerEntryPoint defaultMediaViewerEntryPoint = (DefaultMediaViewerEntryPoint) syncOrchestrator$MetroFactory.dispatchers.invoke();
                DefaultOutgoingVerificationEntryPoint defaultOutgoingVerificationEntryPoint = (DefaultOutgoingVerificationEntryPoint) syncOrchestrator$MetroFactory.analyticsService.invoke();
                defaultElementCallEntryPoint.getClass();
                // Checks the unwrapped string itself, so a UserId whose value is null also stops
                // construction.
                userId.getClass();
                defaultMediaViewerEntryPoint.getClass();
                defaultOutgoingVerificationEntryPoint.getClass();
                return new UserProfileFlowNode(buildContext, list, defaultElementCallEntryPoint, userId, defaultMediaViewerEntryPoint, defaultOutgoingVerificationEntryPoint);
            case 26:
                buildContext.getClass();
                // The same holder as ids 1 and 20; here presenterFactory gives the user-profile
                // presenter factory, and the other two fields give analytics and the permalink
                // builder in the same positions as in id 1.
                UserProfileNode$MetroFactory userProfileNode$MetroFactory3 = (UserProfileNode$MetroFactory) delegateFactory;
                AnalyticsService analyticsService5 = (AnalyticsService) userProfileNode$MetroFactory3.analyticsService.invoke();
                DefaultPermalinkBuilder defaultPermalinkBuilder2 = (DefaultPermalinkBuilder) userProfileNode$MetroFactory3.permalinkBuilder.invoke();
                UserProfilePresenter$Factory$Impl userProfilePresenter$Factory$Impl = (UserProfilePresenter$Factory$Impl) userProfileNode$MetroFactory3.presenterFactory.invoke();
                analyticsService5.getClass();
                defaultPermalinkBuilder2.getClass();
                userProfilePresenter$Factory$Impl.getClass();
                return new UserProfileNode(buildContext, list, analyticsService5, defaultPermalinkBuilder2, userProfilePresenter$Factory$Impl);
            case 27:
                buildContext.getClass();
                // Same single-field SignedOutNode$MetroFactory pattern as id 12, with the result
                // cast to the incoming-verification presenter factory.
                IncomingVerificationPresenter$Factory$Impl incomingVerificationPresenter$Factory$Impl = (IncomingVerificationPresenter$Factory$Impl) ((SignedOutNode$MetroFactory) delegateFactory).presenterFactory.invoke();
                incomingVerificationPresenter$Factory$Impl.getClass();
                return new IncomingVerificationNode(buildContext, list, incomingVerificationPresenter$Factory$Impl);
            case 28:
                buildContext.getClass();
                // Same ReportRoomNode$MetroFactory holder as id 11, with presenterFactory now cast
                // to the outgoing-verification presenter factory.
                OutgoingVerificationPresenter$Factory$Impl outgoingVerificationPresenter$Factory$Impl = (OutgoingVerificationPresenter$Factory$Impl) ((ReportRoomNode$MetroFactory) delegateFactory).presenterFactory.invoke();
                outgoingVerificationPresenter$Factory$Impl.getClass();
                return new OutgoingVerificationNode(buildContext, list, outgoingVerificationPresenter$Factory$Impl);
            default:
                // Reached for every id outside 0 through 28, so an unlisted id still returns a
                // node. It builds ViewFileNode as long as the delegate is a
                // ReportRoomNode$MetroFactory whose presenterFactory gives the file-view presenter
                // factory.
                buildContext.getClass();
                ViewFilePresenter$Factory$Impl viewFilePresenter$Factory$Impl = (ViewFilePresenter$Factory$Impl) ((ReportRoomNode$MetroFactory) delegateFactory).presenterFactory.invoke();
                // Null-checks the presenter factory before constructing ViewFileNode, as in the
                // other single-dependency cases that check their result.
                viewFilePresenter$Factory$Impl.getClass();
                return new ViewFileNode(buildContext, list, viewFilePresenter$Factory$Impl);
        }
    }
}
