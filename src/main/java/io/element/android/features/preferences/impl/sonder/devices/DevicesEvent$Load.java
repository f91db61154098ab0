/*
 * Devices event named Load with no payload. Any two instances are equal by type, and the constant
 * hash keeps hashing consistent with that equality.
 */
package io.element.android.features.preferences.impl.sonder.devices;

public final class DevicesEvent$Load implements DevicesEvent {
    public static final DevicesEvent$Load INSTANCE = new DevicesEvent$Load();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicesEvent$Load)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1361362249;
    }

    public final String toString() {
        return "Load";
    }
}
