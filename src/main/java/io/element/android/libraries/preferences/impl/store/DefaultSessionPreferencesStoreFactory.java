/*
 * Holds a Context and passes it, with the session's UserId value, to each new
 * DefaultSessionPreferencesStore.
 */
package io.element.android.libraries.preferences.impl.store;


/** Makes the preferences store of one session, over the app's context. */
public class DefaultSessionPreferencesStoreFactory {
    private final android.content.Context context;

    public DefaultSessionPreferencesStoreFactory(android.content.Context context) {
        this.context = context;
    }

    /**
     * Returns a new store on each call; repeat calls for one session still share one DataStore,
     * because the store keeps one per file in a process-wide map.
     */
    public DefaultSessionPreferencesStore get(io.element.android.libraries.matrix.api.core.UserId sessionId, kotlinx.coroutines.CoroutineScope sessionCoroutineScope) {
        return new DefaultSessionPreferencesStore(context, sessionId.value);
    }
}
