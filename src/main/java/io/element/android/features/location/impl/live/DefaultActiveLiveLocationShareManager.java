/*
 * Declares a public class with two constructors: one takes no arguments, the other a Matrix
 * client, a sharing coordinator, a store, a system clock and a session observer.
 */
package io.element.android.features.location.impl.live;


public class DefaultActiveLiveLocationShareManager {
    public DefaultActiveLiveLocationShareManager() {

    }

    public DefaultActiveLiveLocationShareManager(io.element.android.libraries.matrix.impl.RustMatrixClient p0, io.element.android.features.location.impl.live.service.LiveLocationSharingCoordinator p1, LiveLocationStore p2, io.element.android.services.toolbox.api.systemclock.SystemClock p3, io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver p4) {
    }
}
