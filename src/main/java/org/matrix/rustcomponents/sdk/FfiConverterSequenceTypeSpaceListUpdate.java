/*
 * Serializes lists of SpaceListUpdate values to and from a Rust buffer, using the same tag scheme
 * as the space-filter converter, but with SpaceRoom values as payloads. The list is read as a
 * 4-byte count, then each element as a 4-byte tag from 1 to 11 and that variant's payload.
 * Payloads are nothing, one int, one room, an index plus a room, or a counted list of rooms. Every
 * room goes through FfiConverterTypeSpaceRoom.INSTANCE, so this converter's sizes and bytes depend
 * on that converter's layout. allocationSize_I7RO_PI, read and write must keep tag numbers and
 * field order in step.
 */
package org.matrix.rustcomponents.sdk;


import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.collections.CollectionsKt;

import kotlin.collections.UCollectionsKt;

public final class FfiConverterSequenceTypeSpaceListUpdate implements FfiConverterRustBuffer {
    /**
     * The class has no fields besides this one, so the single instance can be reused by all
     * callers.
     */
    public static final FfiConverterSequenceTypeSpaceListUpdate INSTANCE = new FfiConverterSequenceTypeSpaceListUpdate();

    /**
     * Total is 4 for the list count plus, per update, 4 for the tag and its payload. Example:
     * PopBack followed by Truncate(3) gives 4 + 4 + 8 = 16.
     */
    @Override // org.matrix.rustcomponents.sdk.FfiConverterRustBuffer
    public final long allocationSize_I7RO_PI(Object obj) {
        Iterable iterable = (List) obj;
        iterable.getClass();
        Iterable iterable2 = iterable;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
        Iterator it = iterable2.iterator();
        while (true) {
            // Each pass starts at the 4-byte tag width, which is all PopFront and PopBack need.
            // PushFront and PushBack add one room's size to it.
            long size = 4;
            if (!it.hasNext()) {
                // When the iterator is exhausted, the extra 4 is the list's own count, so an empty
                // list sizes to 4.
                return UCollectionsKt.sumOfULong(arrayList) + 4;
            }
            SpaceListUpdate spaceListUpdate = (SpaceListUpdate) it.next();
            spaceListUpdate.getClass();
            // For Append, 8 is the tag plus the nested room count, added to each room's size.
            // Rooms of 40 and 60 bytes give 108.
            if (spaceListUpdate instanceof SpaceListUpdate.Append) {
                List<SpaceRoom> values = ((SpaceListUpdate.Append) spaceListUpdate).getValues();
                ArrayList arrayList2 = new ArrayList(CollectionsKt.collectionSizeOrDefault(values, 10));
                for (SpaceRoom spaceRoom : values) {
                    PostHog$$ExternalSyntheticOutline0.m(FfiConverterTypeSpaceRoom.INSTANCE.allocationSize_I7RO_PI(spaceRoom), arrayList2);
                }
                size = UCollectionsKt.sumOfULong(arrayList2) + 8;
            } else if (spaceListUpdate instanceof SpaceListUpdate.Clear) {
                // Clear is tag-only.
                size = 4 + 0;
            } else if (spaceListUpdate instanceof SpaceListUpdate.PushFront) {
                size += FfiConverterTypeSpaceRoom.INSTANCE.allocationSize_I7RO_PI(((SpaceListUpdate.PushFront) spaceListUpdate).getValue());
            } else if (spaceListUpdate instanceof SpaceListUpdate.PushBack) {
                size += FfiConverterTypeSpaceRoom.INSTANCE.allocationSize_I7RO_PI(((SpaceListUpdate.PushBack) spaceListUpdate).getValue());
            } else if (!(spaceListUpdate instanceof SpaceListUpdate.PopFront) && !(spaceListUpdate instanceof SpaceListUpdate.PopBack)) {
                if (spaceListUpdate instanceof SpaceListUpdate.Insert) {
                    // Insert and Set: tag, 4-byte index and one room.
                    size = FfiConverterTypeSpaceRoom.INSTANCE.allocationSize_I7RO_PI(((SpaceListUpdate.Insert) spaceListUpdate).getValue()) + 8;
                } else if (spaceListUpdate instanceof SpaceListUpdate.Set) {
                    size = FfiConverterTypeSpaceRoom.INSTANCE.allocationSize_I7RO_PI(((SpaceListUpdate.Set) spaceListUpdate).getValue()) + 8;
                } else if (!(spaceListUpdate instanceof SpaceListUpdate.Remove) && !(spaceListUpdate instanceof SpaceListUpdate.Truncate)) {
                    if (spaceListUpdate instanceof SpaceListUpdate.Reset) {
                        List<SpaceRoom> values2 = ((SpaceListUpdate.Reset) spaceListUpdate).getValues();
                        ArrayList arrayList3 = new ArrayList(CollectionsKt.collectionSizeOrDefault(values2, 10));
                        for (SpaceRoom spaceRoom2 : values2) {
                            PostHog$$ExternalSyntheticOutline0.m(FfiConverterTypeSpaceRoom.INSTANCE.allocationSize_I7RO_PI(spaceRoom2), arrayList3);
                        }
                        // Reset is sized like Append.
                        size = UCollectionsKt.sumOfULong(arrayList3) + 8;
                    } else {
                        // Reached only by an update that matches none of the variants tested
                        // above.
                        TransportImpl$$ExternalSyntheticLambda0.m();
                        size = 0;
                    }
                } else {
                    // Remove and Truncate carry one int after the tag.
                    size = 8;
                }
            }
            // This update's size is passed with arrayList, whose entries are totalled by
            // sumOfULong after the loop.
            PostHog$$ExternalSyntheticOutline0.m(size, arrayList);
        }
    }

