package io.element.android.libraries.mediaupload.impl;

import dev.zacsweers.metro.internal.Factory;

public class ImageCompressor$MetroFactory implements Factory<Object> {
    public final int id;

    public ImageCompressor$MetroFactory(Object p0, Object p1, int p2) {
        this.id = p2;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("ImageCompressor$MetroFactory id " + id + " is not wired");
        }
    }
}
