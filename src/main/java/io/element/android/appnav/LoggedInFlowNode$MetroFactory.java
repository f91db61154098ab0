/*
 * Holds twenty-one providers, one per dependency of the logged-in flow node, taken in a fixed
 * positional order. The constructor accepts each as Object and casts it to Provider. A value that
 * is not a Provider therefore fails with ClassCastException at construction rather than at first
 * use. The class declares no method besides its constructor, and callers read the public fields
 * directly.
 */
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

    /**
     * Argument order is the contract: p0 becomes preferencesEntryPoint and p20 becomes
     * activeLiveLocationShareManager. Two swapped arguments both pass the Provider cast, so
     * nothing fails until the wrong object is produced. A null argument casts without error and
     * leaves its field null.
     */
    public LoggedInFlowNode$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9, Object p10, Object p11, Object p12, Object p13, Object p14, Object p15, Object p16, Object p17, Object p18, Object p19, Object p20) {
        this.preferencesEntryPoint = (Provider) p0;
        this.appNavigationStateService = (Provider) p1;
        this.secureBackupEntryPoint = (Provider) p2;
        this.sessionCoroutineScope = (Provider) p3;
        this.ftueService = (Provider) p4;
        this.matrixClient = (Provider) p5;
        this.sendingQueue = (Provider) p6;
        this.mediaPreviewConfigMigration = (Provider) p7;
        this.sessionEnterpriseService = (Provider) p8;
        this.networkMonitor = (Provider) p9;
        this.notificationConversationService = (Provider) p10;
        this.syncService = (Provider) p11;
        this.enterpriseService = (Provider) p12;
        this.appPreferencesStore = (Provider) p13;
        this.featureFlagService = (Provider) p14;
        this.buildMeta = (Provider) p15;
        this.snackbarDispatcher = (Provider) p16;
        this.analyticsService = (Provider) p17;
        this.analyticsRoomListStateWatcher = (Provider) p18;
        this.createRoomEntryPoint = (Provider) p19;
        this.activeLiveLocationShareManager = (Provider) p20;
    }
}
