/*
 * Table from each SonderDeviceFormFactor ordinal to a case number, from 1 for Phone to 5 for
 * Unknown, used when switching on the form factor. A constant absent at run time is passed over
 * through the caught NoSuchFieldError, and its ordinal slot keeps 0.
 */
package io.element.android.features.preferences.impl.sonder.devices;

public abstract class SonderDeviceDisplayInfoBuilder$WhenMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[SonderDeviceFormFactor.values().length];
        try {
            mapping[SonderDeviceFormFactor.Phone.ordinal()] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SonderDeviceFormFactor.Tablet.ordinal()] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SonderDeviceFormFactor.Desktop.ordinal()] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SonderDeviceFormFactor.Web.ordinal()] = 4;
        } catch (NoSuchFieldError e) {
        }
        try {
            mapping[SonderDeviceFormFactor.Unknown.ordinal()] = 5;
        } catch (NoSuchFieldError e) {
        }
        $EnumSwitchMapping$0 = mapping;
    }
}
