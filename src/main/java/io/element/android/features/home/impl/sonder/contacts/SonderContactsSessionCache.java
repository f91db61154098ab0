/*
 * Holds a mutable contact list and a last full sync time.
 */
package io.element.android.features.home.impl.sonder.contacts;

import java.util.Collections;
import java.util.List;

public final class SonderContactsSessionCache {
    public List<SonderContactListItem> allContacts = Collections.emptyList();

    public long lastFullSyncEpochMs;

    /** Keeps the matched contacts of a full sync for this session and stamps the sync time. */
    public void persistMatchedContacts(List<SonderContactListItem> contacts) {
        allContacts = contacts;
        lastFullSyncEpochMs = System.currentTimeMillis();
    }
}
