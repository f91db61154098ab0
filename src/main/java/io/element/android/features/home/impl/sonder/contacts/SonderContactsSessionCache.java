/*
 * Holds a mutable contact list and a last full sync time.
 */
package io.element.android.features.home.impl.sonder.contacts;

import java.util.List;

public final class SonderContactsSessionCache {
    public List allContacts;

    public long lastFullSyncEpochMs;
}
