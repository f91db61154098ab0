package uniffi.ruma_events;

/**
 * ruma_events values cross the boundary in the same buffers as the matrix_sdk_ffi ones.
 */
public interface FfiConverterRustBuffer<KotlinType> extends org.matrix.rustcomponents.sdk.FfiConverterRustBuffer<KotlinType> {
}
