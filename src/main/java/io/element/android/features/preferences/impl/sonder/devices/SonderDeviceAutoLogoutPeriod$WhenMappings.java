/*
 * Table from each SonderDeviceAutoLogoutPeriod ordinal to a case number, from 1 for ONE_DAY to 4
 * for SIX_MONTHS, used when switching on the enum. A constant missing at run time is skipped
 * through the caught NoSuchFieldError, and its ordinal slot stays 0.
 */
package io.element.android.features.preferences.impl.sonder.devices;

public abstract class SonderDeviceAutoLogoutPeriod$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SonderDeviceAutoLogoutPeriod.values().length];
        try {
            mapping[SonderDeviceAutoLogoutPeriod.ONE_DAY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SonderDeviceAutoLogoutPeriod.ONE_WEEK.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SonderDeviceAutoLogoutPeriod.ONE_MONTH.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SonderDeviceAutoLogoutPeriod.SIX_MONTHS.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
