/*
 * Defines space rooms, the filters built on them and the list changes over both, with converters
 * that write them into a ByteBuffer. A filter is written as its space room, one level byte and
 * then its descendant ids, and a sequence of filters puts an i32 count before them. Read takes the
 * fields in the same order that write puts them. SpaceFilterUpdate and SpaceListUpdate each
 * describe one edit, such as an append, an insert at an index, a truncate or a reset of a list.
 */
package org.matrix.rustcomponents.sdk

// Space rooms, space filters and the diffs of their lists, with their converters.

import java.nio.ByteBuffer

data class SpaceRoom(val roomId: String, val displayName: String?, val childrenCount: Long)

object FfiConverterTypeSpaceRoom : FfiConverterRustBuffer<SpaceRoom> {
    /**
     * Reads the room id, the optional display name and an i64 children count, in that order.
     */
    override fun read(buf: ByteBuffer) = SpaceRoom(FfiConverterString.read(buf), FfiConverterOptionalString.read(buf), buf.getLong())
    /**
     * Example: 8 bytes for the count, plus the size of the id string and of the optional name.
     */
    override fun allocationSize_I7RO_PI(value: SpaceRoom) =
        FfiConverterString.allocationSize(value.roomId) + FfiConverterOptionalString.allocationSize_I7RO_PI(value.displayName) + 8L
    override fun write(value: SpaceRoom, buf: ByteBuffer) {
        FfiConverterString.write(value.roomId, buf)
        FfiConverterOptionalString.write(value.displayName, buf)
        buf.putLong(value.childrenCount)
    }
}

/** A space to filter the room list by: the space, its depth and the ids of the rooms below it. */
data class SpaceFilter(val spaceRoom: SpaceRoom, val level: Byte, val descendants: List<String>)

/**
 * Holds static methods rather than implementing FfiConverterRustBuffer; Java code sees the size
 * method under the name allocationSize_I7RO_PI_2.
 */
object FfiConverterTypeSpaceFilter {
    @JvmStatic
    @JvmName("allocationSize_I7RO_PI_2")
    fun allocationSize(value: SpaceFilter): Long =
        FfiConverterTypeSpaceRoom.allocationSize_I7RO_PI(value.spaceRoom) + 1L + FfiConverterSequenceString.allocationSize_I7RO_PI(value.descendants)

    @JvmStatic
    fun read(buf: ByteBuffer) = SpaceFilter(FfiConverterTypeSpaceRoom.read(buf), buf.get(), FfiConverterSequenceString.read(buf))

    @JvmStatic
    fun write(value: SpaceFilter, buf: ByteBuffer) {
        FfiConverterTypeSpaceRoom.write(value.spaceRoom, buf)
        buf.put(value.level)
        FfiConverterSequenceString.write(value.descendants, buf)
    }
}

object FfiConverterSequenceTypeSpaceFilter : FfiConverterRustBuffer<List<SpaceFilter>> {
    /**
     * Reads an i32 count and then that many filters, and copies the result into an ArrayList.
     */
    override fun read(buf: ByteBuffer): List<SpaceFilter> = ArrayList(List(buf.getInt()) { FfiConverterTypeSpaceFilter.read(buf) })
    /**
     * Example: two filters take 4 for the count plus, for each, its room size, 1 for its level and
     * the size of its descendants list.
     */
    override fun allocationSize_I7RO_PI(value: List<SpaceFilter>) = 4L + value.sumOf { FfiConverterTypeSpaceFilter.allocationSize(it) }
    override fun write(value: List<SpaceFilter>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { FfiConverterTypeSpaceFilter.write(it, buf) }
    }
}

/** One change to the list of space filters. */
sealed class SpaceFilterUpdate {
    data class Append(val values: List<SpaceFilter>) : SpaceFilterUpdate()
    object Clear : SpaceFilterUpdate()
    data class PushFront(val value: SpaceFilter) : SpaceFilterUpdate()
    data class PushBack(val value: SpaceFilter) : SpaceFilterUpdate()
    object PopFront : SpaceFilterUpdate()
    object PopBack : SpaceFilterUpdate()
    /**
     * The index getter carries a JVM name, so Java callers reach it as getIndex_pVg5ArA.
     */
    data class Insert(@get:JvmName("getIndex_pVg5ArA") val index: Int, val value: SpaceFilter) : SpaceFilterUpdate()
    data class Set(@get:JvmName("getIndex_pVg5ArA") val index: Int, val value: SpaceFilter) : SpaceFilterUpdate()
    data class Remove(@get:JvmName("getIndex_pVg5ArA") val index: Int) : SpaceFilterUpdate()
    data class Truncate(@get:JvmName("getLength_pVg5ArA") val length: Int) : SpaceFilterUpdate()
    data class Reset(val values: List<SpaceFilter>) : SpaceFilterUpdate()
}

/** One change to a list of space rooms. */
sealed class SpaceListUpdate {
    data class Append(val values: List<SpaceRoom>) : SpaceListUpdate()
    object Clear : SpaceListUpdate()
    data class PushFront(val value: SpaceRoom) : SpaceListUpdate()
    data class PushBack(val value: SpaceRoom) : SpaceListUpdate()
    object PopFront : SpaceListUpdate()
    object PopBack : SpaceListUpdate()
    data class Insert(@get:JvmName("getIndex_pVg5ArA") val index: Int, val value: SpaceRoom) : SpaceListUpdate()
    data class Set(@get:JvmName("getIndex_pVg5ArA") val index: Int, val value: SpaceRoom) : SpaceListUpdate()
    data class Remove(@get:JvmName("getIndex_pVg5ArA") val index: Int) : SpaceListUpdate()
    data class Truncate(@get:JvmName("getLength_pVg5ArA") val length: Int) : SpaceListUpdate()
    data class Reset(val values: List<SpaceRoom>) : SpaceListUpdate()
}
