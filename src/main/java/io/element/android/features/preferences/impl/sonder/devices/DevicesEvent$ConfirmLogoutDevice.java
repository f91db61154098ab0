/*
 * Data-free devices event named ConfirmLogoutDevice. Any object of this type equals any other and
 * all share a constant hash, so callers can use the single INSTANCE throughout.
 */
package io.element.android.features.preferences.impl.sonder.devices;

public final class DevicesEvent$ConfirmLogoutDevice implements DevicesEvent {
    public static final DevicesEvent$ConfirmLogoutDevice INSTANCE = new DevicesEvent$ConfirmLogoutDevice();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicesEvent$ConfirmLogoutDevice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 800878959;
    }

    public final String toString() {
        return "ConfirmLogoutDevice";
    }
}
