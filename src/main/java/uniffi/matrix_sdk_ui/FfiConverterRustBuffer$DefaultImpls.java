/*
 * Lifts one value from a native buffer owned by the ui library and frees it through that library's
 * free call.
 */
package uniffi.matrix_sdk_ui;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public abstract class FfiConverterRustBuffer$DefaultImpls {
    // Reads one value, insists that it used the whole buffer, and frees the buffer.
    public static <KotlinType> KotlinType liftFromRustBuffer(FfiConverterRustBuffer<KotlinType> converter, RustBuffer.ByValue value) {
        // The view covers only len bytes, so leftover bytes mean the converter read less than the
        // native side wrote.
        ByteBuffer buf = value.data.getByteBuffer(0L, value.len).order(ByteOrder.BIG_ENDIAN);
        try {
            KotlinType item = converter.read(buf);
            if (buf.hasRemaining()) {
                throw new RuntimeException("junk remaining in buffer after lifting, something is very wrong!!");
            }
            return item;
        } finally {
            UniffiLib.INSTANCE.ffi_matrix_sdk_ui_rustbuffer_free(value);
        }
    }
}
