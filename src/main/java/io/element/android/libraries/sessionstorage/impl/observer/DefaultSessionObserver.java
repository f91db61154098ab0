/*
 * Declares a class whose constructor takes the database session store, a coroutine scope and the
 * coroutine dispatchers.
 */
package io.element.android.libraries.sessionstorage.impl.observer;


public class DefaultSessionObserver {
    public DefaultSessionObserver(io.element.android.libraries.sessionstorage.impl.DatabaseSessionStore p0, kotlinx.coroutines.CoroutineScope p1, io.element.android.libraries.core.coroutine.CoroutineDispatchers p2) {

    }
}
