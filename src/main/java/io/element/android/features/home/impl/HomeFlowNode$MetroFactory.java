/*
 * Holds the fourteen providers a home flow node needs, one public field each. It does not
 * implement Factory and does not build the node itself.
 */
package io.element.android.features.home.impl;

import dev.zacsweers.metro.Provider;

public class HomeFlowNode$MetroFactory {
    /**
     * Fields are public and non-final, so a caller may replace any provider after construction.
     */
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

    /**
     * Arguments arrive in the order of HomeFlowNode's dependencies after buildContext and plugins,
     * matrix client first and session scope last. Each is cast to Provider, so an argument that is
     * not a Provider throws ClassCastException here rather than at use.
     */
    public HomeFlowNode$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13) {
        this.matrixClient = (Provider) p0;
        this.presenter = (Provider) p1;
        this.contactsPresenter = (Provider) p2;
        this.inviteFriendsUseCase = (Provider) p3;
        this.analyticsService = (Provider) p4;
        this.acceptDeclineInviteView = (Provider) p5;
        this.directLogoutView = (Provider) p6;
        this.reportRoomEntryPoint = (Provider) p7;
        this.declineInviteAndBlockUserEntryPoint = (Provider) p8;
        this.changeRoomMemberRolesEntryPoint = (Provider) p9;
        this.leaveRoomRenderer = (Provider) p10;
        this.sonderEmbeddedSettingsNavigator = (Provider) p11;
        this.sonderPreferencesBackHandler = (Provider) p12;
        this.sessionCoroutineScope = (Provider) p13;
    }
}
