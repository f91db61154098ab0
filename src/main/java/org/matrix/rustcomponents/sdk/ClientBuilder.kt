/*
 * Wraps a Rust-side client builder behind a Kotlin object that lets callers chain settings and
 * then build a client asynchronously. Each setter passes a freshly cloned handle and the lowered
 * argument across the FFI and wraps the handle Rust returns in a new builder, so settings
 * accumulate along the chain. The original builder is left as it was. All calls share one pattern
 * around callCounter: a call increments it before touching Rust and decrements it in a finally
 * block. destroy/close drop the starting count, so the Rust object is freed exactly when the last
 * of those users lets go. Once the counter reaches zero, every method throws instead of calling
 * Rust.
 */
package org.matrix.rustcomponents.sdk

import com.google.zxing.WriterException

import io.element.android.libraries.matrix.impl.RustClientSessionDelegate

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CharsetEncoder
import java.nio.charset.CodingErrorAction
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import kotlin.text.Charsets

import uniffi.matrix_sdk_base.DmRoomDefinition
import uniffi.matrix_sdk_base.FfiConverterTypeDmRoomDefinition
import uniffi.matrix_sdk_crypto.CollectStrategy
import uniffi.matrix_sdk_crypto.DecryptionSettings
import uniffi.matrix_sdk_crypto.FfiConverterTypeCollectStrategy
import uniffi.matrix_sdk_crypto.FfiConverterTypeDecryptionSettings

/**
 * Owns one Rust handle; every setter returns a separate ClientBuilder with its own handle, counter
 * and cleaner, so each builder in a chain must be closed or left to the cleaner independently.
 */
