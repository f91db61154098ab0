/*
 * Holds two Provider references cast from its constructor arguments, with an id fixed at -1.
 */
package io.element.android.libraries.roomselect.impl;

import dev.zacsweers.metro.Provider;
import dev.zacsweers.metro.internal.Factory;

public class RoomSelectSearchDataSource$MetroFactory implements Factory<Object> {
    public Provider roomListService;

    public Provider coroutineDispatchers;

    public final int id;

    public RoomSelectSearchDataSource$MetroFactory(Object p0, Object p1) {
        // An argument that is not a Provider throws ClassCastException here, at construction.
        this.roomListService = (Provider) p0;
        this.coroutineDispatchers = (Provider) p1;
        this.id = -1;
    }

    @Override
    public Object invoke() {
        // With id -1, each call reaches the default branch and throws IllegalStateException.
        switch (id) {
            default:
                throw new IllegalStateException("RoomSelectSearchDataSource$MetroFactory id " + id + " is not wired");
        }
    }
}
