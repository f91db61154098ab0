/*
 * Devices event named LogoutAllOtherDevices that carries nothing. Equality rests on the type alone
 * and hashCode returns one constant, so INSTANCE serves every use.
 */
package io.element.android.features.preferences.impl.sonder.devices;

public final class DevicesEvent$LogoutAllOtherDevices implements DevicesEvent {
    public static final DevicesEvent$LogoutAllOtherDevices INSTANCE = new DevicesEvent$LogoutAllOtherDevices();

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicesEvent$LogoutAllOtherDevices)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return 1264939859;
    }

    public final String toString() {
        return "LogoutAllOtherDevices";
    }
}
