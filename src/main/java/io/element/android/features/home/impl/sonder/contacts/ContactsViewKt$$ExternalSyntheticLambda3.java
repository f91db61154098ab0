/*
 * One no-argument callback class handles three contacts-screen buttons, bound to one ContactsState
 * and chosen by $r8$classId. Id 0 sends RequestContactsAccess, id 1 sends OpenAppSettings, and any
 * other id sends RetrySync. Each sends through the state's eventSink and returns Unit.
 */
package io.element.android.features.home.impl.sonder.contacts;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final /* synthetic */ class ContactsViewKt$$ExternalSyntheticLambda3 implements Function0 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ ContactsState f$0;

    public /* synthetic */ ContactsViewKt$$ExternalSyntheticLambda3(ContactsState contactsState, int i) {
        this.$r8$classId = i;
        this.f$0 = contactsState;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        ContactsState state = this.f$0;
        Unit unit = Unit.INSTANCE;
        switch (this.$r8$classId) {
            case 0:
                state.eventSink.invoke(ContactsEvent.RequestContactsAccess.INSTANCE);
                return unit;
            case 1:
                state.eventSink.invoke(ContactsEvent.OpenAppSettings.INSTANCE);
                return unit;
            // Any id other than 0 or 1 lands here, so an unexpected id sends RetrySync instead of
            // failing.
            default:
                state.eventSink.invoke(ContactsEvent.RetrySync.INSTANCE);
                return unit;
        }
    }
}
