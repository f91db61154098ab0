/*
 * Gives callers a static method that frees a buffer through RustBuffer.Fns.free.
 */
package org.matrix.rustcomponents.sdk;

public final class RustBuffer$Companion {
    public static void free$sdk_android_release(RustBuffer.ByValue buf) {
        RustBuffer.Fns.free(buf);
    }
}
