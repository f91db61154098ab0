/*
 * Keeps two providers for the not-logged-in flow node in public fields, casting each constructor
 * argument to Provider. invoke chooses its result by id, and an id without a matching case throws
 * IllegalStateException naming that id.
 */
package io.element.android.appnav;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class NotLoggedInFlowNode$MetroFactory implements Factory<Object> {
    public Provider imageLoaderHolder;

    public Provider analyticsColdStartWatcher;

    public final int id;

    public NotLoggedInFlowNode$MetroFactory(Object p0, Object p1) {
        this.imageLoaderHolder = (Provider) p0;
        this.analyticsColdStartWatcher = (Provider) p1;
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("NotLoggedInFlowNode$MetroFactory id " + id + " is not wired");
        }
    }
}
