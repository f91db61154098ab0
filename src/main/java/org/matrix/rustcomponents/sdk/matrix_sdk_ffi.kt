/*
 * Native calls run through uniffiRustCall or uniffiRustCallWithError, which give the call a fresh
 * status and, once it returns, turn any non-success code into a thrown exception. Async calls poll
 * a native future and park the coroutine's continuation in a handle map; the native side passes
 * the numeric key back to the continuation callback, which resumes the coroutine. Values cross in
 * RustBuffers. Top-level strings are bare UTF-8, nested values carry big-endian i32 length or
 * count prefixes, and optionals start with a one-byte presence tag. Each converter's
 * allocationSize measures the same layout that its write emits.
 */
package org.matrix.rustcomponents.sdk

// The UniFFI runtime of the matrix_sdk_ffi bindings: buffers, call status, error handlers, the
// async call helper, handle maps and the primitive converters. The native functions themselves
// are reached through UniffiLib.

import java.nio.ByteBuffer
import java.nio.ByteOrder
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicLong
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine

/** A byte buffer owned by the native side: `capacity` bytes allocated, of which `len` are used. */
open class RustBuffer {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    /**
     * Null until filled in; asByteBuffer then returns null, and the converters' !! calls throw
     * NullPointerException.
     */
    @JvmField var data: ByteBuffer? = null

    class ByValue : RustBuffer()

    /**
     * Works on a duplicate, so the shared buffer's position and limit stay untouched. The view
     * starts at 0 and stops at len, so unused capacity is not read, and it reads big-endian as the
     * converters here expect.
     */
    fun asByteBuffer(): ByteBuffer? =
        data?.duplicate()?.also { it.position(0); it.limit(len.toInt()) }?.order(ByteOrder.BIG_ENDIAN)

    companion object Fns {
        // Asks the native side for a buffer of size bytes, passing the ULong as a Long. A failed
        // status throws InternalException through uniffiRustCall.
        fun alloc(size: ULong = 0UL): ByValue = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rustbuffer_alloc(size.toLong(), status)
        }

        // Hands the buffer back to the native side, so nothing uses it afterwards; the lift
        // methods call this last, in finally.
        fun free(buf: ByValue) = uniffiRustCall { status ->
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rustbuffer_free(buf, status)
        }
    }
}

/** Outcome of one native call: 0 success, 1 error (error_buf holds it), 2 panic. */
class UniffiRustCallStatus {
    /**
     * Starts at success with an empty error buffer; the native call sets the code, and error_buf
     * when it fails.
     */
    @JvmField var code: Byte = UNIFFI_CALL_SUCCESS
    @JvmField var error_buf: RustBuffer.ByValue = RustBuffer.ByValue()

    fun isSuccess(): Boolean = code == UNIFFI_CALL_SUCCESS
    fun isError(): Boolean = code == UNIFFI_CALL_ERROR
    fun isPanic(): Boolean = code == UNIFFI_CALL_UNEXPECTED_ERROR

    companion object {
        /**
         * uniffiCheckCallStatus names only these three codes; any other value throws an "Unknown
         * rust call status" InternalException.
         */
        const val UNIFFI_CALL_SUCCESS: Byte = 0
        const val UNIFFI_CALL_ERROR: Byte = 1
        const val UNIFFI_CALL_UNEXPECTED_ERROR: Byte = 2
    }
}

/**
 * Thrown for failures that a call's declared errors cannot carry: code-1 errors on calls without
 * declared errors, panics and unknown codes.
 */
class InternalException(message: String) : kotlin.Exception(message)

interface UniffiRustCallStatusErrorHandler<E> {
    /**
     * Turns an error buffer into the exception that uniffiCheckCallStatus then throws; the handler
     * receives the buffer, and the null handler frees it itself.
     */
    fun lift(error_buf: RustBuffer.ByValue): E
}

/** For calls that declare no error: an error status can only be an internal one. */
object UniffiNullRustCallStatusErrorHandler : UniffiRustCallStatusErrorHandler<InternalException> {
    override fun lift(error_buf: RustBuffer.ByValue): InternalException {
        // Freed unread, since a call with no declared errors has no type to lift the buffer into.
        RustBuffer.free(error_buf)
        return InternalException("Unexpected CALL_ERROR")
    }
}

