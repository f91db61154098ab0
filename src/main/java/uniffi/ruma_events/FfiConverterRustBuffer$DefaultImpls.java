package uniffi.ruma_events;

import org.gallarel.rustcomponents.sdk.RustBuffer;

public abstract class FfiConverterRustBuffer$DefaultImpls {
    public static <KotlinType> RustBuffer.ByValue lowerIntoRustBuffer(FfiConverterRustBuffer<KotlinType> converter, KotlinType value) {
        return org.gallarel.rustcomponents.sdk.FfiConverterRustBuffer$DefaultImpls.lowerIntoRustBuffer(converter, value);
    }
}
