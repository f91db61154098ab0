/*
 * Devices event named DismissLogoutAllOtherDevices that holds nothing. Two instances compare equal
 * whenever both are of this type, and hashCode always returns the same constant to match.
 */
package io.element.android.features.preferences.impl.sonder.devices;

public final class DevicesEvent$DismissLogoutAllOtherDevices implements DevicesEvent {
    public static final DevicesEvent$DismissLogoutAllOtherDevices INSTANCE = new DevicesEvent$DismissLogoutAllOtherDevices();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicesEvent$DismissLogoutAllOtherDevices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 322078571;
    }

    public final String toString() {
        return "DismissLogoutAllOtherDevices";
    }
}