/**
 * Runs after each native call. Code 0 returns, 1 throws what the handler lifts, 2 throws
 * InternalException with the panic text, and any other code throws InternalException.
 */
@JvmName("_access\$uniffiCheckCallStatus")
fun <E : kotlin.Exception> uniffiCheckCallStatus(errorHandler: UniffiRustCallStatusErrorHandler<E>, status: UniffiRustCallStatus) {
    if (status.isSuccess()) {
        return
    } else if (status.isError()) {
        // The handler only builds the exception and this line throws it. With the null handler,
        // error_buf is freed before the throw.
        throw errorHandler.lift(status.error_buf)
    } else if (status.isPanic()) {
        // The panic message, if any, comes as a string buffer.
        if (status.error_buf.len > 0) {
            // FfiConverterString.lift reads the panic text and frees the buffer before the
            // exception is thrown.
            throw InternalException(FfiConverterString.lift(status.error_buf))
        } else {
            throw InternalException("Rust panic")
        }
    } else {
        throw InternalException("Unknown rust call status: $status.code")
    }
}

/**
 * Gives the callback a fresh status and checks it only after the callback returns. The return
 * value is handed back on success; otherwise it is dropped and the exception propagates.
 */
inline fun <U, E : kotlin.Exception> uniffiRustCallWithError(errorHandler: UniffiRustCallStatusErrorHandler<E>, callback: (UniffiRustCallStatus) -> U): U {
    val status = UniffiRustCallStatus()
    val returnValue = callback(status)
    uniffiCheckCallStatus(errorHandler, status)
    return returnValue
}

/**
 * For calls with no declared error type, where a code-1 status becomes "Unexpected CALL_ERROR".
 */
inline fun <U> uniffiRustCall(callback: (UniffiRustCallStatus) -> U): U =
    uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler, callback)

/** Maps Kotlin objects handed to the native side (listeners, continuations) to handles. */
class UniffiHandleMap<T : Any> {
    private val map = ConcurrentHashMap<Long, T>()
    // Starts at 1, so the first insert returns handle 1 and the next one 2; remove does not rewind
    // the counter.
    private val counter = AtomicLong(1)

    fun insert(obj: T): Long {
        // getAndAdd issues handles atomically, so concurrent inserts get distinct handles. The
        // ConcurrentHashMap lets callbacks on other threads find them.
        val handle = counter.getAndAdd(1)
        map[handle] = obj
        return handle
    }

    // An unknown or already removed handle throws InternalException instead of yielding null.
    fun get(handle: Long): T = map[handle] ?: throw InternalException("UniffiHandleMap.get: Invalid handle")

    // Removes and returns in one step, so each handle works once; a second remove of it throws
    // InternalException.
    fun remove(handle: Long): T = map.remove(handle) ?: throw InternalException("UniffiHandleMap: Invalid handle")
}

/**
 * The poll result meaning the future can be completed; uniffiRustCallAsync polls again on any
 * other value.
 */
const val UNIFFI_RUST_FUTURE_POLL_READY: Byte = 0

/** Called by the native side when a future can make progress (0 = ready, 1 = poll again). */
fun interface UniffiRustFutureContinuationCallback {
    /**
     * data carries back the handle given to the poll function, so the waiting continuation can be
     * found.
     */
    fun callback(data: Long, pollResult: Byte)
}

/**
 * Holds each suspended async call's continuation from the moment it goes to pollFunc until its
 * callback fires.
 */
internal val uniffiContinuationHandleMap = UniffiHandleMap<kotlinx.coroutines.CancellableContinuation<Byte>>()

internal object uniffiRustFutureContinuationCallbackImpl : UniffiRustFutureContinuationCallback {
    override fun callback(data: Long, pollResult: Byte) {
        // Removing rather than getting drops the entry as the coroutine resumes; a repeated
        // callback for the same handle throws InternalException.
        uniffiContinuationHandleMap.remove(data).resume(pollResult)
    }
}

