/*
 * Devices event named VerifyDevice with no data. All instances are equal by type and share a
 * constant hash, so the single INSTANCE is used.
 */
package io.element.android.features.preferences.impl.sonder.devices;

public final class DevicesEvent$VerifyDevice implements DevicesEvent {
    public static final DevicesEvent$VerifyDevice INSTANCE = new DevicesEvent$VerifyDevice();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicesEvent$VerifyDevice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1107906304;
    }

    public final String toString() {
        return "VerifyDevice";
    }
}
