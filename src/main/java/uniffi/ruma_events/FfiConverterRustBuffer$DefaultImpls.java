/*
 * Lowers a ruma_events value by delegating to the matrix_sdk_ffi default lowering, whose converter
 * interface this package's interface extends.
 */
package uniffi.ruma_events;

import org.matrix.rustcomponents.sdk.RustBuffer;

public abstract class FfiConverterRustBuffer$DefaultImpls {
    public static <KotlinType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<KotlinType> converter, KotlinType value) {
        return org.matrix.rustcomponents.sdk.FfiConverterRustBuffer$DefaultImpls.lowerIntoRustBuffer(converter, value);
    }
}
