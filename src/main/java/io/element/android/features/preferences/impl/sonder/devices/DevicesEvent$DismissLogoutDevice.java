/*
 * Devices event named DismissLogoutDevice carrying no data. Equality checks only the type and the
 * hash never varies, so the shared INSTANCE stands for every occurrence.
 */
package io.element.android.features.preferences.impl.sonder.devices;

public final class DevicesEvent$DismissLogoutDevice implements DevicesEvent {
    public static final DevicesEvent$DismissLogoutDevice INSTANCE = new DevicesEvent$DismissLogoutDevice();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicesEvent$DismissLogoutDevice)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return -1724260807;
    }

    public final String toString() {
        return "DismissLogoutDevice";
    }
}
