package io.element.android.libraries.matrix.api.room;

import kotlinx.coroutines.CoroutineScope;

/** A room of the session, with the scope its work runs in. */
public class BaseRoom {
    public final CoroutineScope roomCoroutineScope;

    public BaseRoom(CoroutineScope roomCoroutineScope) {
        this.roomCoroutineScope = roomCoroutineScope;
    }
}
