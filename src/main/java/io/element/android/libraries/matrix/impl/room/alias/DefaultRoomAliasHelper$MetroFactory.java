/*
 * A Metro Factory keyed by an int id. Id 0 builds a new DefaultRoomAliasHelper on each invoke, and
 * any other id throws IllegalStateException naming that id.
 */
package io.element.android.libraries.matrix.impl.room.alias;

import dev.zacsweers.metro.internal.Factory;

public class DefaultRoomAliasHelper$MetroFactory implements Factory<Object> {
    public final int id;

    /**
     * Shared instance with id 0, the only id invoke accepts.
     */
    public static final DefaultRoomAliasHelper$MetroFactory INSTANCE = new DefaultRoomAliasHelper$MetroFactory(0);

    public DefaultRoomAliasHelper$MetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 0:
                return new io.element.android.libraries.matrix.impl.room.alias.DefaultRoomAliasHelper();
            default:
                throw new IllegalStateException("DefaultRoomAliasHelper$MetroFactory id " + id + " is not wired");
        }
    }
}
