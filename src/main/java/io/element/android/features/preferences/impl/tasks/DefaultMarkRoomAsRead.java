/*
 * DefaultMarkRoomAsRead is built from a Matrix client, a notification drawer manager, a session
 * preferences store and coroutine dispatchers, but its constructor stores none of them.
 */
package io.element.android.features.preferences.impl.tasks;


public class DefaultMarkRoomAsRead {
    public DefaultMarkRoomAsRead(io.element.android.libraries.matrix.impl.RustMatrixClient p0, io.element.android.libraries.push.impl.notifications.DefaultNotificationDrawerManager p1, io.element.android.libraries.preferences.impl.store.DefaultSessionPreferencesStore p2, io.element.android.libraries.core.coroutine.CoroutineDispatchers p3) {

    }
}
