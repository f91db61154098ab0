/*
 * Holds an id and a public Provider field. The int constructor records its argument as the id, and
 * the other two constructors set the id to -1.
 */
package app.sonder.di;

import dev.zacsweers.metro.Provider;

public class FeedbackApi {
    public Provider scopes;

    public final int id;

    public FeedbackApi(int p0) {
        this.id = p0;
    }

    public FeedbackApi(io.element.android.libraries.pushproviders.firebase.DefaultRotateFirebaseSession p0) {
        this.id = -1;
    }

    public FeedbackApi(io.element.android.libraries.pushproviders.firebase.DefaultIsPlayServiceAvailable p0) {
        this.id = -1;
    }
}
