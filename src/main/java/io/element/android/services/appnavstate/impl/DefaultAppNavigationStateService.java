/*
 * A public class with two constructors, both with empty bodies: one typed with a foreground-state
 * service and a CoroutineScope, the other taking two Objects.
 */
package io.element.android.services.appnavstate.impl;


public class DefaultAppNavigationStateService {
    public DefaultAppNavigationStateService(io.element.android.services.appnavstate.impl.DefaultAppForegroundStateService p0, kotlinx.coroutines.CoroutineScope p1) {

    }

    public DefaultAppNavigationStateService(Object p0, Object p1) {

    }
}
