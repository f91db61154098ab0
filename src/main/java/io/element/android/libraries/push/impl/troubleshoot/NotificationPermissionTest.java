/*
 * Built, for instance by DefaultPushDataStore's factory with id 3, from a permission state, an
 * SDK-version provider, permission actions and a string provider; keeps none.
 */
package io.element.android.libraries.push.impl.troubleshoot;


public class NotificationPermissionTest {
    public NotificationPermissionTest(io.element.android.libraries.permissions.impl.DefaultPermissionState p0, io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider p1, io.element.android.libraries.permissions.impl.AndroidPermissionActions p2, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p3) {

    }
}
