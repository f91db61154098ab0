/*
 * Offers a no-argument constructor and one taking a Context and an SDK-version provider; neither
 * keeps state.
 */
package io.element.android.libraries.push.impl.notifications;


public class DefaultNotificationBitmapLoader {
    public DefaultNotificationBitmapLoader() {

    }

    public DefaultNotificationBitmapLoader(android.content.Context p0, io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider p1) {

    }
}
