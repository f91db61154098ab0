/*
 * A factory whose invoke builds a new DefaultRoomSelectEntryPoint when its id is 0, which is the
 * id of the shared INSTANCE.
 */
package io.element.android.libraries.roomselect.impl;

import dev.zacsweers.metro.internal.Factory;

public class DefaultRoomSelectEntryPoint$MetroFactory implements Factory<Object> {
    public final int id;

    public static final DefaultRoomSelectEntryPoint$MetroFactory INSTANCE = new DefaultRoomSelectEntryPoint$MetroFactory(0);

    public DefaultRoomSelectEntryPoint$MetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.libraries.roomselect.impl.DefaultRoomSelectEntryPoint();
            default:
                // Any other id throws IllegalStateException, and the message carries that id.
                throw new IllegalStateException("DefaultRoomSelectEntryPoint$MetroFactory id " + id + " is not wired");
        }
    }
}
