package io.element.android.features.location.impl;

import dev.zacsweers.metro.internal.Factory;

public class DefaultLocationService$MetroFactory implements Factory<Object> {
    public final int id;

    public DefaultLocationService$MetroFactory(Object p0, int p1) {
        this.id = p1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            case 1:
                return new io.element.android.features.space.impl.leave.LeaveSpacePresenter(1, (io.element.android.libraries.matrix.api.room.BaseRoom) null);
            case 3:
                return new io.element.android.features.space.impl.leave.LeaveSpacePresenter(3, (io.element.android.libraries.matrix.api.room.BaseRoom) null);
            default:
                throw new IllegalStateException("DefaultLocationService$MetroFactory id " + id + " is not wired");
        }
    }
}
