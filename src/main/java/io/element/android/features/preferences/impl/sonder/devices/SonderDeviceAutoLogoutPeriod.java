/*
 * Auto-logout periods, each paired with the string key it is stored under and read back by.
 * getEntries returns one list of the constants, built once when the class loads.
 */
package io.element.android.features.preferences.impl.sonder.devices;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SonderDeviceAutoLogoutPeriod {
    ONE_DAY("one_day"),
    ONE_WEEK("one_week"),
    ONE_MONTH("one_month"),
    SIX_MONTHS("six_months");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String storageKey;

    SonderDeviceAutoLogoutPeriod(String str) {
        this.storageKey = str;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getStorageKey() {
        return this.storageKey;
    }

    /** The period stored under [value]; nothing stored (or an unknown key) gives one month, the screen's default. */
    public static SonderDeviceAutoLogoutPeriod fromStorageValue(String value) {
        for (SonderDeviceAutoLogoutPeriod period : values()) {
            // Comparing from the constant's side means a null value never throws and simply
            // matches nothing; for example, "one_week" returns ONE_WEEK.
            if (period.storageKey.equals(value)) {
                return period;
            }
        }
        return ONE_MONTH;
    }
}
