package io.element.android.features.home.impl.sonder.contacts

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Button
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.sonder.R
import io.element.android.libraries.preferences.api.store.SonderLastSeenVisibility
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * The status line of a contact: "в сети" while online, else when it was last seen, unless the peer
 * hides that from the viewer (from everyone, or from whoever isn't among their contacts).
 */
fun statusText(isOnline: Boolean, lastActiveAt: Date?, visibility: SonderLastSeenVisibility, viewerIsContact: Boolean): String {
    if (isOnline) return "в сети"
    val hidden = visibility == SonderLastSeenVisibility.Nobody ||
        (visibility == SonderLastSeenVisibility.Contacts && !viewerIsContact)
    if (hidden || lastActiveAt == null) return "был(а) недавно"
    val minutes = (System.currentTimeMillis() - lastActiveAt.time) / 60_000L
    return when {
        minutes < 1 -> "был(а) только что"
        minutes < 60 -> "был(а) $minutes мин. назад"
        minutes < 24 * 60 -> "был(а) ${minutes / 60} ч. назад"
        else -> "был(а) " + SimpleDateFormat("dd.MM.yyyy", Locale.ROOT).format(lastActiveAt)
    }
}

/** Sends ScreenHidden when the contacts screen leaves the composition. */
fun screenHiddenOnDispose(state: ContactsState): DisposableEffectResult = object : DisposableEffectResult {
    override fun dispose() = state.eventSink(ContactsEvent.ScreenHidden)
}

/** The key of a contact in the list. */
fun contactKeySelector(): (SonderContactListItem) -> Any = { it.id }

/** The list key of the item at an index of [contacts]. */
fun contactItemKey(keySelector: (SonderContactListItem) -> Any, contacts: List<SonderContactListItem>): (Int) -> Any =
    { index -> keySelector(contacts[index]) }

/** Contact rows have no content type. */
fun contactItemContentType(contacts: List<SonderContactListItem>): (Int) -> Any? = { null }

/** One contact of the list; a click opens the contact. */
@Composable
fun ContactRow(item: SonderContactListItem, state: ContactsState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { state.eventSink(ContactsEvent.SelectContact(item)) }
            .padding(horizontal = 16.dp, vertical = 8.dp),
    ) {
        Text(item.phoneBookName.ifBlank { item.displayName })
        // The status line, in the secondary colour and small type.
        (`ContactsViewKt$$ExternalSyntheticLambda14`(item, 1) as @Composable () -> Unit)()
    }
}

@Composable
private fun ContactsMessage(text: String, action: String?, onAction: () -> Unit) {
    Column(
        modifier = Modifier.fillMaxSize().padding(24.dp),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Text(text)
        if (action != null) {
            Button(onClick = onAction, modifier = Modifier.padding(top = 16.dp)) { Text(action) }
        }
    }
}

/** The contacts tab: the phone-book contacts who use the app, online first, with a search field. */
@Suppress("UNCHECKED_CAST")
@Composable
fun ContactsView(state: ContactsState, modifier: Modifier = Modifier) {
    DisposableEffect(Unit, effect = `ContactsViewKt$$ExternalSyntheticLambda0`(state, 0) as (androidx.compose.runtime.DisposableEffectScope) -> DisposableEffectResult)
    Column(modifier = modifier.fillMaxSize()) {
        OutlinedTextField(
            value = state.searchQuery,
            onValueChange = `ContactsViewKt$$ExternalSyntheticLambda0`(state, 1) as (String) -> Unit,
            placeholder = { Text(stringResource(R.string.screen_contacts_search_hint)) },
            singleLine = true,
            modifier = Modifier.fillMaxWidth().padding(16.dp),
        )
        // The case numbers of ContactsViewKt$WhenMappings: 1 Loading, 2 NeedsPermission,
        // 3 PermissionDenied, 4 Empty, 5 Error, 6 Contacts.
        when (`ContactsViewKt$WhenMappings`.`$EnumSwitchMapping$0`[state.contentMode.ordinal]) {
            1 -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
            2 -> ContactsMessage(
                stringResource(R.string.screen_contacts_permission_needed),
                stringResource(R.string.screen_contacts_permission_allow),
                `ContactsViewKt$$ExternalSyntheticLambda3`(state, 0) as () -> Unit,
            )
            3 -> ContactsMessage(
                stringResource(R.string.screen_contacts_permission_denied),
                stringResource(R.string.screen_contacts_open_settings),
                `ContactsViewKt$$ExternalSyntheticLambda3`(state, 1) as () -> Unit,
            )
            4 -> ContactsMessage(stringResource(R.string.screen_contacts_empty), null) {}
            5 -> ContactsMessage(
                state.errorMessage ?: stringResource(R.string.screen_contacts_error),
                stringResource(R.string.screen_contacts_retry),
                `ContactsViewKt$$ExternalSyntheticLambda3`(state, 2) as () -> Unit,
            )
            else -> LazyColumn(
                modifier = Modifier.fillMaxSize(),
                content = `ContactsViewKt$$ExternalSyntheticLambda0`(state, 2) as LazyListScope.() -> Unit,
            )
        }
    }
}
