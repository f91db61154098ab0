package io.element.android.libraries.mediaupload.impl;

import dev.zacsweers.metro.internal.Factory;

public class VideoCompressor$MetroFactory implements Factory<Object> {
    public final int id;

    public VideoCompressor$MetroFactory(Object p0, int p1) {
        this.id = p1;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("VideoCompressor$MetroFactory id " + id + " is not wired");
        }
    }
}
