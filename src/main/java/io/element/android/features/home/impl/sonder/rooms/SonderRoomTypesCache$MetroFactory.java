/*
 * A Metro factory whose only case is id 0, the id INSTANCE holds; it constructs a new
 * SonderRoomTypesCache on each invoke. Other ids throw IllegalStateException.
 */
package io.element.android.features.home.impl.sonder.rooms;

import dev.zacsweers.metro.internal.Factory;

public class SonderRoomTypesCache$MetroFactory implements Factory<Object> {
    public final int id;

    public static final SonderRoomTypesCache$MetroFactory INSTANCE = new SonderRoomTypesCache$MetroFactory(0);

    public SonderRoomTypesCache$MetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new SonderRoomTypesCache();
            default:
                throw new IllegalStateException("SonderRoomTypesCache$MetroFactory id " + id + " is not wired");
        }
    }
}
