package io.element.android.features.invite.impl;

import android.content.Context;

import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver;

import java.util.concurrent.ConcurrentHashMap;

/** Makes the seen-invites store of a session; one store per session, cached here. */
public class DefaultSeenInvitesStoreFactory {
    public final ConcurrentHashMap cache = new ConcurrentHashMap();
    public final Context context;
    public final DefaultSessionObserver sessionObserver;

    public DefaultSeenInvitesStoreFactory(Context context, DefaultSessionObserver sessionObserver) {
        this.context = context;
        this.sessionObserver = sessionObserver;
    }
}
