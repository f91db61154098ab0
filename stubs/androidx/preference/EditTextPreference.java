/*
 * Stand-in for androidx.preference's EditTextPreference (served only by Google's Maven).
 */
package androidx.preference;

import android.content.Context;

public class EditTextPreference extends Preference {
    public EditTextPreference(Context context) {
        super(context);
    }

    private String mText;

    public String getText() {
        return mText;
    }
}
