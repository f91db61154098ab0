/*
 * A Metro Factory kept as two shared instances with ids 0 and 1. Its switch has only a default
 * branch, so invoke throws an IllegalStateException naming the id for either instance.
 */
package io.element.android.libraries.matrix.impl;

import dev.zacsweers.metro.internal.Factory;

public class RustSdkMetadata$MetroFactory implements Factory<Object> {
    public final int id;

    public static final RustSdkMetadata$MetroFactory INSTANCE = new RustSdkMetadata$MetroFactory(0);

    public static final RustSdkMetadata$MetroFactory INSTANCE$1 = new RustSdkMetadata$MetroFactory(1);

    public RustSdkMetadata$MetroFactory(int p0) {
        this.id = p0;
    }

    @Override
    public Object invoke() {
        switch (id) {
            default:
                throw new IllegalStateException("RustSdkMetadata$MetroFactory id " + id + " is not wired");
        }
    }
}
