package io.element.android.features.leaveroom.impl;

import dev.zacsweers.metro.internal.Factory;

public class LeaveRoomPresenter$MetroFactory implements Factory<Object> {
    public final int id;

    public LeaveRoomPresenter$MetroFactory(Object p0, Object p1, Object p2, Object p3, Object p4, int p5) {
        this.id = p5;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("LeaveRoomPresenter$MetroFactory id " + id + " is not wired");
        }
    }
}
