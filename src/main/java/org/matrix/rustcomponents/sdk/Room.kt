/*
 * Wraps a Rust-side room object, held as a Long handle, and exposes its operations as Kotlin
 * methods that convert arguments for native calls and convert results back. Every room operation
 * first goes through callWithHandle, which raises callCounter so the handle cannot be freed
 * mid-call, gives the native function a handle from uniffiCloneHandle, and then releases its
 * count. Suspend operations pass the native future to uniffiRustCallAsync together with poll,
 * complete and free functions chosen by result type (void, RustBuffer, pointer or i8), a lift
 * lambda and an error handler. The remaining operations call uniffiRustCallWithError directly and
 * lift or wrap the value they get back. The object's life ends through destroy or close, which
 * drop the owner's initial count, or through the cleaner registered in init; whoever brings the
 * count to zero runs UniffiCleanAction, which frees the Rust room.
 */
package org.matrix.rustcomponents.sdk

import com.google.zxing.WriterException

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CharsetEncoder
import java.nio.charset.CodingErrorAction
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import kotlin.text.Charsets

import uniffi.matrix_sdk.FfiConverterTypeRoomPowerLevelChanges
import uniffi.matrix_sdk.RoomPowerLevelChanges

/**
 * Owns one Rust room handle and keeps it valid across concurrent calls with a reference count:
 * callCounter starts at 1 for the owner, each running call adds 1, and whichever step brings it to
 * 0 triggers cleanable. Because it implements AutoCloseable, a caller can release it at a known
 * point with use { } instead of waiting for the cleaner.
 */
