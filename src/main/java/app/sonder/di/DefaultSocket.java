/*
 * Declares a class with four public Provider fields and two constructors taking different
 * dependency sets. Neither constructor body assigns anything, so the fields stay null unless a
 * caller sets them directly.
 */
package app.sonder.di;

import dev.zacsweers.metro.Provider;

public class DefaultSocket {
    public Provider socket;

    public Provider closeBits;

    public Provider source;

    public Provider sink;

    public DefaultSocket(io.element.android.libraries.preferences.impl.store.DefaultAppPreferencesStore p0, io.element.android.libraries.featureflag.impl.DefaultFeatureFlagService p1, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p2) {

    }

    public DefaultSocket(io.element.android.libraries.push.impl.notifications.DefaultActiveNotificationsProvider p0, io.element.android.libraries.push.impl.notifications.DefaultNotificationDisplayer p1, android.content.Context p2, io.element.android.services.toolbox.impl.strings.AndroidStringProvider p3, int p4) {

    }
}
