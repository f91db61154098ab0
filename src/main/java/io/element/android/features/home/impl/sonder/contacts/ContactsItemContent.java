package io.element.android.features.home.impl.sonder.contacts;

import androidx.compose.runtime.Composer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

/**
 * Item content of the contacts list (LazyItemScope, index, composer, changed): the row of the
 * contact at that index.
 */
public final class ContactsItemContent implements Function4 {
    public final List contacts;
    public final ContactsState state;

    public ContactsItemContent(List contacts, ContactsState state) {
        this.contacts = contacts;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function4
    public final Object invoke(Object scope, Object index, Object composer, Object changed) {
        SonderContactListItem item = (SonderContactListItem) contacts.get(((Integer) index).intValue());
        ContactsViewKt.ContactRow(item, state, (Composer) composer, 0);
        return Unit.INSTANCE;
    }
}
