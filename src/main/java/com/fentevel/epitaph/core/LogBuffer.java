/*
 * Wraps a list of protobuf Type entries for lookup by index through get. The TypeTable constructor
 * copies the table's types and, when firstNullable is set, rebuilds each type from that index on
 * as nullable. The other two constructors store the list they are given, one behind an
 * unmodifiable view.
 */
package com.fentevel.epitaph.core;

import kotlin.reflect.jvm.internal.impl.protobuf.UninitializedMessageException;

import kotlin.collections.CollectionsKt;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf;

public final class LogBuffer {
    public final List logs;

    public LogBuffer(ProtoBuf.TypeTable table) {
        table.getClass();
        List list = table.getTypeList();
        // Without firstNullable, the table's own list is kept unchanged. With four types and
        // firstNullable 2, indexes 0 and 1 are copied as they are and indexes 2 and 3 come back
        // nullable.
        if (table.hasFirstNullable()) {
            int firstNullable = table.getFirstNullable();
            list.getClass();
            Iterable iterable = (Iterable) list;
            ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
            int index = 0;
            for (Object obj : iterable) {
                int nextIndex = index + 1;
                // The counter only goes negative after an int overflow, which is reported here
                // instead of letting types be marked by a wrapped index.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                    throw null;
                }
                ProtoBuf.Type type = (ProtoBuf.Type) obj;
                // Types from firstNullable on are marked nullable.
                if (index >= firstNullable) {
                    type.getClass();
                    ProtoBuf.Type.Builder builder = ProtoBuf.Type.newBuilder(type);
                    builder.setNullable(true);
                    type = builder.buildPartial();
                    // buildPartial skips validation, so this check restores the failure that a
                    // full build would raise.
                    if (!type.isInitialized()) {
                        throw new UninitializedMessageException(type);
                    }
                }
                arrayList.add(type);
                index = nextIndex;
            }
            list = arrayList;
        }
        list.getClass();
        this.logs = list;
    }

    public ProtoBuf.Type get(int i) {
        return (ProtoBuf.Type) this.logs.get(i);
    }

    public LogBuffer(ArrayList arrayList) {
        // The view reflects later changes to the given ArrayList but cannot itself be modified.
        this.logs = Collections.unmodifiableList(arrayList);
    }

    public LogBuffer(List list) {
        this.logs = list;
    }
}
