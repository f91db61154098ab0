/*
 * Builds a protobuf TypeTable byte by byte and checks that LogBuffer marks as nullable exactly the
 * types at or past firstNullable, and none when that field is absent.
 */
package com.fentevel.epitaph.core

import java.io.ByteArrayOutputStream
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.ExtensionRegistryLite
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogBufferTest {
    /** A type table of four types (class names 0..3) as kotlin metadata stores it: field 1 the types, field 2 firstNullable. */
    private fun table(firstNullable: Int?): ProtoBuf.TypeTable {
        val out = ByteArrayOutputStream()
        (0 until 4).forEach {
            val type = ProtoBuf.Type.newBuilder().setClassName(it).build().toByteArray()
            // 0x0A is the protobuf key for field 1 with length-delimited wire type, (1 << 3) | 2.
            // The next byte is the length as a one-byte varint, which holds only while each
            // encoded type stays under 128 bytes.
            out.write(0x0A)
            out.write(type.size)
            out.write(type)
        }
        // 0x10 is field 2 as a varint, (2 << 3) | 0. A single byte encodes only values 0..127.
        if (firstNullable != null) out.write(byteArrayOf(0x10, firstNullable.toByte()))
        return ProtoBuf.TypeTable.PARSER.parseFrom(out.toByteArray().inputStream(), ExtensionRegistryLite.getEmptyRegistry())
    }

    @Test
    fun typesFromFirstNullableOnAreNullable() {
        val buffer = LogBuffer(table(2))
        assertEquals(listOf(false, false, true, true), (0 until 4).map { buffer.get(it).nullable })
        assertEquals(3, buffer.get(3).className)
        val plain = LogBuffer(table(null))
        assertEquals(listOf(false, false, false, false), (0 until 4).map { plain.get(it).nullable })
    }
}
