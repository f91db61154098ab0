/*
 * Metro Factory that builds SonderProfileApi by numeric id: id 0, which INSTANCE uses, returns a
 * new SonderProfileApi on every invoke. Any other id throws IllegalStateException with the id in
 * its message.
 */
package io.element.android.features.preferences.impl.sonder.profile;

import dev.zacsweers.metro.internal.Factory;

public class SonderProfileApi$MetroFactory implements Factory<Object> {
    public final int id;

    public static final SonderProfileApi$MetroFactory INSTANCE = new SonderProfileApi$MetroFactory(0);

    public SonderProfileApi$MetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.features.preferences.impl.sonder.profile.SonderProfileApi();
            default:
                throw new IllegalStateException("SonderProfileApi$MetroFactory id " + id + " is not wired");
        }
    }
}
