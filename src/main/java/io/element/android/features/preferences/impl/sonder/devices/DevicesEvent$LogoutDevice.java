/*
 * Devices event carrying the SonderUserDevice to log out. Equality and hash delegate to that
 * device, so events for equal devices match. A null device makes both equals and hashCode throw
 * NullPointerException.
 */
package io.element.android.features.preferences.impl.sonder.devices;

public final class DevicesEvent$LogoutDevice implements DevicesEvent {
    public final SonderUserDevice device;

    public DevicesEvent$LogoutDevice(SonderUserDevice sonderUserDevice) {
        this.device = sonderUserDevice;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicesEvent$LogoutDevice)) {
            return false;
        }
        DevicesEvent$LogoutDevice devicesEvent$LogoutDevice = (DevicesEvent$LogoutDevice) obj;
        return this.device.equals(devicesEvent$LogoutDevice.device);
    }

    @Override
    public final int hashCode() {
        return this.device.hashCode();
    }

    public final String toString() {
        return "LogoutDevice(device=" + this.device + ")";
    }
}
