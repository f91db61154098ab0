/*
 * Lists six states the contacts content can be in. ContactsViewKt$WhenMappings numbers them and
 * makes Contacts case 6, although it is declared fifth.
 */
package io.element.android.features.home.impl.sonder.contacts;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum ContactsContentMode {
    Loading,
    NeedsPermission,
    PermissionDenied,
    Empty,
    Contacts,
    Error;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
}
