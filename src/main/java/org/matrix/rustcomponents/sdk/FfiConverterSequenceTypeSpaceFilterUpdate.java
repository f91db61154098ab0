/*
 * Serializes lists of SpaceFilterUpdate values to and from a Rust buffer's byte layout, and works
 * out how many bytes such a list needs. The list is read as a 4-byte element count followed by the
 * elements. Each element is a 4-byte tag from 1 to 11 that picks its variant, followed by that
 * variant's payload: nothing, one int, one SpaceFilter, an index plus a SpaceFilter, or a nested
 * list of SpaceFilters. allocationSize_I7RO_PI, read and write must agree on tag numbers, field
 * order and field widths, so a layout change to one variant has to be made in all three methods.
 */
package org.matrix.rustcomponents.sdk;


import java.nio.ByteBuffer;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.text.Charsets;

import kotlin.collections.UCollectionsKt;

public final class FfiConverterSequenceTypeSpaceFilterUpdate implements FfiConverterRustBuffer {
    /**
     * The class has no fields besides this one, so a single shared instance can serve all callers.
     */
    public static final FfiConverterSequenceTypeSpaceFilterUpdate INSTANCE = new FfiConverterSequenceTypeSpaceFilterUpdate();

    /**
     * Sums 4 bytes for the list's own count and, for each update, its tag plus its payload size.
     * Example: a list holding Clear and Remove(2) gives 4 + 4 + 8 = 16.
     */
    @Override // org.matrix.rustcomponents.sdk.FfiConverterRustBuffer
    public final long allocationSize_I7RO_PI(Object obj) {
        Iterable iterable = (List) obj;
        iterable.getClass();
        Iterable iterable2 = iterable;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it = iterable2.iterator();
        while (true) {
            // Reset to 4, the tag's width, at the start of each pass. The PushFront and PushBack
            // branches therefore only add the filter's own size, and PopFront and PopBack keep
            // just this 4.
            long size = 4;
            if (!it.hasNext()) {
                // Once the iterator is exhausted, the 4 added here is the list's own count, so an
                // empty list sizes to 4.
                return UCollectionsKt.sumOfULong(arrayList) + 4;
            }
            SpaceFilterUpdate spaceFilterUpdate = (SpaceFilterUpdate) it.next();
            spaceFilterUpdate.getClass();
            // For Append, 8 covers the tag plus the nested list's 4-byte count, added to each
            // filter's size. Two filters of 20 and 30 bytes give 58.
            if (spaceFilterUpdate instanceof SpaceFilterUpdate.Append) {
                List<SpaceFilter> values = ((SpaceFilterUpdate.Append) spaceFilterUpdate).getValues();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                for (SpaceFilter spaceFilter : values) {
                    PostHog$$ExternalSyntheticOutline0.m(FfiConverterTypeSpaceFilter.allocationSize_I7RO_PI_2(spaceFilter), arrayList2);
                }
                size = UCollectionsKt.sumOfULong(arrayList2) + 8;
            } else if (spaceFilterUpdate instanceof SpaceFilterUpdate.Clear) {
                // Clear has a tag and no payload.
                size = 4 + 0;
            } else if (spaceFilterUpdate instanceof SpaceFilterUpdate.PushFront) {
                size += FfiConverterTypeSpaceFilter.allocationSize_I7RO_PI_2(((SpaceFilterUpdate.PushFront) spaceFilterUpdate).getValue());
            } else if (spaceFilterUpdate instanceof SpaceFilterUpdate.PushBack) {
                size += FfiConverterTypeSpaceFilter.allocationSize_I7RO_PI_2(((SpaceFilterUpdate.PushBack) spaceFilterUpdate).getValue());
            } else if (!(spaceFilterUpdate instanceof SpaceFilterUpdate.PopFront) && !(spaceFilterUpdate instanceof SpaceFilterUpdate.PopBack)) {
                if (spaceFilterUpdate instanceof SpaceFilterUpdate.Insert) {
                    // Insert and Set need the tag, a 4-byte index and the filter. This matches
                    // write, which puts the index before the value.
                    size = FfiConverterTypeSpaceFilter.allocationSize_I7RO_PI_2(((SpaceFilterUpdate.Insert) spaceFilterUpdate).getValue()) + 8;
                } else if (spaceFilterUpdate instanceof SpaceFilterUpdate.Set) {
                    size = FfiConverterTypeSpaceFilter.allocationSize_I7RO_PI_2(((SpaceFilterUpdate.Set) spaceFilterUpdate).getValue()) + 8;
                } else if (!(spaceFilterUpdate instanceof SpaceFilterUpdate.Remove) && !(spaceFilterUpdate instanceof SpaceFilterUpdate.Truncate)) {
                    // Reset is sized like Append: tag, nested count and every filter.
                    if (spaceFilterUpdate instanceof SpaceFilterUpdate.Reset) {
                        List<SpaceFilter> values2 = ((SpaceFilterUpdate.Reset) spaceFilterUpdate).getValues();
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(values2, 10));
                        for (SpaceFilter spaceFilter2 : values2) {
                            PostHog$$ExternalSyntheticOutline0.m(FfiConverterTypeSpaceFilter.allocationSize_I7RO_PI_2(spaceFilter2), arrayList3);
                        }
                        size = UCollectionsKt.sumOfULong(arrayList3) + 8;
                    } else {
                        // Reached only by a SpaceFilterUpdate that matches none of the eleven
                        // variants tested above.
                        TransportImpl$$ExternalSyntheticLambda0.m();
                        size = 0;
                    }
                } else {
                    // Remove and Truncate carry a single int after the tag, hence 8.
                    size = 8;
                }
            }
            // This update's size is passed together with arrayList, whose entries sumOfULong
            // totals when the loop ends.
            PostHog$$ExternalSyntheticOutline0.m(size, arrayList);
        }
    }

    /**
     * Delegates to the interface's default lifting and passes this converter, so lifting uses this
     * class's layout.
     */
    @Override // org.matrix.rustcomponents.sdk.FfiConverterRustBuffer
    public final Object liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    /**
     * Decodes from the buffer's current position and advances it past everything consumed. It
     * returns an ArrayList with the elements in buffer order, presized to the count read first.
     */
    @Override // org.matrix.rustcomponents.sdk.FfiConverterRustBuffer
    public final Object read(ByteBuffer byteBuffer) {
        SpaceFilterUpdate spaceFilterUpdate;
        int count = byteBuffer.getInt();
        ArrayList arrayList = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            int tag = byteBuffer.getInt();
            FfiConverterTypeSpaceRoom ffiConverterTypeSpaceRoom = FfiConverterTypeSpaceRoom.INSTANCE;
            // Tags match write: 1 Append, 2 Clear, 3 PushFront, 4 PushBack, 5 PopFront, 6 PopBack,
            // 7 Insert, 8 Set, 9 Remove, 10 Truncate, 11 Reset.
            switch (tag) {
                case 1:
                    // Append's payload is a nested SpaceFilter sequence, decoded by that
                    // sequence's own converter.
                    spaceFilterUpdate = new SpaceFilterUpdate.Append((ArrayList<SpaceFilter>) FfiConverterSequenceTypeSpaceFilter.INSTANCE.read(byteBuffer));
                    break;
                case 2:
                    // Clear, PopFront and PopBack read no payload and reuse their single shared
                    // instances.
                    spaceFilterUpdate = SpaceFilterUpdate.Clear.INSTANCE;
                    break;
                case 3: {
                    // A space filter is its room, a byte and a list of UTF-8 strings.
                    SpaceRoom spaceRoom = ffiConverterTypeSpaceRoom.read(byteBuffer);
                    byte byteValue = byteBuffer.get();
                    int stringCount = byteBuffer.getInt();
                    ArrayList strings = new ArrayList(stringCount);
                    for (int j = 0; j < stringCount; j++) {
                        // Each string is a 4-byte byte length followed by that many bytes. A
                        // length of 0 yields an empty string.
                        byte[] bytes = new byte[byteBuffer.getInt()];
                        byteBuffer.get(bytes);
                        Charset charset = Charsets.UTF_8;
                        strings.add(new String(bytes, charset));
                    }
                    spaceFilterUpdate = new SpaceFilterUpdate.PushFront(new SpaceFilter(spaceRoom, byteValue, strings));
                    break;
                }
                case 4: {
                    // PushBack's filter is decoded exactly as PushFront's is: room, one byte, then
                    // length-prefixed strings.
                    SpaceRoom spaceRoom = ffiConverterTypeSpaceRoom.read(byteBuffer);
                    byte byteValue = byteBuffer.get();
                    int stringCount = byteBuffer.getInt();
                    ArrayList strings = new ArrayList(stringCount);
                    for (int j = 0; j < stringCount; j++) {
                        byte[] bytes = new byte[byteBuffer.getInt()];
                        byteBuffer.get(bytes);
                        Charset charset = Charsets.UTF_8;
                        strings.add(new String(bytes, charset));
                    }
                    spaceFilterUpdate = new SpaceFilterUpdate.PushBack(new SpaceFilter(spaceRoom, byteValue, strings));
                    break;
                }
                case 5:
                    spaceFilterUpdate = SpaceFilterUpdate.PopFront.INSTANCE;
                    break;
                case 6:
                    spaceFilterUpdate = SpaceFilterUpdate.PopBack.INSTANCE;
                    break;
                case 7: {
                    // Insert reads the index before the filter because write emits it first.
                    // Reading these in the other order would shift every later field.
                    int index = byteBuffer.getInt();
                    SpaceRoom spaceRoom = ffiConverterTypeSpaceRoom.read(byteBuffer);
                    byte byteValue = byteBuffer.get();
                    int stringCount = byteBuffer.getInt();
                    ArrayList strings = new ArrayList(stringCount);
                    for (int j = 0; j < stringCount; j++) {
                        byte[] bytes = new byte[byteBuffer.getInt()];
                        byteBuffer.get(bytes);
                        Charset charset = Charsets.UTF_8;
                        strings.add(new String(bytes, charset));
                    }
                    spaceFilterUpdate = new SpaceFilterUpdate.Insert(index, new SpaceFilter(spaceRoom, byteValue, strings));
                    break;
                }
                case 8: {
                    // Set uses the same index-then-filter order as Insert.
                    int index = byteBuffer.getInt();
                    SpaceRoom spaceRoom = ffiConverterTypeSpaceRoom.read(byteBuffer);
                    byte byteValue = byteBuffer.get();
                    int stringCount = byteBuffer.getInt();
                    ArrayList strings = new ArrayList(stringCount);
                    for (int j = 0; j < stringCount; j++) {
                        byte[] bytes = new byte[byteBuffer.getInt()];
                        byteBuffer.get(bytes);
                        Charset charset = Charsets.UTF_8;
                        strings.add(new String(bytes, charset));
                    }
                    spaceFilterUpdate = new SpaceFilterUpdate.Set(index, new SpaceFilter(spaceRoom, byteValue, strings));
                    break;
                }
                case 9:
                    // Remove carries only an index and Truncate only a length, one int each.
                    spaceFilterUpdate = new SpaceFilterUpdate.Remove(byteBuffer.getInt());
                    break;
                case 10:
                    spaceFilterUpdate = new SpaceFilterUpdate.Truncate(byteBuffer.getInt());
                    break;
                case 11:
                    spaceFilterUpdate = new SpaceFilterUpdate.Reset((ArrayList<SpaceFilter>) FfiConverterSequenceTypeSpaceFilter.INSTANCE.read(byteBuffer));
                    break;
                // Any tag outside 1 to 11 lands here with this message.
                default:
                    PostHog$$ExternalSyntheticLambda1.m("invalid enum value, something is very wrong!!");
                    spaceFilterUpdate = null;
                    break;
            }
            // Appending in loop order keeps the list in the same order write emitted it.
            arrayList.add(spaceFilterUpdate);
        }
        return arrayList;
    }

    /**
     * Writes tags and payloads in the order read consumes them. ByteBuffer.putInt throws
     * BufferOverflowException if the buffer has fewer bytes left than it needs, so callers size
     * the buffer with allocationSize_I7RO_PI.
     */
    @Override // org.matrix.rustcomponents.sdk.FfiConverterRustBuffer
    public final void write(Object obj, ByteBuffer byteBuffer) {
        // The updates are walked through the iterator obtained here for this list and buffer.
        Iterator iterator = FfiConverterString$$ExternalSyntheticOutline0.m((List) obj, byteBuffer);
        while (iterator.hasNext()) {
            SpaceFilterUpdate spaceFilterUpdate = (SpaceFilterUpdate) iterator.next();
            spaceFilterUpdate.getClass();
            if (spaceFilterUpdate instanceof SpaceFilterUpdate.Append) {
                byteBuffer.putInt(1);
                // Append and Reset write their nested filters one at a time with
                // FfiConverterTypeSpaceFilter.write, the same per-filter encoding whose size the
                // size pass adds up.
                Iterator valueIterator = FfiConverterString$$ExternalSyntheticOutline0.m(((SpaceFilterUpdate.Append) spaceFilterUpdate).getValues(), byteBuffer);
                while (valueIterator.hasNext()) {
                    FfiConverterTypeSpaceFilter.write((SpaceFilter) valueIterator.next(), byteBuffer);
                }
            } else if (spaceFilterUpdate instanceof SpaceFilterUpdate.Clear) {
                // Clear, PopFront and PopBack write nothing after the tag.
                byteBuffer.putInt(2);
            } else if (spaceFilterUpdate instanceof SpaceFilterUpdate.PushFront) {
                byteBuffer.putInt(3);
                FfiConverterTypeSpaceFilter.write(((SpaceFilterUpdate.PushFront) spaceFilterUpdate).getValue(), byteBuffer);
            } else if (spaceFilterUpdate instanceof SpaceFilterUpdate.PushBack) {
                byteBuffer.putInt(4);
                FfiConverterTypeSpaceFilter.write(((SpaceFilterUpdate.PushBack) spaceFilterUpdate).getValue(), byteBuffer);
            } else if (spaceFilterUpdate instanceof SpaceFilterUpdate.PopFront) {
                byteBuffer.putInt(5);
            } else if (spaceFilterUpdate instanceof SpaceFilterUpdate.PopBack) {
                byteBuffer.putInt(6);
            } else if (spaceFilterUpdate instanceof SpaceFilterUpdate.Insert) {
                byteBuffer.putInt(7);
                SpaceFilterUpdate.Insert insert = (SpaceFilterUpdate.Insert) spaceFilterUpdate;
                // The index goes before the filter, matching the order read uses for tags 7 and 8.
                byteBuffer.putInt(insert.getIndex_pVg5ArA());
                FfiConverterTypeSpaceFilter.write(insert.getValue(), byteBuffer);
            } else if (spaceFilterUpdate instanceof SpaceFilterUpdate.Set) {
                byteBuffer.putInt(8);
                SpaceFilterUpdate.Set set = (SpaceFilterUpdate.Set) spaceFilterUpdate;
                byteBuffer.putInt(set.getIndex_pVg5ArA());
                FfiConverterTypeSpaceFilter.write(set.getValue(), byteBuffer);
            } else if (spaceFilterUpdate instanceof SpaceFilterUpdate.Remove) {
                byteBuffer.putInt(9);
                // Remove writes its index and Truncate its length, each as one int.
                byteBuffer.putInt(((SpaceFilterUpdate.Remove) spaceFilterUpdate).getIndex_pVg5ArA());
            } else if (spaceFilterUpdate instanceof SpaceFilterUpdate.Truncate) {
                byteBuffer.putInt(10);
                byteBuffer.putInt(((SpaceFilterUpdate.Truncate) spaceFilterUpdate).getLength_pVg5ArA());
            } else if (spaceFilterUpdate instanceof SpaceFilterUpdate.Reset) {
                byteBuffer.putInt(11);
                Iterator valueIterator = FfiConverterString$$ExternalSyntheticOutline0.m(((SpaceFilterUpdate.Reset) spaceFilterUpdate).getValues(), byteBuffer);
                while (valueIterator.hasNext()) {
                    FfiConverterTypeSpaceFilter.write((SpaceFilter) valueIterator.next(), byteBuffer);
                }
            } else {
                // Reached only by a variant none of the branches above covers, and no tag is
                // written for it.
                TransportImpl$$ExternalSyntheticLambda0.m();
            }
        }
    }
}