/** Polls a native future until ready, completes it, lifts the result and frees the future. */
suspend fun <T, F, E : kotlin.Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T {
    // The try spans polling and completion, so freeFunc runs once on every exit: success, error
    // status, lift failure or cancellation.
    try {
        do {
            // Each round parks the coroutine, registers its continuation under a new handle and
            // resumes with the byte the callback delivers. Anything other than 0, for example 1,
            // starts another poll.
            val pollResult = suspendCancellableCoroutine<Byte> { continuation ->
                pollFunc(rustFuture, uniffiRustFutureContinuationCallbackImpl, uniffiContinuationHandleMap.insert(continuation))
            }
        } while (pollResult != UNIFFI_RUST_FUTURE_POLL_READY)
        // Completion runs under the caller's error handler, so a code-1 status throws the declared
        // exception; only a successful raw result reaches liftFunc.
        return liftFunc(uniffiRustCallWithError(errorHandler) { status -> completeFunc(rustFuture, status) })
    } finally {
        freeFunc(rustFuture)
    }
}

/** The same, for poll functions that take the callback with its continuation data bound in. */
suspend fun <T, F, E : kotlin.Exception> uniffiRustCallAsync(
    rustFuture: Long,
    pollFunc: (Long, UniffiRustFutureContinuationCallback) -> Unit,
    completeFunc: (Long, UniffiRustCallStatus) -> F,
    freeFunc: (Long) -> Unit,
    liftFunc: (F) -> T,
    errorHandler: UniffiRustCallStatusErrorHandler<E>,
): T = uniffiRustCallAsync(
    rustFuture,
    { future: Long, callback: UniffiRustFutureContinuationCallback, data: Long ->
        pollFunc(future, UniffiRustFutureContinuationCallback { _, pollResult -> callback.callback(data, pollResult) })
    },
    completeFunc, freeFunc, liftFunc, errorHandler,
)

interface Disposable {
    fun destroy()
}

object FfiConverterBoolean {
    /**
     * Any nonzero byte lifts to true (2 gives true, for example), while lower produces only 0 or
     * 1.
     */
    fun lift(value: Byte): Boolean = value.toInt() != 0
    fun lower(value: Boolean): Byte = if (value) 1.toByte() else 0.toByte()
    fun read(buf: ByteBuffer): Boolean = lift(buf.get())
    fun write(value: Boolean, buf: ByteBuffer) { buf.put(lower(value)) }
}

/** Top-level strings travel as a bare UTF-8 buffer; nested ones as an i32 length and the bytes. */
object FfiConverterString {
    /**
     * The top-level form has no length prefix, so len gives the byte count. The buffer is freed in
     * finally, even if reading or decoding throws.
     */
    fun lift(value: RustBuffer.ByValue): String {
        try {
            val bytes = ByteArray(value.len.toInt())
            value.asByteBuffer()!!.get(bytes)
            return String(bytes, Charsets.UTF_8)
        } finally {
            RustBuffer.free(value)
        }
    }

    fun lower(value: String): RustBuffer.ByValue {
        val bytes = value.toByteArray(Charsets.UTF_8)
        // Allocates exactly the UTF-8 byte count; "héllo" needs 6 bytes, since é takes two.
        val rbuf = RustBuffer.alloc(bytes.size.toULong())
        rbuf.asByteBuffer()!!.put(bytes)
        return rbuf
    }

    fun read(buf: ByteBuffer): String {
        // The nested form is an i32 byte count, then that many UTF-8 bytes, read from the buffer's
        // current position.
        val bytes = ByteArray(buf.getInt())
        buf.get(bytes)
        return String(bytes, Charsets.UTF_8)
    }

    /**
     * Counts UTF-8 bytes, not chars, so "héllo" takes 4 + 6 = 10.
     */
    fun allocationSize(value: String): Long = 4L + value.toByteArray(Charsets.UTF_8).size

    fun write(value: String, buf: ByteBuffer) {
        val bytes = value.toByteArray(Charsets.UTF_8)
        // Writes the prefix and then the bytes, the same layout that allocationSize measures.
        buf.putInt(bytes.size)
        buf.put(bytes)
    }
}

