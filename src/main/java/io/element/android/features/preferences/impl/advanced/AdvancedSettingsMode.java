package io.element.android.features.preferences.impl.advanced;

import android.os.Parcel;
import android.os.Parcelable;

import io.element.android.features.location.api.Location$Creator;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesList;

/**
 * Which section of the advanced settings to show; parcelable so it can be passed through saved
 * state.
 */
public enum AdvancedSettingsMode implements Parcelable {
    Full,
    Privacy,
    DataAndStorage,
    Appearance;

    private static final EnumEntries $ENTRIES = new EnumEntriesList(values());
    public static final Parcelable.Creator<AdvancedSettingsMode> CREATOR = new Location$Creator(23);

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.getClass();
        // Written by name, so renaming a constant breaks reading back an existing parcel;
        // reordering does not.
        parcel.writeString(name());
    }

    AdvancedSettingsMode() {
    }
}
