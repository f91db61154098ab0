/*
 * Devices event carrying the chosen SonderDeviceAutoLogoutPeriod.
 */
package io.element.android.features.preferences.impl.sonder.devices;

public final class DevicesEvent$SelectAutoLogoutPeriod implements DevicesEvent {
    public final SonderDeviceAutoLogoutPeriod period;

    public DevicesEvent$SelectAutoLogoutPeriod(SonderDeviceAutoLogoutPeriod sonderDeviceAutoLogoutPeriod) {
        this.period = sonderDeviceAutoLogoutPeriod;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DevicesEvent$SelectAutoLogoutPeriod)) {
            return false;
        }
        DevicesEvent$SelectAutoLogoutPeriod devicesEvent$SelectAutoLogoutPeriod = (DevicesEvent$SelectAutoLogoutPeriod) obj;
        // Comparing by identity is enough because each enum constant exists once. If the period is
        // null, this matches only another event whose period is null, while hashCode throws
        // NullPointerException.
        return this.period == devicesEvent$SelectAutoLogoutPeriod.period;
    }

    @Override
    public final int hashCode() {
        return this.period.hashCode();
    }

    public final String toString() {
        return "SelectAutoLogoutPeriod(period=" + this.period + ")";
    }
}
