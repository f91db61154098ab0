/*
 * Converters implement read, write and allocationSize_I7RO_PI. The default methods route lift and
 * lower through FfiConverterRustBuffer$DefaultImpls, which frees and allocates the RustBuffers.
 */
package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;

/**
 * A converter whose values cross the boundary serialized in a RustBuffer (big-endian).
 */
public interface FfiConverterRustBuffer<KotlinType> {
    KotlinType read(ByteBuffer buf);

    /**
     * Bytes that write will need for the value; it may overestimate, but lowering fails if it
     * falls short.
     */
    long allocationSize_I7RO_PI(KotlinType value);

    void write(KotlinType value, ByteBuffer buf);

    default KotlinType lift(RustBuffer.ByValue value) {
        return FfiConverterRustBuffer$DefaultImpls.lift(this, value);
    }

    default RustBuffer.ByValue lower(KotlinType value) {
        return FfiConverterRustBuffer$DefaultImpls.lowerIntoRustBuffer(this, value);
    }

    /**
     * Same as lift.
     */
    default KotlinType liftFromRustBuffer(RustBuffer.ByValue rbuf) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, rbuf);
    }

    default RustBuffer.ByValue lowerIntoRustBuffer(KotlinType value) {
        return FfiConverterRustBuffer$DefaultImpls.lowerIntoRustBuffer(this, value);
    }
}
