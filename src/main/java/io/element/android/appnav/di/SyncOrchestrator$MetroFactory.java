/*
 * Holds the four providers the sync orchestrator depends on: foreground state, network monitor,
 * dispatchers and analytics. They sit in public fields, cast from the constructor's positional
 * arguments. The id is set to -1 in the constructor, and invoke dispatches on it, throwing
 * IllegalStateException for an id with no case.
 */
package io.element.android.appnav.di;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class SyncOrchestrator$MetroFactory implements Factory<Object> {
    public Provider appForegroundStateService;

    public Provider networkMonitor;

    public Provider dispatchers;

    public Provider analyticsService;

    public final int id;

    public SyncOrchestrator$MetroFactory(Object p0, Object p1, Object p2, Object p3) {
        this.appForegroundStateService = (Provider) p0;
        this.networkMonitor = (Provider) p1;
        this.dispatchers = (Provider) p2;
        this.analyticsService = (Provider) p3;
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("SyncOrchestrator$MetroFactory id " + id + " is not wired");
        }
    }
}
