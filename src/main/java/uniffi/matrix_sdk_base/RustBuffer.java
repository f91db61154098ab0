package uniffi.matrix_sdk_base;

import com.sun.jna.Pointer;
import com.sun.jna.Structure;

/**
 * A byte buffer owned by the native side: capacity bytes at data, of which len are used.
 */
@Structure.FieldOrder({"capacity", "len", "data"})
public class RustBuffer extends Structure {
    public long capacity;
    public long len;
    public Pointer data;

    public static class ByValue extends RustBuffer implements Structure.ByValue {
    }
}