object FfiConverterOptionalString : FfiConverterRustBuffer<String?> {
    /**
     * A tag byte of 0 means null; any other tag is followed by a nested string.
     */
    override fun read(buf: ByteBuffer): String? = if (buf.get().toInt() == 0) null else FfiConverterString.read(buf)
    /**
     * null needs 1 byte, while "ab" needs 1 + 4 + 2 = 7.
     */
    override fun allocationSize_I7RO_PI(value: String?): Long = if (value == null) 1L else 1L + FfiConverterString.allocationSize(value)
    override fun write(value: String?, buf: ByteBuffer) {
        if (value == null) buf.put(0) else { buf.put(1); FfiConverterString.write(value, buf) }
    }
}

object FfiConverterOptionalDouble : FfiConverterRustBuffer<Double?> {
    override fun read(buf: ByteBuffer): Double? = if (buf.get().toInt() == 0) null else buf.getDouble()
    /**
     * A present double is its tag byte plus 8 bytes, so 9; null is the lone tag byte.
     */
    override fun allocationSize_I7RO_PI(value: Double?): Long = if (value == null) 1L else 9L
    override fun write(value: Double?, buf: ByteBuffer) {
        if (value == null) buf.put(0) else { buf.put(1); buf.putDouble(value) }
    }
}

object FfiConverterByteArray : FfiConverterRustBuffer<ByteArray> {
    /**
     * An i32 length, then the raw bytes; an empty array is just a 4-byte prefix of 0.
     */
    override fun read(buf: ByteBuffer): ByteArray = ByteArray(buf.getInt()).also { buf.get(it) }
    override fun allocationSize_I7RO_PI(value: ByteArray): Long = 4L + value.size
    override fun write(value: ByteArray, buf: ByteBuffer) { buf.putInt(value.size); buf.put(value) }
}

object FfiConverterSequenceString : FfiConverterRustBuffer<List<String>> {
    override fun read(buf: ByteBuffer): List<String> = List(buf.getInt()) { FfiConverterString.read(buf) }
    /**
     * An i32 count plus each nested string, so ["a", "bc"] takes 4 + 5 + 6 = 15 bytes.
     */
    override fun allocationSize_I7RO_PI(value: List<String>): Long = 4L + value.sumOf { FfiConverterString.allocationSize(it) }
    override fun write(value: List<String>, buf: ByteBuffer) { buf.putInt(value.size); value.forEach { FfiConverterString.write(it, buf) } }
}

object FfiConverterMapStringSequenceString : FfiConverterRustBuffer<Map<String, List<String>>> {
    /**
     * A count, then a key string and a string list per entry; because buildMap's put replaces, a
     * repeated key keeps its last list.
     */
    override fun read(buf: ByteBuffer): Map<String, List<String>> =
        buildMap { repeat(buf.getInt()) { put(FfiConverterString.read(buf), FfiConverterSequenceString.read(buf)) } }
    override fun allocationSize_I7RO_PI(value: Map<String, List<String>>): Long =
        4L + value.entries.sumOf { FfiConverterString.allocationSize(it.key) + FfiConverterSequenceString.allocationSize_I7RO_PI(it.value) }
    override fun write(value: Map<String, List<String>>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) -> FfiConverterString.write(k, buf); FfiConverterSequenceString.write(v, buf) }
    }
}

object FfiConverterMapStringLong : FfiConverterRustBuffer<@JvmSuppressWildcards Map<String, Long>> {
    /**
     * Each entry is a nested string key followed by an i64.
     */
    override fun read(buf: ByteBuffer): Map<String, Long> =
        buildMap { repeat(buf.getInt()) { put(FfiConverterString.read(buf), buf.getLong()) } }
    /**
     * Values are a fixed 8 bytes, so only the keys vary; {"a" to 1} takes 4 + 5 + 8 = 17.
     */
    override fun allocationSize_I7RO_PI(value: Map<String, Long>): Long =
        4L + value.keys.sumOf { FfiConverterString.allocationSize(it) + 8L }
    override fun write(value: Map<String, Long>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) -> FfiConverterString.write(k, buf); buf.putLong(v) }
    }
}
