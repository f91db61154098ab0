/*
 * Five device form factors, Phone through Unknown, with no data of their own; $ENTRIES holds them
 * in declaration order.
 */
package io.element.android.features.preferences.impl.sonder.devices;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum SonderDeviceFormFactor {
    Phone,
    Tablet,
    Desktop,
    Web,
    Unknown;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    SonderDeviceFormFactor() {
    }
}
