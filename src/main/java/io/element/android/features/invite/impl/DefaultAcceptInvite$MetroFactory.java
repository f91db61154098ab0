package io.element.android.features.invite.impl;

import dev.zacsweers.metro.internal.Factory;

public class DefaultAcceptInvite$MetroFactory implements Factory<Object> {
    public final int id;

    public DefaultAcceptInvite$MetroFactory(Object p0, Object p1, Object p2, Object p3, int p4) {
        this.id = p4;
    }

    public DefaultAcceptInvite$MetroFactory(Object p0, Object p1, Object p2, Object p3) {
        this.id = -1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("DefaultAcceptInvite$MetroFactory id " + id + " is not wired");
        }
    }
}
