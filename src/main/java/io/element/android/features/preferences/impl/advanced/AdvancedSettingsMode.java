/*
 * Four modes for the advanced settings screen, parcelled by constant name. writeToParcel writes
 * name() and CREATOR reads it back through valueOf, so renaming a constant breaks restoring older
 * parcels, while reordering does not.
 */
package io.element.android.features.preferences.impl.advanced;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum AdvancedSettingsMode implements Parcelable {
    Full,
    Privacy,
    DataAndStorage,
    Appearance;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    // Reads back the name writeToParcel writes (the merged creator class of the original is not in
    // the tree).
    public static final Parcelable.Creator<AdvancedSettingsMode> CREATOR = new Parcelable.Creator<AdvancedSettingsMode>() {
        public AdvancedSettingsMode createFromParcel(Parcel parcel) {
            // valueOf throws IllegalArgumentException for an unknown name and NullPointerException
            // if the string read is null.
            return valueOf(parcel.readString());
        }

        public AdvancedSettingsMode[] newArray(int size) {
            return new AdvancedSettingsMode[size];
        }
    };

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Throws NullPointerException at once if parcel is null.
        parcel.getClass();
        parcel.writeString(name());
    }

    AdvancedSettingsMode() {
    }
}
