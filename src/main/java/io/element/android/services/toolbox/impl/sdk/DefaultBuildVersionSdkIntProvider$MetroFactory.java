/*
 * A factory whose invoke builds a DefaultBuildVersionSdkIntProvider when its id is 0, which is the
 * id of the shared INSTANCE.
 */
package io.element.android.services.toolbox.impl.sdk;

import dev.zacsweers.metro.internal.Factory;

public class DefaultBuildVersionSdkIntProvider$MetroFactory implements Factory<Object> {
    public final int id;

    public static final DefaultBuildVersionSdkIntProvider$MetroFactory INSTANCE = new DefaultBuildVersionSdkIntProvider$MetroFactory(0);

    public DefaultBuildVersionSdkIntProvider$MetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        // No instance is cached, so each call with id 0 returns a new object; any other id throws
        // IllegalStateException.
        switch (id) {
            case 0:
                return new io.element.android.services.toolbox.impl.sdk.DefaultBuildVersionSdkIntProvider();
            default:
                throw new IllegalStateException("DefaultBuildVersionSdkIntProvider$MetroFactory id " + id + " is not wired");
        }
    }
}