class Room(
    private val handle: Long,
    ) : Disposable, AutoCloseable, org.matrix.rustcomponents.sdk.RoomInterface {

    /**
     * Ensures the owner's count is dropped at most once. Without it, a second destroy would
     * decrement a count that belongs to a running call, and the handle could be freed while that
     * call still uses it.
     */
    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Holds 1 for the owner plus 1 per running call; 0 means the handle has been released and no
     * new call may start. Example: an idle object holds 1, two concurrent calls raise it to 3, and
     * destroy during those calls lowers it to 2.
     */
    private val callCounter: AtomicLong = AtomicLong(1L)

    /**
     * Assigned once in init and used afterwards only to run the cleaning action early through
     * clean(). Its type is nullable, so both uses go through a safe call.
     */
    private val cleanable: `UniffiCleaner$Cleanable`?

    init {
        // Register a cleaning action that frees the Rust handle once this object becomes unreachable.
        this.cleanable =
            UniffiLib.CLEANER.register(
                this,
                UniffiCleanAction(handle)
            )
    }

    /**
     * Drops the owner's count taken at construction. If no call is running the count goes from 1
     * to 0 and the handle is freed right here. If calls are running, the last one to finish frees
     * it from the finally block in callWithHandle. Once the count has reached 0, any further call
     * throws IllegalStateException.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of `1` given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs the registered cleaning action now instead of waiting for the object to
                // become unreachable, which frees the Rust room.
                cleanable?.clean()
            }
        }
    }

    /**
     * Synchronized, so concurrent close calls run one after another. The compare-and-set in
     * destroy already limits the actual release to a single time.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Runs block with a live handle while holding an extra count, so destroy on another thread
     * cannot free the Rust object during the call. The count is taken with a compare-and-set loop
     * and is given back in finally even when block or the native call throws. Example: count 1, a
     * call starts and makes it 2, destroy runs and makes it 1, the call ends and makes it 0, and
     * this finally block frees the handle.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Reads the current count. If another thread changes it between this read and the
            // compare-and-set, the loop reads it again.
            val c = this.callCounter.get()
            // A count of 0 means destroy already released the last reference and the handle may be
            // gone, so the call must not proceed.
            if (c == 0L) {
                throw IllegalStateException("Room object has already been destroyed")
            }
            // Refuses to increment past Long.MAX_VALUE. An increment there would wrap to a
            // negative count and break the zero test that decides when to free the handle.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("Room call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a handle produced by uniffiCloneHandle rather than the raw field,
            // so the native function is given its own handle to this room.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran while this call was in flight, this call holds the last count and
                // must free the handle itself.
                cleanable?.clean()
            }
        }
    }

    // Use a static nested class so that it doesn't keep a
    // reference to the outer object reachable -- otherwise the cleaner wouldn't work!
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Hands the captured handle to the native free function. It reads no Room state, so it can
         * run after the Room object itself is gone.
         */
        override fun run() {
            uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_free_room(this.handle, status)
            }
        }
    }

    
    /**
     * Serializes the changes with their RustBuffer converter and waits on a void future. The
     * success lambda yields Unit, and a Rust error is mapped through ClientException.ErrorHandler.
     */
    override suspend fun `applyPowerLevelChanges`(`changes`: RoomPowerLevelChanges) {
        // callWithHandle is evaluated as an argument before uniffiRustCallAsync starts. The extra
        // count is therefore held only while the native function creates the future, and it is
        // released before the future is polled.
        return uniffiRustCallAsync(
            callWithHandle {
                // The cloned room handle comes first, followed by the lowered parameters in
                // declaration order.
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_apply_power_level_changes(
                    it,
                FfiConverterTypeRoomPowerLevelChanges.lowerIntoRustBuffer(`changes`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Lowers userId with lowerString and the optional reason with FfiConverterOptionalString, so
     * reason may be null. The void future produces no value, so success is simply the absence of a
     * thrown ClientException.
     */
    @Throws(ClientException::class)override suspend fun `banUser`(`userId`: kotlin.String, `reason`: kotlin.String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_ban_user(
                    it,
                lowerString(`userId`),FfiConverterOptionalString.lowerIntoRustBuffer(`reason`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * A nullable threadId is lowered through the optional-string converter, so one native call
     * covers both the null and non-null cases. Completion yields Unit.
     */
    @Throws(ClientException::class)override suspend fun `clearComposerDraft`(`threadId`: kotlin.String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_clear_composer_draft(
                    it,
                FfiConverterOptionalString.lowerIntoRustBuffer(`threadId`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Single-string void call: callId goes through lowerString. A string with an unpaired
     * surrogate therefore fails with a CharacterCodingException before the native function is
     * called.
     */
    @Throws(ClientException::class)override suspend fun `declineCall`(`callId`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_decline_call(
                    it,
                lowerString(`callId`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Passes only the room handle and waits on a void future. Failures are mapped through
     * ClientException.ErrorHandler.
     */
    override suspend fun `enableEncryption`() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_enable_encryption(
                    it,
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Handle-only void call. The Unit result carries no information, so success is signalled only
     * by the absence of a ClientException.
     */
    @Throws(ClientException::class)override suspend fun `forget`() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_forget(
                    it,
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Uses the rust_buffer future functions because the result arrives serialized. After
     * completion, the lift lambda decodes the buffer into RoomPowerLevels.
     */
    @Throws(ClientException::class)suspend override fun `getPowerLevels`(): RoomPowerLevels {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_get_power_levels(
                    it,
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeRoomPowerLevels.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Same buffer-returning shape as getPowerLevels, with FfiConverterTypeRoomVisibility decoding
     * the completed buffer.
     */
    @Throws(ClientException::class)override suspend fun `getRoomVisibility`(): RoomVisibility {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_get_room_visibility(
                    it,
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeRoomVisibility.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Lowers the map from strings to string lists into a single RustBuffer. sendHandle is passed
     * as a fresh handle from its own uniffiCloneHandle rather than being serialized into the
     * buffer.
     */
    @Throws(ClientException::class)override suspend fun `ignoreDeviceTrustAndResend`(`devices`: Map<kotlin.String, List<kotlin.String>>, `sendHandle`: SendHandle) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_ignore_device_trust_and_resend(
                    it,
                FfiConverterMapStringSequenceString.lowerIntoRustBuffer(`devices`),`sendHandle`.uniffiCloneHandle(),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Lowers userId with lowerString, so the string is UTF-8 encoded inside callWithHandle, and
     * then waits on a void future.
     */
    @Throws(ClientException::class)override suspend fun `ignoreUser`(`userId`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_ignore_user(
                    it,
                lowerString(`userId`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Same single-string void pattern as ignoreUser, with the lowered userId as the only argument
     * after the room handle.
     */
    @Throws(ClientException::class)override suspend fun `inviteUserById`(`userId`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_invite_user_by_id(
                    it,
                lowerString(`userId`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Handle-only void call whose errors are mapped to ClientException.
     */
    @Throws(ClientException::class)override suspend fun `join`() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_join(
                    it,
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Same argument pair as banUser: a required userId through lowerString and a nullable reason
     * through the optional-string converter.
     */
    @Throws(ClientException::class)override suspend fun `kickUser`(`userId`: kotlin.String, `reason`: kotlin.String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_kick_user(
                    it,
                lowerString(`userId`),FfiConverterOptionalString.lowerIntoRustBuffer(`reason`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Buffer-returning call. Once the future completes, FfiConverterTypeEncryptionState decodes
     * the result.
     */
    @Throws(ClientException::class)override suspend fun `latestEncryptionState`(): EncryptionState {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_latest_encryption_state(
                    it,
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeEncryptionState.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Unlike most calls here, it passes UniffiNullRustCallStatusErrorHandler, which matches a
     * signature that declares no exception. The result buffer is lifted into a LatestEventValue.
     */
    override suspend fun `latestEvent`(): LatestEventValue {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_latest_event(
                    it,
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeLatestEventValue.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    

    
    /**
     * Handle-only void call, mapped to ClientException on failure.
     */
    @Throws(ClientException::class)override suspend fun `leave`() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_leave(
                    it,
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * The optional converter is used in both directions. A null threadId goes in as an empty
     * optional, and the lifted result is null when no draft comes back.
     */
    @Throws(ClientException::class)override suspend fun `loadComposerDraft`(`threadId`: kotlin.String?): ComposerDraft? {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_load_composer_draft(
                    it,
                FfiConverterOptionalString.lowerIntoRustBuffer(`threadId`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeComposerDraft.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * The lowered eventId goes in, and a serialized TimelineEvent comes back through the
     * rust_buffer future functions.
     */
    @Throws(ClientException::class)override suspend fun `loadOrFetchEvent`(`eventId`: kotlin.String): TimelineEvent {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_load_or_fetch_event(
                    it,
                lowerString(`eventId`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeTimelineEvent.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Single-string void call that takes the lowered eventId.
     */
    @Throws(ClientException::class)override suspend fun `markAsFullyReadUnchecked`(`eventId`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_mark_as_fully_read_unchecked(
                    it,
                lowerString(`eventId`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * ReceiptType is lowered into a RustBuffer by its type converter rather than being passed as a
     * primitive.
     */
    @Throws(ClientException::class)override suspend fun `markAsRead`(`receiptType`: ReceiptType) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_mark_as_read(
                    it,
                FfiConverterTypeReceiptType.lowerIntoRustBuffer(`receiptType`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Returns a string through the rust_buffer future, lifted by FfiConverterString. By contrast,
     * id decodes its buffer by hand.
     */
    @Throws(ClientException::class)override suspend fun `matrixToEventPermalink`(`eventId`: kotlin.String): kotlin.String {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_matrix_to_event_permalink(
                    it,
                lowerString(`eventId`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Same string-returning path as matrixToEventPermalink, without an event argument.
     */
    @Throws(ClientException::class)override suspend fun `matrixToPermalink`(): kotlin.String {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_matrix_to_permalink(
                    it,
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Uses the pointer future functions because the result is an object handle. The lift asserts
     * it is non-null with !!, so a null pointer at completion would throw NullPointerException
     * before any RoomMember is built.
     */
    @Throws(ClientException::class)override suspend fun `member`(`userId`: kotlin.String): RoomMember {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_member(
                    it,
                lowerString(`userId`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_pointer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_pointer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_pointer(future) },
            // lift function
            { FfiConverterTypeRoomMember.lift(it!!) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Optional-string result: FfiConverterOptionalString.lift turns an empty optional into null.
     */
    @Throws(ClientException::class)override suspend fun `memberAvatarUrl`(`userId`: kotlin.String): kotlin.String? {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_member_avatar_url(
                    it,
                lowerString(`userId`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalString.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Same optional-string result as memberAvatarUrl, so a missing value comes back as null.
     */
    @Throws(ClientException::class)override suspend fun `memberDisplayName`(`userId`: kotlin.String): kotlin.String? {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_member_display_name(
                    it,
                lowerString(`userId`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalString.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Same pointer-and-!! handling as member, calling the native function with sender info.
     */
    @Throws(ClientException::class)override suspend fun `memberWithSenderInfo`(`userId`: kotlin.String): RoomMember {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_member_with_sender_info(
                    it,
                lowerString(`userId`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_pointer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_pointer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_pointer(future) },
            // lift function
            { FfiConverterTypeRoomMember.lift(it!!) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * via is lowered as a string sequence, so an empty list is still sent as a buffer. The object
     * pointer that comes back is wrapped by FfiConverterTypeRoomPreview.
     */
    @Throws(ClientException::class)override suspend fun `previewRoom`(`via`: List<kotlin.String>): RoomPreview {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_preview_room(
                    it,
                FfiConverterSequenceString.lowerIntoRustBuffer(`via`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_pointer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_pointer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_pointer(future) },
            // lift function
            { FfiConverterTypeRoomPreview.lift(it!!) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Uses the i8 future functions. FfiConverterBoolean.lift turns the byte result into a Boolean.
     */
    @Throws(ClientException::class)override suspend fun `publishRoomAliasInRoomDirectory`(`alias`: kotlin.String): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_publish_room_alias_in_room_directory(
                    it,
                lowerString(`alias`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Handle-only void call with ClientException mapping.
     */
    @Throws(ClientException::class)override suspend fun `removeAvatar`() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_remove_avatar(
                    it,
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Same i8-to-Boolean result path as publishRoomAliasInRoomDirectory, taking the lowered alias.
     */
    @Throws(ClientException::class)override suspend fun `removeRoomAliasFromRoomDirectory`(`alias`: kotlin.String): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_remove_room_alias_from_room_directory(
                    it,
                lowerString(`alias`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * eventId is required and goes through lowerString. reason is nullable and goes through the
     * optional-string converter.
     */
    @Throws(ClientException::class)override suspend fun `reportContent`(`eventId`: kotlin.String, `reason`: kotlin.String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_report_content(
                    it,
                lowerString(`eventId`),FfiConverterOptionalString.lowerIntoRustBuffer(`reason`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Here reason is a required string lowered with lowerString, unlike the nullable reason in
     * reportContent.
     */
    @Throws(ClientException::class)override suspend fun `reportRoom`(`reason`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_report_room(
                    it,
                lowerString(`reason`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Returns the resulting power levels as a buffer, decoded with the same converter
     * getPowerLevels uses.
     */
    @Throws(ClientException::class)override suspend fun `resetPowerLevels`(): RoomPowerLevels {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_reset_power_levels(
                    it,
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeRoomPowerLevels.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Buffer-returning call decoded into RoomInfo once the future completes.
     */
    @Throws(ClientException::class)override suspend fun `roomInfo`(): RoomInfo {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_room_info(
                    it,
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeRoomInfo.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Builds two buffers, the draft through its type converter and the optional threadId. Both are
     * created inside callWithHandle after the room handle has been cloned.
     */
    @Throws(ClientException::class)override suspend fun `saveComposerDraft`(`draft`: ComposerDraft, `threadId`: kotlin.String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_save_composer_draft(
                    it,
                FfiConverterTypeComposerDraft.lowerIntoRustBuffer(`draft`),FfiConverterOptionalString.lowerIntoRustBuffer(`threadId`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    @Throws(LiveLocationException::class)override suspend fun `sendLiveLocation`(`geoUri`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_send_live_location(
                    it,
                lowerString(`geoUri`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            LiveLocationException.ErrorHandler,
        )
    }
    

    
    /**
     * The Boolean is lowered by hand to a byte, 1 for true and 0 for false. A second argument, an
     * optional double, is always sent as null, so callers cannot set it through this method.
     */
    @Throws(ClientException::class)override suspend fun `setIsFavourite`(`isFavorite`: kotlin.Boolean) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_set_is_favourite(
                    it,
                if (`isFavorite`) 1.toByte() else 0.toByte(),FfiConverterOptionalDouble.lowerIntoRustBuffer(null),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Single-string void call carrying the lowered name.
     */
    @Throws(ClientException::class)override suspend fun `setName`(`name`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_set_name(
                    it,
                lowerString(`name`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * displayName may be null and is sent as an empty optional in that case.
     */
    @Throws(ClientException::class)override suspend fun `setOwnMemberDisplayName`(`displayName`: kotlin.String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_set_own_member_display_name(
                    it,
                FfiConverterOptionalString.lowerIntoRustBuffer(`displayName`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Single-string void call carrying the lowered topic.
     */
    @Throws(ClientException::class)override suspend fun `setTopic`(`topic`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_set_topic(
                    it,
                lowerString(`topic`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Same 1-or-0 byte lowering of a Boolean as setIsFavourite, with no extra argument.
     */
    @Throws(ClientException::class)override suspend fun `setUnreadFlag`(`newValue`: kotlin.Boolean) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_set_unread_flag(
                    it,
                if (`newValue`) 1.toByte() else 0.toByte(),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * ULong.toLong keeps the 64 bits unchanged: 60000uL is passed as 60000L, and values above
     * Long.MAX_VALUE arrive as negative Longs with the same bit pattern. The object pointer that
     * comes back is lifted with !!.
     */
    @Throws(ClientException::class)override suspend fun `startLiveLocationShare`(`durationMillis`: kotlin.ULong): StartLiveLocationShareResult {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_start_live_location_share(
                    it,
                `durationMillis`.toLong(),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_pointer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_pointer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_pointer(future) },
            // lift function
            { FfiConverterTypeStartLiveLocationShareResult.lift(it!!) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Handle-only void call whose errors are mapped to LiveLocationException.
     */
    @Throws(LiveLocationException::class)override suspend fun `stopLiveLocationShare`() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_stop_live_location_share(
                    it,
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            LiveLocationException.ErrorHandler,
        )
    }
    

    
    /**
     * The listener is converted with its converter's lower function rather than serialized into a
     * RustBuffer. The pointer that comes back is lifted into a TaskHandle.
     */
    @Throws(ClientException::class)override suspend fun `subscribeToIdentityStatusChanges`(`listener`: IdentityStatusChangeListener): TaskHandle {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_identity_status_changes(
                    it,
                FfiConverterTypeIdentityStatusChangeListener.lower(`listener`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_pointer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_pointer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_pointer(future) },
            // lift function
            { FfiConverterTypeTaskHandle.lift(it!!) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Same listener-in, TaskHandle-out pattern as subscribeToIdentityStatusChanges.
     */
    @Throws(ClientException::class)override suspend fun `subscribeToKnockRequests`(`listener`: KnockRequestsListener): TaskHandle {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_knock_requests(
                    it,
                FfiConverterTypeKnockRequestsListener.lower(`listener`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_pointer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_pointer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_pointer(future) },
            // lift function
            { FfiConverterTypeTaskHandle.lift(it!!) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Same listener-in, TaskHandle-out pattern, this time with a SendQueueListener.
     */
    @Throws(ClientException::class)override suspend fun `subscribeToSendQueueUpdates`(`listener`: SendQueueListener): TaskHandle {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_send_queue_updates(
                    it,
                FfiConverterTypeSendQueueListener.lower(`listener`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_pointer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_pointer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_pointer(future) },
            // lift function
            { FfiConverterTypeTaskHandle.lift(it!!) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Object-returning call with no arguments. The pointer is lifted into a Timeline with !!.
     */
    @Throws(ClientException::class)suspend override fun `timeline`(): Timeline {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_timeline(
                    it,
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_pointer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_pointer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_pointer(future) },
            // lift function
            { FfiConverterTypeTimeline.lift(it!!) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Like timeline, but first serializes the configuration into a RustBuffer.
     */
    @Throws(ClientException::class)override suspend fun `timelineWithConfiguration`(`configuration`: TimelineConfiguration): Timeline {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_timeline_with_configuration(
                    it,
                FfiConverterTypeTimelineConfiguration.lowerIntoRustBuffer(`configuration`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_pointer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_pointer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_pointer(future) },
            // lift function
            { FfiConverterTypeTimeline.lift(it!!) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * isTyping becomes a 1 or 0 byte before the call.
     */
    @Throws(ClientException::class)override suspend fun `typingNotice`(`isTyping`: kotlin.Boolean) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_typing_notice(
                    it,
                if (`isTyping`) 1.toByte() else 0.toByte(),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Same argument pair as banUser and kickUser: a required userId and a nullable reason.
     */
    @Throws(ClientException::class)override suspend fun `unbanUser`(`userId`: kotlin.String, `reason`: kotlin.String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_unban_user(
                    it,
                lowerString(`userId`),FfiConverterOptionalString.lowerIntoRustBuffer(`reason`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * canonicalAlias may be null and is sent as an optional, while altAliases is sent as a
     * sequence. An empty list still produces a buffer.
     */
    @Throws(ClientException::class)override suspend fun `updateCanonicalAlias`(`canonicalAlias`: kotlin.String?, `altAliases`: List<kotlin.String>) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_update_canonical_alias(
                    it,
                FfiConverterOptionalString.lowerIntoRustBuffer(`canonicalAlias`),FfiConverterSequenceString.lowerIntoRustBuffer(`altAliases`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * The visibility value is serialized by its type converter and the future returns nothing.
     */
    @Throws(ClientException::class)override suspend fun `updateHistoryVisibility`(`visibility`: RoomHistoryVisibility) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_update_history_visibility(
                    it,
                FfiConverterTypeRoomHistoryVisibility.lowerIntoRustBuffer(`visibility`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * The new rule is serialized by FfiConverterTypeJoinRule and the void future's result is
     * discarded.
     */
    @Throws(ClientException::class)override suspend fun `updateJoinRules`(`newRule`: JoinRule) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_update_join_rules(
                    it,
                FfiConverterTypeJoinRule.lowerIntoRustBuffer(`newRule`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * All updates travel in one sequence buffer, so they go to the native side in a single call.
     */
    @Throws(ClientException::class)override suspend fun `updatePowerLevelsForUsers`(`updates`: List<UserPowerLevelUpdate>) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_update_power_levels_for_users(
                    it,
                FfiConverterSequenceTypeUserPowerLevelUpdate.lowerIntoRustBuffer(`updates`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * Uses the same converter as getRoomVisibility, here to lower the value rather than lift it.
     */
    @Throws(ClientException::class)override suspend fun `updateRoomVisibility`(`visibility`: RoomVisibility) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_update_room_visibility(
                    it,
                FfiConverterTypeRoomVisibility.lowerIntoRustBuffer(`visibility`),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * data is lowered as a byte-array buffer and mimeType as a string. The third argument, an
     * optional image info, is always null here.
     */
    @Throws(ClientException::class)override suspend fun `uploadAvatar`(`mimeType`: kotlin.String, `data`: kotlin.ByteArray) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_upload_avatar(
                    it,
                lowerString(`mimeType`),FfiConverterByteArray.lowerIntoRustBuffer(`data`),FfiConverterOptionalTypeImageInfo.lowerIntoRustBuffer(null),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    
    /**
     * userIds is lowered as a string sequence and sendHandle is passed as a fresh clone handle,
     * the same pairing used by ignoreDeviceTrustAndResend.
     */
    @Throws(ClientException::class)override suspend fun `withdrawVerificationAndResend`(`userIds`: List<kotlin.String>, `sendHandle`: SendHandle) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_withdraw_verification_and_resend(
                    it,
                FfiConverterSequenceString.lowerIntoRustBuffer(`userIds`),`sendHandle`.uniffiCloneHandle(),
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { Unit },
            ClientException.ErrorHandler,
        )
    }
    

    /**
     * Synchronous: the native call returns a RustBuffer directly, and the bytes are decoded here
     * rather than through a converter.
     */
    fun `id`(): kotlin.String {
        // The count is released as soon as the buffer comes back, before decoding, because
        // decoding needs only the buffer and not the room handle.
        val value = callWithHandle {
            uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_id(it, _status)
            }
        }
        // Decode the UTF-8 bytes and always release the Rust-side buffer.
        try {
            // Sizes the array from the buffer's reported length; for example, a len of 12 gives a
            // 12-byte array that the next step fills.
            val bytes = ByteArray(value.len.toInt())
            // Copies exactly bytes.size bytes. The !! makes a null byte buffer throw, and the
            // finally block still frees value.
            value.asByteBuffer()!!.get(bytes)
            // Decodes as UTF-8. This JDK String constructor replaces malformed sequences instead
            // of throwing.
            return String(bytes, Charsets.UTF_8)
        } finally {
            // Runs on both success and failure, so each call to id frees the buffer it received.
            RustBuffer.free(value)
        }
    }

    /**
     * Pointer-returning async call that uses the null error handler. The pointer is lifted into a
     * LocationObserver with !!.
     */
    suspend fun `liveLocationsObserver`(): LocationObserver {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_live_locations_observer(
                    it,
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_pointer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_pointer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_pointer(future) },
            // lift function
            { FfiConverterTypeLocationObserver.lift(it!!) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * Returns an iterator object through the pointer future functions, lifted with !!.
     */
    @Throws(ClientException::class)suspend override fun `members`(): RoomMembersIterator {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_members(
                    it,
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_pointer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_pointer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_pointer(future) },
            // lift function
            { FfiConverterTypeRoomMembersIterator.lift(it!!) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Same shape as members, but calls the no_sync native function.
     */
    @Throws(ClientException::class)suspend override fun `membersNoSync`(): RoomMembersIterator {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_members_no_sync(
                    it,
                )
            },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_pointer(future, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_pointer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_pointer(future) },
            // lift function
            { FfiConverterTypeRoomMembersIterator.lift(it!!) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Synchronous: callWithHandle returns the raw value from the native call, and
     * FfiConverterTypeMembership.lift converts it after the count has been released.
     */
    fun `membership`(): Membership {
        return FfiConverterTypeMembership.lift(
            callWithHandle {
                uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_membership(it, _status)
                }
            }
        )
    }

    /**
     * The result is lifted with an optional converter, so null means the native side returned no
     * value.
     */
    fun `predecessorRoom`(): PredecessorRoom? {
        return FfiConverterOptionalTypePredecessorRoom.lift(
            callWithHandle {
                uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_predecessor_room(it, _status)
                }
            }
        )
    }

    /**
     * Synchronous subscription: callId and listener are lowered inside the call, and errors are
     * mapped to ClientException. The raw handle that comes back is wrapped directly by the
     * TaskHandle constructor instead of going through a converter.
     */
    @Throws(ClientException::class)fun `subscribeToCallDeclineEvents`(`callId`: kotlin.String, `listener`: CallDeclineListener): TaskHandle {
        return TaskHandle(
            callWithHandle {
                uniffiRustCallWithError(ClientException.ErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_call_decline_events(
                        it, lowerString(`callId`), FfiConverterTypeCallDeclineListener.lower(`listener`), _status)
                }
            }
        )
    }

    /**
     * Synchronous subscription with the null error handler. The raw handle that comes back goes
     * straight into a TaskHandle.
     */
    fun `subscribeToRoomInfoUpdates`(`listener`: org.matrix.rustcomponents.sdk.RoomInfoListener): TaskHandle {
        return TaskHandle(
            callWithHandle {
                uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_room_info_updates(
                        it, FfiConverterTypeRoomInfoListener.lower(`listener`), _status)
                }
            }
        )
    }

    /**
     * Same synchronous pattern as subscribeToRoomInfoUpdates, with a TypingNotificationsListener
     * lowered by its converter.
     */
    fun `subscribeToTypingNotifications`(`listener`: TypingNotificationsListener): TaskHandle {
        return TaskHandle(
            callWithHandle {
                uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_subscribe_to_typing_notifications(
                        it, FfiConverterTypeTypingNotificationsListener.lower(`listener`), _status)
                }
            }
        )
    }

    /**
     * Wraps the returned handle directly in a ThreadListService, with the null error handler on
     * the call.
     */
    fun `threadListService`(): ThreadListService {
        return ThreadListService(
            callWithHandle {
                uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { _status ->
                    UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_room_thread_list_service(it, _status)
                }
            }
        )
    }

    /**
     * Returns a new Rust-side handle to this room, to be passed into a Rust call.
     */
    fun uniffiCloneHandle(): Long {
        // A handle of 0 has no Rust object behind it, so cloning is refused with InternalException
        // instead of passing 0 to the native clone.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }

        // Called from callWithHandle after the count has been raised, so the handle being cloned
        // cannot be freed during this native call.
        return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            // Rust call returns a Handle that is a Long
            UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_clone_room(
                handle, status)
        }
    }

    // Encodes a string as UTF-8 into a newly allocated RustBuffer, without a length prefix.
    private fun lowerString(value: kotlin.String): RustBuffer.ByValue {
        // Creates a new encoder on each call, because a CharsetEncoder keeps internal state
        // between operations.
        val encoder: CharsetEncoder = Charsets.UTF_8.newEncoder()
        // With REPORT, an unpaired surrogate makes encode throw a CharacterCodingException instead
        // of substituting a replacement byte.
        encoder.onMalformedInput(CodingErrorAction.REPORT)
        // encode returns a buffer positioned at 0 whose limit is the encoded length: "ab" gives
        // limit 2, "é" gives limit 2, and "日" gives limit 3.
        val byteBuf: ByteBuffer = encoder.encode(CharBuffer.wrap(value))
        // Allocates the encoded byte count, not the char count, so multibyte characters get enough
        // space.
        val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
        // Copies every remaining byte of byteBuf. put would throw BufferOverflowException if the
        // Rust buffer were smaller than limit.
        rbuf.asByteBuffer()!!.put(byteBuf)
        return rbuf
    }
}
