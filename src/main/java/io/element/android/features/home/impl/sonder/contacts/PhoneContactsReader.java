/*
 * Queries the Android contacts provider through a Context for phone rows sorted by display name.
 * Each distinct trimmed number becomes a PhoneContactEntry holding the number, name and thumbnail
 * URI. getPhoneContacts returns readContacts' result, and every call queries the provider anew.
 */
package io.element.android.features.home.impl.sonder.contacts;

import android.content.Context;
import android.database.Cursor;
import android.provider.ContactsContract;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class PhoneContactsReader {
    public final Context context;

    public PhoneContactsReader(Context context) {
        this.context = context;
    }

    /**
     * Phone numbers of the device phone book, one entry per distinct number, with the contact's name
     * and thumbnail. Blank numbers are skipped.
     */
    public List<PhoneContactEntry> readContacts() {
        List<PhoneContactEntry> entries = new ArrayList<>();
        // This set holds the trimmed numbers already taken, so the first row for a number in name
        // order wins. For example, "123" and " 123 " count as one.
        Set<String> seen = new LinkedHashSet<>();
        String[] projection = {
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
                ContactsContract.CommonDataKinds.Phone.PHOTO_THUMBNAIL_URI,
        };
        // try-with-resources closes the cursor on every exit, including the early return below.
        try (Cursor cursor = context.getContentResolver().query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI,
                projection, null, null, ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME + " ASC")) {
            // A null cursor yields an empty list rather than an error.
            if (cursor == null) {
                return entries;
            }
            while (cursor.moveToNext()) {
                // Column indexes follow the projection order: 0 is the number, 1 the name and 2
                // the thumbnail.
                String phone = cursor.getString(0);
                // seen.add returns false for a number already taken, which skips the duplicate.
                if (phone == null || phone.trim().isEmpty() || !seen.add(phone.trim())) {
                    continue;
                }
                String name = cursor.getString(1);
                // A missing name becomes the empty string; the thumbnail URI is passed on as read
                // and may be null.
                entries.add(new PhoneContactEntry(phone.trim(), name != null ? name : "", cursor.getString(2)));
            }
        }
        return entries;
    }

    public List<PhoneContactEntry> getPhoneContacts() {
        return readContacts();
    }
}
