package io.element.android.features.home.impl.sonder.contacts;

import android.content.Context;

/**
 * Stores only the Android Context passed at construction.
 */
public final class PhoneContactsReader {
    public final Context context;

    public PhoneContactsReader(Context context) {
        this.context = context;
    }
}
