/*
 * Devices event named DismissError with no fields. Equality is by type alone and the hash is a
 * fixed constant, so every instance is interchangeable with INSTANCE.
 */
package io.element.android.features.preferences.impl.sonder.devices;

public final class DevicesEvent$DismissError implements DevicesEvent {
    public static final DevicesEvent$DismissError INSTANCE = new DevicesEvent$DismissError();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicesEvent$DismissError)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 353653359;
    }

    public final String toString() {
        return "DismissError";
    }
}
