/*
 * Lists the three presence states of a user; the contact row treats only Online as online.
 */
package io.element.android.features.home.impl.sonder.contacts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum MatrixUserPresence {
    Online,
    Offline,
    Unavailable;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
