/*
 * A factory whose only wired id, 0, constructs a new DefaultDirectLogoutView on every invoke; any
 * other id throws IllegalStateException.
 */
package io.element.android.features.logout.impl.direct;

import dev.zacsweers.metro.internal.Factory;

public class DefaultDirectLogoutView$MetroFactory implements Factory<Object> {
    public final int id;

    /**
     * A shared instance with id 0, so its invoke never reaches the throwing branch.
     */
    public static final DefaultDirectLogoutView$MetroFactory INSTANCE = new DefaultDirectLogoutView$MetroFactory(0);

    public DefaultDirectLogoutView$MetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.features.logout.impl.direct.DefaultDirectLogoutView();
            default:
                throw new IllegalStateException("DefaultDirectLogoutView$MetroFactory id " + id + " is not wired");
        }
    }
}
