package io.element.android.libraries.audio.impl;

import dev.zacsweers.metro.internal.Factory;

public class DefaultAudioFocus$MetroFactory implements Factory<Object> {
    public final int id;

    public DefaultAudioFocus$MetroFactory(Object p0, int p1) {
        this.id = p1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("DefaultAudioFocus$MetroFactory id " + id + " is not wired");
        }
    }
}
