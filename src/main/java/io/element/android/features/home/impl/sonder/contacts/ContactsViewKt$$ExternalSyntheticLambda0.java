/*
 * One Function1 class serves three contacts-screen callbacks, all bound to a single ContactsState
 * and chosen by $r8$classId. Id 0 reports the screen as visible and returns what
 * screenHiddenOnDispose builds. Id 1 forwards a search query as an event. Any other id fills a
 * lazy list with the state's contacts.
 */
package io.element.android.features.home.impl.sonder.contacts;

import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.runtime.internal.ComposableLambdaImpl;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final /* synthetic */ class ContactsViewKt$$ExternalSyntheticLambda0 implements Function1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ContactsState f$0;

    public /* synthetic */ ContactsViewKt$$ExternalSyntheticLambda0(ContactsState contactsState, int i) {
        this.$r8$classId = i;
        this.f$0 = contactsState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ContactsState state = this.f$0;
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                state.eventSink.invoke(ContactsEvent.ScreenVisible.INSTANCE);
                // ScreenVisible is sent before screenHiddenOnDispose is called, so the visible
                // event always comes first.
                return ContactsViewKt.screenHiddenOnDispose(state);
            case 1:
                // The argument must be a String; any other type throws ClassCastException before
                // an event is sent.
                String query = (String) obj;
                state.eventSink.invoke(new ContactsEvent.UpdateSearchQuery(query));
                return unit;
            default:
                LazyListIntervalContent content = (LazyListIntervalContent) obj;
                // The list is read once into a local, so the size, key, content type and item
                // content all index the same list reference.
                List contacts = state.contacts;
                Function1 keySelector = ContactsViewKt.contactKeySelector();
                int size = contacts.size();
                Function1 key = ContactsViewKt.contactItemKey(keySelector, contacts);
                Function1 contentType = ContactsViewKt.contactItemContentType(contacts);
                ContactsItemContent itemContent = new ContactsItemContent(contacts, state);
                // All size items are registered in one call; an empty list gives size 0 and adds
                // no rows.
                content.items(size, key, contentType, (Function4) new ComposableLambdaImpl(802480018, true, itemContent));
                return unit;
        }
    }
}
