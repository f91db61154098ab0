package io.element.android.features.home.impl;

import dev.zacsweers.metro.Provider;

public class HomeFlowNode$MetroFactory {
    public Provider matrixClient;

    public Provider presenter;

    public Provider contactsPresenter;

    public Provider inviteFriendsUseCase;

    public Provider analyticsService;

    public Provider acceptDeclineInviteView;

    public Provider directLogoutView;

    public Provider reportRoomEntryPoint;

    public Provider declineInviteAndBlockUserEntryPoint;

    public Provider changeRoomMemberRolesEntryPoint;

    public Provider leaveRoomRenderer;

    public Provider sonderEmbeddedSettingsNavigator;

    public Provider sonderPreferencesBackHandler;

    public Provider sessionCoroutineScope;

    public HomeFlowNode$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13) {
        this.matrixClient = (Provider) (Object) p0;
        this.presenter = (Provider) (Object) p1;
        this.contactsPresenter = (Provider) (Object) p2;
        this.inviteFriendsUseCase = (Provider) (Object) p3;
        this.analyticsService = (Provider) (Object) p4;
        this.acceptDeclineInviteView = (Provider) (Object) p5;
        this.directLogoutView = (Provider) (Object) p6;
        this.reportRoomEntryPoint = (Provider) (Object) p7;
        this.declineInviteAndBlockUserEntryPoint = (Provider) (Object) p8;
        this.changeRoomMemberRolesEntryPoint = (Provider) (Object) p9;
        this.leaveRoomRenderer = (Provider) (Object) p10;
        this.sonderEmbeddedSettingsNavigator = (Provider) (Object) p11;
        this.sonderPreferencesBackHandler = (Provider) (Object) p12;
        this.sessionCoroutineScope = (Provider) (Object) p13;
    }
}
