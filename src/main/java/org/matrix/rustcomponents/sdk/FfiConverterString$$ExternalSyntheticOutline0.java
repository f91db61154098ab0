package org.matrix.rustcomponents.sdk;

import java.nio.ByteBuffer;
import java.util.Iterator;
import java.util.List;

/**
 * The converters' shared outlined start of writing a sequence: the item count, then the items to write.
 */
public final class FfiConverterString$$ExternalSyntheticOutline0 {
    public static Iterator m(List list, ByteBuffer buf) {
        buf.putInt(list.size());
        return list.iterator();
    }
}
