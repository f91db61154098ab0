/*
 * Immutable snapshot of the contacts screen: display mode, contact list, search text, error, user
 * id, permissions and the profile to open, plus the callback that takes events.
 */
package io.element.android.features.home.impl.sonder.contacts

import io.element.android.libraries.permissions.api.PermissionsState
import kotlinx.collections.immutable.ImmutableList

data class ContactsState(
    val contentMode: ContactsContentMode,
    @JvmField val contacts: ImmutableList<SonderContactListItem>,
    val searchQuery: String,
    val errorMessage: String?,
    val userId: String,
    val openUserProfileTarget: String?,
    val permissionsState: PermissionsState,
    @JvmField val eventSink: (ContactsEvent) -> Unit,
)
