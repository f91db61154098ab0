/*
 * Declares a public class constructed from an Android Context and a system clock.
 */
package io.element.android.features.location.impl.live.service;


public class LiveLocationSharingCoordinator {
    public LiveLocationSharingCoordinator(android.content.Context p0, io.element.android.services.toolbox.api.systemclock.SystemClock p1) {

    }
}
