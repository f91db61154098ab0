package io.element.android.features.home.impl.sonder.contacts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * Screen states of the contacts list; ContactsViewKt$WhenMappings gives each one a case number.
 */
public enum ContactsContentMode {
    Loading,
    NeedsPermission,
    PermissionDenied,
    Empty,
    Contacts,
    Error;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
}
