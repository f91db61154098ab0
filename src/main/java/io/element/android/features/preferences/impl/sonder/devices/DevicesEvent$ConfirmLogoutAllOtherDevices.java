/*
 * Devices event named ConfirmLogoutAllOtherDevices that carries no data. Equality depends only on
 * the type, so any two instances match and share one fixed hash, and the shared INSTANCE is
 * enough.
 */
package io.element.android.features.preferences.impl.sonder.devices;

public final class DevicesEvent$ConfirmLogoutAllOtherDevices implements DevicesEvent {
    public static final DevicesEvent$ConfirmLogoutAllOtherDevices INSTANCE = new DevicesEvent$ConfirmLogoutAllOtherDevices();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicesEvent$ConfirmLogoutAllOtherDevices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1650667765;
    }

    public final String toString() {
        return "ConfirmLogoutAllOtherDevices";
    }
}
