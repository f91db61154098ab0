/*
 * Maps each ContactsContentMode ordinal to a case number for a switch over the mode: Loading 1,
 * NeedsPermission 2, PermissionDenied 3, Empty 4, Error 5, Contacts 6.
 */
package io.element.android.features.home.impl.sonder.contacts;

public abstract class ContactsViewKt$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ContactsContentMode.values().length];
        try {
            mapping[ContactsContentMode.Loading.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContactsContentMode.NeedsPermission.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContactsContentMode.PermissionDenied.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContactsContentMode.Empty.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            // Error gets 5 although it is declared sixth, and Contacts gets 6; the table, not the
            // ordinal, decides the case.
            mapping[ContactsContentMode.Error.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ContactsContentMode.Contacts.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
