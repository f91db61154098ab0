/*
 * Holds eighteen public, non-final raw Provider fields and no methods. The class sets none of
 * them, so each field stays null until other code assigns it, and reading a field before that
 * gives null.
 */
package io.element.android.libraries.matrix.impl.room;

import dev.zacsweers.metro.Provider;

public class RustRoomFactory {
    public Provider sessionId;

    public Provider deviceId;

    public Provider notificationSettingsService;

    public Provider sessionCoroutineScope;

    public Provider dispatchers;

    public Provider systemClock;

    public Provider roomContentForwarder;

    public Provider roomListService;

    public Provider innerRoomListService;

    public Provider roomSyncSubscriber;

    public Provider timelineEventFilterFactory;

    public Provider featureFlagService;

    public Provider roomMembershipObserver;

    public Provider roomInfoMapper;

    public Provider analyticsService;

    public Provider dispatcher;

    public Provider mutex;

    public Provider isDestroyed;
}