    /**
     * Uses the interface's default lifting, passing this converter so its layout is used.
     */
    @Override // org.matrix.rustcomponents.sdk.FfiConverterRustBuffer
    public final Object liftFromRustBuffer(RustBuffer.ByValue byValue) {
        return FfiConverterRustBuffer$DefaultImpls.liftFromRustBuffer(this, byValue);
    }

    /**
     * Consumes bytes from the buffer's current position. It returns an ArrayList presized to the
     * leading count, with elements in buffer order.
     */
    @Override // org.matrix.rustcomponents.sdk.FfiConverterRustBuffer
    public final Object read(ByteBuffer byteBuffer) {
        SpaceListUpdate spaceListUpdate;
        int count = byteBuffer.getInt();
        ArrayList arrayList = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            int tag = byteBuffer.getInt();
            FfiConverterTypeSpaceRoom ffiConverterTypeSpaceRoom = FfiConverterTypeSpaceRoom.INSTANCE;
            // Tag numbers are the same as in write: 1 Append through 11 Reset.
            switch (tag) {
                case 1: {
                    // Append's rooms are read inline as a count followed by that many rooms. A
                    // count of 0 gives an empty list.
                    int roomCount = byteBuffer.getInt();
                    ArrayList rooms = new ArrayList(roomCount);
                    for (int j = 0; j < roomCount; j++) {
                        rooms.add(ffiConverterTypeSpaceRoom.read(byteBuffer));
                    }
                    spaceListUpdate = new SpaceListUpdate.Append(rooms);
                    break;
                }
                case 2:
                    // Clear, PopFront and PopBack carry no payload and reuse singleton instances.
                    spaceListUpdate = SpaceListUpdate.Clear.INSTANCE;
                    break;
                case 3:
                    spaceListUpdate = new SpaceListUpdate.PushFront(FfiConverterTypeSpaceRoom.INSTANCE.read(byteBuffer));
                    break;
                case 4:
                    spaceListUpdate = new SpaceListUpdate.PushBack(FfiConverterTypeSpaceRoom.INSTANCE.read(byteBuffer));
                    break;
                case 5:
                    spaceListUpdate = SpaceListUpdate.PopFront.INSTANCE;
                    break;
                case 6:
                    spaceListUpdate = SpaceListUpdate.PopBack.INSTANCE;
                    break;
                case 7:
                    // Java evaluates arguments left to right, so the index is read before the
                    // room, as write emits them.
                    spaceListUpdate = new SpaceListUpdate.Insert(byteBuffer.getInt(), FfiConverterTypeSpaceRoom.INSTANCE.read(byteBuffer));
                    break;
                case 8:
                    spaceListUpdate = new SpaceListUpdate.Set(byteBuffer.getInt(), FfiConverterTypeSpaceRoom.INSTANCE.read(byteBuffer));
                    break;
                case 9:
                    // Remove takes an index and Truncate a length, one int each.
                    spaceListUpdate = new SpaceListUpdate.Remove(byteBuffer.getInt());
                    break;
                case 10:
                    spaceListUpdate = new SpaceListUpdate.Truncate(byteBuffer.getInt());
                    break;
                case 11: {
                    // Reset's room list is laid out exactly like Append's.
                    int roomCount = byteBuffer.getInt();
                    ArrayList rooms = new ArrayList(roomCount);
                    for (int j = 0; j < roomCount; j++) {
                        rooms.add(ffiConverterTypeSpaceRoom.read(byteBuffer));
                    }
                    spaceListUpdate = new SpaceListUpdate.Reset(rooms);
                    break;
                }
                default:
                    // Any tag outside 1 to 11 lands here with this message.
                    PostHog$$ExternalSyntheticLambda1.m("invalid enum value, something is very wrong!!");
                    spaceListUpdate = null;
                    break;
            }
            arrayList.add(spaceListUpdate);
        }
        return arrayList;
    }

    @Override // org.matrix.rustcomponents.sdk.FfiConverterRustBuffer
    public final void write(Object obj, ByteBuffer byteBuffer) {
        // The updates are walked through the iterator obtained here for this list and buffer.
        Iterator iterator = FfiConverterString$$ExternalSyntheticOutline0.m((List) obj, byteBuffer);
        while (iterator.hasNext()) {
            SpaceListUpdate spaceListUpdate = (SpaceListUpdate) iterator.next();
            spaceListUpdate.getClass();
            if (spaceListUpdate instanceof SpaceListUpdate.Append) {
                byteBuffer.putInt(1);
                // Append and Reset write their rooms one by one with the same room converter used
                // for sizing and reading.
                Iterator valueIterator = FfiConverterString$$ExternalSyntheticOutline0.m(((SpaceListUpdate.Append) spaceListUpdate).getValues(), byteBuffer);
                while (valueIterator.hasNext()) {
                    FfiConverterTypeSpaceRoom.INSTANCE.write((SpaceRoom) valueIterator.next(), byteBuffer);
                }
            } else if (spaceListUpdate instanceof SpaceListUpdate.Clear) {
                // Clear, PopFront and PopBack write only the tag.
                byteBuffer.putInt(2);
            } else if (spaceListUpdate instanceof SpaceListUpdate.PushFront) {
                byteBuffer.putInt(3);
                FfiConverterTypeSpaceRoom.INSTANCE.write(((SpaceListUpdate.PushFront) spaceListUpdate).getValue(), byteBuffer);
            } else if (spaceListUpdate instanceof SpaceListUpdate.PushBack) {
                byteBuffer.putInt(4);
                FfiConverterTypeSpaceRoom.INSTANCE.write(((SpaceListUpdate.PushBack) spaceListUpdate).getValue(), byteBuffer);
            } else if (spaceListUpdate instanceof SpaceListUpdate.PopFront) {
                byteBuffer.putInt(5);
            } else if (spaceListUpdate instanceof SpaceListUpdate.PopBack) {
                byteBuffer.putInt(6);
            } else if (spaceListUpdate instanceof SpaceListUpdate.Insert) {
                byteBuffer.putInt(7);
                SpaceListUpdate.Insert insert = (SpaceListUpdate.Insert) spaceListUpdate;
                // The index is written before the room, matching read's argument order for tags 7
                // and 8.
                byteBuffer.putInt(insert.getIndex_pVg5ArA());
                FfiConverterTypeSpaceRoom.INSTANCE.write(insert.getValue(), byteBuffer);
            } else if (spaceListUpdate instanceof SpaceListUpdate.Set) {
                byteBuffer.putInt(8);
                SpaceListUpdate.Set set = (SpaceListUpdate.Set) spaceListUpdate;
                byteBuffer.putInt(set.getIndex_pVg5ArA());
                FfiConverterTypeSpaceRoom.INSTANCE.write(set.getValue(), byteBuffer);
            } else if (spaceListUpdate instanceof SpaceListUpdate.Remove) {
                byteBuffer.putInt(9);
                // Remove writes its index and Truncate its length as single ints.
                byteBuffer.putInt(((SpaceListUpdate.Remove) spaceListUpdate).getIndex_pVg5ArA());
            } else if (spaceListUpdate instanceof SpaceListUpdate.Truncate) {
                byteBuffer.putInt(10);
                byteBuffer.putInt(((SpaceListUpdate.Truncate) spaceListUpdate).getLength_pVg5ArA());
            } else if (spaceListUpdate instanceof SpaceListUpdate.Reset) {
                byteBuffer.putInt(11);
                Iterator valueIterator = FfiConverterString$$ExternalSyntheticOutline0.m(((SpaceListUpdate.Reset) spaceListUpdate).getValues(), byteBuffer);
                while (valueIterator.hasNext()) {
                    FfiConverterTypeSpaceRoom.INSTANCE.write((SpaceRoom) valueIterator.next(), byteBuffer);
                }
            } else {
                // Reached only by a variant none of the branches cover, and no tag is written for
                // it.
                TransportImpl$$ExternalSyntheticLambda0.m();
            }
        }
    }
}
