/*
 * A factory whose invoke builds a DefaultSystemClock when its id is 0, which is the id of the
 * shared INSTANCE.
 */
package io.element.android.services.toolbox.impl.systemclock;

import dev.zacsweers.metro.internal.Factory;

public class DefaultSystemClock$MetroFactory implements Factory<Object> {
    public final int id;

    public static final DefaultSystemClock$MetroFactory INSTANCE = new DefaultSystemClock$MetroFactory(0);

    public DefaultSystemClock$MetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.services.toolbox.impl.systemclock.DefaultSystemClock();
            default:
                // Any other id throws IllegalStateException, and the message carries that id.
                throw new IllegalStateException("DefaultSystemClock$MetroFactory id " + id + " is not wired");
        }
    }
}
