package io.element.android.features.invite.impl;

import android.content.Context;
import android.content.SharedPreferences;

import io.element.android.libraries.sessionstorage.impl.observer.DefaultSessionObserver;

import kotlinx.coroutines.CoroutineScope;

/** The invites a session's user has seen, kept in the session's own preferences file. */
public class DefaultSeenInvitesStore {
    private final SharedPreferences preferences;

    public DefaultSeenInvitesStore(Context context, String sessionId, CoroutineScope sessionCoroutineScope, DefaultSessionObserver sessionObserver) {
        this.preferences = context.getSharedPreferences("seen_invites_" + sessionId.hashCode(), Context.MODE_PRIVATE);
    }

}
