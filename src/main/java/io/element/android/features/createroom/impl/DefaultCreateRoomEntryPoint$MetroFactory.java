/*
 * Factory whose invoke() returns a new DefaultCreateRoomEntryPoint for id 0 and throws
 * IllegalStateException for any other id.
 */
package io.element.android.features.createroom.impl;

import dev.zacsweers.metro.internal.Factory;

public class DefaultCreateRoomEntryPoint$MetroFactory implements Factory<Object> {
    public final int id;

    /**
     * Shared instance with id 0; each invoke() on it still builds a new entry point.
     */
    public static final DefaultCreateRoomEntryPoint$MetroFactory INSTANCE = new DefaultCreateRoomEntryPoint$MetroFactory(0);

    public DefaultCreateRoomEntryPoint$MetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.features.createroom.impl.DefaultCreateRoomEntryPoint();
            default:
                throw new IllegalStateException("DefaultCreateRoomEntryPoint$MetroFactory id " + id + " is not wired");
        }
    }
}
