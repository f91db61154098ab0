package io.element.android.appnav;

import dev.zacsweers.metro.Provider;

public class LoggedInFlowNode$MetroFactory {
    public Provider preferencesEntryPoint;

    public Provider appNavigationStateService;

    public Provider secureBackupEntryPoint;

    public Provider sessionCoroutineScope;

    public Provider ftueService;

    public Provider matrixClient;

    public Provider sendingQueue;

    public Provider mediaPreviewConfigMigration;

    public Provider sessionEnterpriseService;

    public Provider networkMonitor;

    public Provider notificationConversationService;

    public Provider syncService;

    public Provider enterpriseService;

    public Provider appPreferencesStore;

    public Provider featureFlagService;

    public Provider buildMeta;

    public Provider snackbarDispatcher;

    public Provider analyticsService;

    public Provider analyticsRoomListStateWatcher;

    public Provider createRoomEntryPoint;

    public Provider activeLiveLocationShareManager;

    public LoggedInFlowNode$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, Object p20) {
        this.preferencesEntryPoint = (Provider) (Object) p0;
        this.appNavigationStateService = (Provider) (Object) p1;
        this.secureBackupEntryPoint = (Provider) (Object) p2;
        this.sessionCoroutineScope = (Provider) (Object) p3;
        this.ftueService = (Provider) (Object) p4;
        this.matrixClient = (Provider) (Object) p5;
        this.sendingQueue = (Provider) (Object) p6;
        this.mediaPreviewConfigMigration = (Provider) (Object) p7;
        this.sessionEnterpriseService = (Provider) (Object) p8;
        this.networkMonitor = (Provider) (Object) p9;
        this.notificationConversationService = (Provider) (Object) p10;
        this.syncService = (Provider) (Object) p11;
        this.enterpriseService = (Provider) (Object) p12;
        this.appPreferencesStore = (Provider) (Object) p13;
        this.featureFlagService = (Provider) (Object) p14;
        this.buildMeta = (Provider) (Object) p15;
        this.snackbarDispatcher = (Provider) (Object) p16;
        this.analyticsService = (Provider) (Object) p17;
        this.analyticsRoomListStateWatcher = (Provider) (Object) p18;
        this.createRoomEntryPoint = (Provider) (Object) p19;
        this.activeLiveLocationShareManager = (Provider) (Object) p20;
    }
}