class ClientBuilder(
    private val `handle`: Long
) : Disposable, AutoCloseable {
    /** A new builder with nothing set. */
    constructor() : this(uniffiRustCall { status -> UniffiLib.uniffi_matrix_sdk_ffi_fn_constructor_clientbuilder_new(status) })


    /**
     * Makes destroy act only once, so repeated close/destroy calls cannot drop the starting count
     * twice and free the object under a running call.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1, which stands for the wrapper itself being alive, and each in-flight call adds
     * 1. Example: fresh builder 1, a setter running makes it 2, destroy from another thread makes
     * it 1, and the setter's finally makes it 0 and frees the Rust object. Zero is terminal,
     * because no method increments from zero.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)

    // Frees the Rust object once this wrapper is cleaned up
    private val cleanable: `UniffiCleaner$Cleanable`? =
    UniffiLib.CLEANER.register(this, UniffiCleanAction(`handle`, 3))

    /**
     * Drops only the starting count. If calls are still running, the count stays above zero and
     * the last call's finally block does the cleaning instead.
     */
    override fun destroy() {
        // The first caller flips the flag and proceeds. Later or concurrent callers see true and
        // return without touching the counter.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // don't call the Rust object when we are already dead.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs the registered clean action now rather than waiting for garbage collection.
                // The cleaner itself is what keeps the free from happening twice.
                cleanable?.clean()
            }
        }
    }

    /**
     * Lets the builder be used with use {} or try-with-resources. It is the same as destroy, and
     * calling it more than once is harmless because destroy is guarded.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // Asks Rust for a new handle to the same object, to be passed into a call
    fun uniffiCloneHandle(): Long {
        // A zero handle marks a wrapper with no Rust object behind it, so cloning is refused
        // before any FFI call is made.
        if (`handle` == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }

        // The status struct receives Rust's outcome. It is checked before the cloned handle is
        // returned, so a clone that Rust reports as failed does not reach the caller as a usable
        // handle.
        val status = UniffiRustCallStatus()
        val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_clientbuilder(`handle`, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return result
    }

    /**
     * Builds the client asynchronously. The counter is held only while the Rust future is created.
     * Polling, completing and freeing it then go through the u64 future functions, the result is
     * lifted with FfiConverterTypeClient, and Rust errors are mapped by
     * ClientBuildException.ErrorHandler.
     */
    suspend fun build(): Any? {
        // Read once into a local so the finally block can test it for null and call clean on it
        // without re-reading the property.
        val cleanable = this.cleanable
        // Retry loop for the compare-and-set below. If another thread changes the count between
        // get and compareAndSet, the loop rereads and tries again rather than losing an update.
        while (true) {
            val count = callCounter.get()
            // Zero means destroy has run and no call is in flight, so the Rust object may already
            // be freed. Leaving the loop leads to the "already destroyed" exception.
            if (count == 0L) {
                break
            }
            // Refuses to increment past the largest Long, which would wrap the counter negative
            // and break the zero test that guards freeing.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("ClientBuilder call counter would overflow")
            }
            // Count the call so the object isn't freed while Rust uses it
            if (callCounter.compareAndSet(count, count + 1L)) {
                // Only the future's creation is inside the counted section. It receives a cloned
                // handle rather than this wrapper's own handle, so the wrapper's accounting is not
                // tied to how long the future lives.
                val future = try {
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_build(uniffiCloneHandle())
                } finally {
                    // Runs even if cloning or creating the future throws. If destroy happened
                    // while this call held the count, this decrement reaches zero and this call
                    // frees the object.
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean()
                    }
                }
                // Suspends until the Rust future completes. The returned value is typed Any? here,
                // whatever the lift function produces.
                return uniffiRustCallAsync(
                    future,
                    UniffiLib::ffi_matrix_sdk_ffi_rust_future_poll_u64,
                    UniffiLib::ffi_matrix_sdk_ffi_rust_future_complete_u64,
                    UniffiLib::ffi_matrix_sdk_ffi_rust_future_free_u64,
                    // lift function
                    { FfiConverterTypeClient.lift(it) },
                    // Error FFI converter
                    ClientBuildException.ErrorHandler,
                )
            }
        }
        // Reached only by breaking out of the loop on a zero count, never after a successful
        // compare-and-set, since that path always returns or throws.
        throw IllegalStateException("ClientBuilder object has already been destroyed")
    }

    /**
     * Sets the cross-process lock configuration. The config is serialized into a RustBuffer by its
     * converter and a new builder wraps the handle Rust returns.
     */
    fun crossProcessLockConfig(`config`: CrossProcessLockConfig): ClientBuilder {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                break
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("ClientBuilder call counter would overflow")
            }
            // Count the call so the object isn't freed while Rust uses it
            if (callCounter.compareAndSet(count, count + 1L)) {
                // The block's value, the handle from Rust, is computed inside try so that any
                // failure, in cloning, lowering or the status check, still reaches the decrement
                // in finally.
                val newHandle = try {
                    val clonedHandle = uniffiCloneHandle()
                    val status = UniffiRustCallStatus()
                    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_cross_process_lock_config(clonedHandle,
                        FfiConverterTypeCrossProcessLockConfig.lowerIntoRustBuffer(`config`), status)
                    // Checked before the handle is wrapped, so an error reported by Rust is
                    // handled here and no builder is made from a failed call's result.
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean()
                    }
                }
                // Built outside try/finally, after the count has been released. The new wrapper
                // starts its own counter at 1 and registers its own cleaner.
                return ClientBuilder(newHandle)
            }
        }
        throw IllegalStateException("ClientBuilder object has already been destroyed")
    }

    /**
     * Sets decryption settings. The value is lowered through the converter's INSTANCE object from
     * the crypto bindings package, then handled like the other setters.
     */
    fun decryptionSettings(`settings`: DecryptionSettings): ClientBuilder {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                break
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("ClientBuilder call counter would overflow")
            }
            // Count the call so the object isn't freed while Rust uses it
            if (callCounter.compareAndSet(count, count + 1L)) {
                val newHandle = try {
                    val clonedHandle = uniffiCloneHandle()
                    val status = UniffiRustCallStatus()
                    // The lowered settings and the cloned handle go in one FFI call, and the
                    // status is filled in by Rust.
                    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_decryption_settings(clonedHandle,
                        FfiConverterTypeDecryptionSettings.INSTANCE.lowerIntoRustBuffer(`settings`), status)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean()
                    }
                }
                return ClientBuilder(newHandle)
            }
        }
        throw IllegalStateException("ClientBuilder object has already been destroyed")
    }

    /**
     * Sets the DM room definition. It is lowered through the converter INSTANCE from the base
     * bindings package and follows the same counted call, status check and new-wrapper steps.
     */
    fun dmRoomDefinition(`definition`: DmRoomDefinition): ClientBuilder {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                break
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("ClientBuilder call counter would overflow")
            }
            // Count the call so the object isn't freed while Rust uses it
            if (callCounter.compareAndSet(count, count + 1L)) {
                val newHandle = try {
                    val clonedHandle = uniffiCloneHandle()
                    val status = UniffiRustCallStatus()
                    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_dm_room_definition(clonedHandle,
                        FfiConverterTypeDmRoomDefinition.INSTANCE.lowerIntoRustBuffer(`definition`), status)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean()
                    }
                }
                return ClientBuilder(newHandle)
            }
        }
        throw IllegalStateException("ClientBuilder object has already been destroyed")
    }

    /**
     * Sets the homeserver URL. The string is sent as raw UTF-8 bytes in a RustBuffer sized to the
     * encoded length, not the character count.
     */
    fun homeserverUrl(`url`: kotlin.String): ClientBuilder {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                break
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("ClientBuilder call counter would overflow")
            }
            // Count the call so the object isn't freed while Rust uses it
            if (callCounter.compareAndSet(count, count + 1L)) {
                val newHandle = try {
                    val clonedHandle = uniffiCloneHandle()
                    val status = UniffiRustCallStatus()
                    // Copy the UTF-8 bytes of the string into a Rust-owned buffer
                    val encoder: CharsetEncoder = Charsets.UTF_8.newEncoder()
                    // With REPORT, text that cannot be encoded, such as a lone surrogate
                    // character, makes encode throw instead of silently substituting bytes. The
                    // throw happens inside try, so the count is still released.
                    encoder.onMalformedInput(CodingErrorAction.REPORT)
                    val buffer: ByteBuffer = encoder.encode(CharBuffer.wrap(`url`))
                    // Allocates exactly the encoded length, so the put below fills the Rust buffer
                    // completely.
                    val value = RustBuffer.alloc(buffer.limit().toULong())
                    // Copies the encoded bytes into the Rust-side buffer, which is then passed by
                    // value in the FFI call.
                    value.asByteBuffer()!!.put(buffer)
                    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_homeserver_url(clonedHandle,
                        value, status)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean()
                    }
                }
                return ClientBuilder(newHandle)
            }
        }
        throw IllegalStateException("ClientBuilder object has already been destroyed")
    }

    /**
     * Switches the builder to an in-memory store. It takes no argument, so only the cloned handle
     * and the status cross the FFI.
     */
    fun inMemoryStore(): ClientBuilder {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                break
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("ClientBuilder call counter would overflow")
            }
            // Count the call so the object isn't freed while Rust uses it
            if (callCounter.compareAndSet(count, count + 1L)) {
                val newHandle = try {
                    val clonedHandle = uniffiCloneHandle()
                    val status = UniffiRustCallStatus()
                    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_in_memory_store(clonedHandle,
                        status)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean()
                    }
                }
                return ClientBuilder(newHandle)
            }
        }
        throw IllegalStateException("ClientBuilder object has already been destroyed")
    }

    /**
     * Sets a proxy URL, encoding the string to UTF-8 in the same way as homeserverUrl.
     */
    fun proxy(`url`: kotlin.String): ClientBuilder {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                break
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("ClientBuilder call counter would overflow")
            }
            // Count the call so the object isn't freed while Rust uses it
            if (callCounter.compareAndSet(count, count + 1L)) {
                val newHandle = try {
                    val clonedHandle = uniffiCloneHandle()
                    val status = UniffiRustCallStatus()
                    // Copy the UTF-8 bytes of the string into a Rust-owned buffer
                    val encoder: CharsetEncoder = Charsets.UTF_8.newEncoder()
                    encoder.onMalformedInput(CodingErrorAction.REPORT)
                    // An empty url encodes to zero bytes, which gives a zero-length RustBuffer. It
                    // is still passed to Rust rather than rejected here.
                    val buffer: ByteBuffer = encoder.encode(CharBuffer.wrap(`url`))
                    val value = RustBuffer.alloc(buffer.limit().toULong())
                    value.asByteBuffer()!!.put(buffer)
                    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_proxy(clonedHandle,
                        value, status)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean()
                    }
                }
                return ClientBuilder(newHandle)
            }
        }
        throw IllegalStateException("ClientBuilder object has already been destroyed")
    }

    /**
     * Sets the request configuration. The record is serialized into a RustBuffer by
     * FfiConverterTypeRequestConfig before the call.
     */
    fun requestConfig(`config`: RequestConfig): ClientBuilder {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                break
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("ClientBuilder call counter would overflow")
            }
            // Count the call so the object isn't freed while Rust uses it
            if (callCounter.compareAndSet(count, count + 1L)) {
                val newHandle = try {
                    val clonedHandle = uniffiCloneHandle()
                    val status = UniffiRustCallStatus()
                    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_request_config(clonedHandle,
                        FfiConverterTypeRequestConfig.lowerIntoRustBuffer(`config`), status)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean()
                    }
                }
                return ClientBuilder(newHandle)
            }
        }
        throw IllegalStateException("ClientBuilder object has already been destroyed")
    }

    /**
     * Sets the room key recipient strategy. The CollectStrategy value is lowered by its converter
     * from the crypto bindings package.
     */
    fun roomKeyRecipientStrategy(`strategy`: CollectStrategy): ClientBuilder {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                break
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("ClientBuilder call counter would overflow")
            }
            // Count the call so the object isn't freed while Rust uses it
            if (callCounter.compareAndSet(count, count + 1L)) {
                val newHandle = try {
                    val clonedHandle = uniffiCloneHandle()
                    val status = UniffiRustCallStatus()
                    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_room_key_recipient_strategy(clonedHandle,
                        FfiConverterTypeCollectStrategy.lowerIntoRustBuffer(`strategy`), status)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean()
                    }
                }
                return ClientBuilder(newHandle)
            }
        }
        throw IllegalStateException("ClientBuilder object has already been destroyed")
    }

    /**
     * Takes either a server name or a full homeserver URL as one string, UTF-8 encoded like the
     * other string setters. Telling the two apart is left to the Rust side.
     */
    fun serverNameOrHomeserverUrl(`serverNameOrUrl`: kotlin.String): ClientBuilder {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                break
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("ClientBuilder call counter would overflow")
            }
            // Count the call so the object isn't freed while Rust uses it
            if (callCounter.compareAndSet(count, count + 1L)) {
                val newHandle = try {
                    val clonedHandle = uniffiCloneHandle()
                    val status = UniffiRustCallStatus()
                    // Copy the UTF-8 bytes of the string into a Rust-owned buffer
                    val encoder: CharsetEncoder = Charsets.UTF_8.newEncoder()
                    encoder.onMalformedInput(CodingErrorAction.REPORT)
                    val buffer: ByteBuffer = encoder.encode(CharBuffer.wrap(`serverNameOrUrl`))
                    val value = RustBuffer.alloc(buffer.limit().toULong())
                    value.asByteBuffer()!!.put(buffer)
                    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name_or_homeserver_url(clonedHandle,
                        value, status)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean()
                    }
                }
                return ClientBuilder(newHandle)
            }
        }
        throw IllegalStateException("ClientBuilder object has already been destroyed")
    }

    /**
     * Registers a session delegate with the builder. Unlike the record arguments, the delegate
     * object is lowered with lower rather than into a RustBuffer.
     */
    fun setSessionDelegate(`sessionDelegate`: RustClientSessionDelegate): ClientBuilder {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                break
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("ClientBuilder call counter would overflow")
            }
            // Count the call so the object isn't freed while Rust uses it
            if (callCounter.compareAndSet(count, count + 1L)) {
                val newHandle = try {
                    val clonedHandle = uniffiCloneHandle()
                    val status = UniffiRustCallStatus()
                    // The lowered delegate and the cloned handle are passed together, and the
                    // status check below decides whether a new builder is produced.
                    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_set_session_delegate(clonedHandle,
                        FfiConverterTypeClientSessionDelegate.lower(`sessionDelegate`), status)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean()
                    }
                }
                return ClientBuilder(newHandle)
            }
        }
        throw IllegalStateException("ClientBuilder object has already been destroyed")
    }

    /**
     * Sets the sliding sync version builder value, serialized into a RustBuffer by its converter.
     */
    fun slidingSyncVersionBuilder(`versionBuilder`: SlidingSyncVersionBuilder): ClientBuilder {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                break
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("ClientBuilder call counter would overflow")
            }
            // Count the call so the object isn't freed while Rust uses it
            if (callCounter.compareAndSet(count, count + 1L)) {
                val newHandle = try {
                    val clonedHandle = uniffiCloneHandle()
                    val status = UniffiRustCallStatus()
                    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sliding_sync_version_builder(clonedHandle,
                        FfiConverterTypeSlidingSyncVersionBuilder.lowerIntoRustBuffer(`versionBuilder`), status)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean()
                    }
                }
                return ClientBuilder(newHandle)
            }
        }
        throw IllegalStateException("ClientBuilder object has already been destroyed")
    }

    /**
     * Configures an SQLite store from another FFI-backed object, passed by handle rather than
     * serialized.
     */
    fun sqliteStore(`config`: SqliteStoreBuilder): ClientBuilder {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                break
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("ClientBuilder call counter would overflow")
            }
            // Count the call so the object isn't freed while Rust uses it
            if (callCounter.compareAndSet(count, count + 1L)) {
                val newHandle = try {
                    val clonedHandle = uniffiCloneHandle()
                    val status = UniffiRustCallStatus()
                    // The store config goes across as the handle returned by its own
                    // uniffiCloneHandle, not the handle its wrapper holds. The caller's
                    // SqliteStoreBuilder therefore keeps its own handle.
                    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sqlite_store(clonedHandle,
                        `config`.uniffiCloneHandle(), status)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean()
                    }
                }
                return ClientBuilder(newHandle)
            }
        }
        throw IllegalStateException("ClientBuilder object has already been destroyed")
    }

    /**
     * Turns threads support on or off. The Boolean crosses the FFI as a byte.
     */
    fun threadsEnabled(`enabled`: kotlin.Boolean): ClientBuilder {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                break
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("ClientBuilder call counter would overflow")
            }
            // Count the call so the object isn't freed while Rust uses it
            if (callCounter.compareAndSet(count, count + 1L)) {
                val newHandle = try {
                    val clonedHandle = uniffiCloneHandle()
                    val status = UniffiRustCallStatus()
                    // enabled becomes byte 1 for true and 0 for false. The next argument is always
                    // the constant byte 0.
                    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_threads_enabled(clonedHandle,
                        if (`enabled`) 1.toByte() else 0.toByte(), 0.toByte(), status)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean()
                    }
                }
                return ClientBuilder(newHandle)
            }
        }
        throw IllegalStateException("ClientBuilder object has already been destroyed")
    }

    /**
     * Sets the user agent string, sent as UTF-8 bytes in a RustBuffer like the other string
     * setters.
     */
    fun userAgent(`userAgent`: kotlin.String): ClientBuilder {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                break
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("ClientBuilder call counter would overflow")
            }
            // Count the call so the object isn't freed while Rust uses it
            if (callCounter.compareAndSet(count, count + 1L)) {
                val newHandle = try {
                    val clonedHandle = uniffiCloneHandle()
                    val status = UniffiRustCallStatus()
                    // Copy the UTF-8 bytes of the string into a Rust-owned buffer
                    val encoder: CharsetEncoder = Charsets.UTF_8.newEncoder()
                    encoder.onMalformedInput(CodingErrorAction.REPORT)
                    val buffer: ByteBuffer = encoder.encode(CharBuffer.wrap(`userAgent`))
                    val value = RustBuffer.alloc(buffer.limit().toULong())
                    value.asByteBuffer()!!.put(buffer)
                    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_user_agent(clonedHandle,
                        value, status)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                    result
                } finally {
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean()
                    }
                }
                return ClientBuilder(newHandle)
            }
        }
        throw IllegalStateException("ClientBuilder object has already been destroyed")
    }

    /**
     * Sets the username, encoded with the same UTF-8 REPORT encoder and buffer copy as the other
     * string setters.
     */
    fun username(`username`: kotlin.String): ClientBuilder {
        val cleanable = this.cleanable
        while (true) {
            val count = callCounter.get()
            if (count == 0L) {
                break
            }
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("ClientBuilder call counter would overflow")
            }
            // Count the call so the object isn't freed while Rust uses it
            if (callCounter.compareAndSet(count, count + 1L)) {
                val newHandle = try {
                    val clonedHandle = uniffiCloneHandle()
                    val status = UniffiRustCallStatus()
                    // Copy the UTF-8 bytes of the string into a Rust-owned buffer
                    val encoder: CharsetEncoder = Charsets.UTF_8.newEncoder()
                    encoder.onMalformedInput(CodingErrorAction.REPORT)
                    val buffer: ByteBuffer = encoder.encode(CharBuffer.wrap(`username`))
                    val value = RustBuffer.alloc(buffer.limit().toULong())
                    value.asByteBuffer()!!.put(buffer)
                    val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_username(clonedHandle,
                        value, status)
                    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
                    result
                } finally {
                    // Same release as every method: if destroy ran during this call, this
                    // decrement frees the Rust object before the new wrapper is returned.
                    if (callCounter.decrementAndGet() == 0L && cleanable != null) {
                        cleanable.clean()
                    }
                }
                return ClientBuilder(newHandle)
            }
        }
        // Like every method here, calling username on a builder whose counter has reached zero
        // throws instead of reaching Rust.
        throw IllegalStateException("ClientBuilder object has already been destroyed")
    }
}
