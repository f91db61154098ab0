/*
 * Stand-in for androidx.preference's Preference (served only by Google's Maven): the context it was made with.
 */
package androidx.preference;

import android.content.Context;

public class Preference {
    public final Context mContext;

    public Preference(Context context) {
        this.mContext = context;
    }
}
