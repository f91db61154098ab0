/*
 * Wraps a native encryption object behind a Kotlin API and forwards each call through UniffiLib to
 * the matrix_sdk_ffi library. Encryption holds a raw handle and counts in-flight calls in
 * callCounter. It frees the native object through its cleanable once destroy or close has run and
 * no call still holds a count. Every interface method goes through callWithHandle, which gives the
 * native call a freshly cloned handle; suspend methods hand the returned future to
 * uniffiRustCallAsync with poll, complete and free functions picked by return type, while plain
 * methods run uniffiRustCall and lift the result at once. FfiConverter objects lower the arguments
 * and lift the results.
 */
package org.matrix.rustcomponents.sdk

import java.nio.ByteBuffer
import java.nio.CharBuffer
import java.nio.charset.CharsetEncoder
import java.nio.charset.CodingErrorAction
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import kotlin.text.Charsets

/**
 * Declares the operations Encryption implements. The suspend ones that declare an exception throw
 * ClientException, RecoveryException or SteadyStateException; three suspend ones declare none.
 */
public interface EncryptionInterface {
    
    @Throws(ClientException::class)
    suspend fun `backupExistsOnServer`(): Boolean
    
    suspend fun `curve25519Key`(): String?
    
    @Throws(RecoveryException::class)
    suspend fun `disableRecovery`()
    
    suspend fun `ed25519Key`(): String?
    
    @Throws(RecoveryException::class)
    suspend fun `enableBackups`()
    
    /**
     * Needs a progress listener, but the passphrase may be null; the result is a String.
     */
    @Throws(RecoveryException::class)
    suspend fun `enableRecovery`(`waitForBackupsToUpload`: Boolean, `passphrase`: String?, `progressListener`: EnableRecoveryProgressListener): String
    
    @Throws(ClientException::class)
    suspend fun `hasDevicesToVerifyAgainst`(): Boolean
    
    @Throws(ClientException::class)
    suspend fun `importSecretsBundle`(`driver`: WidgetDriver)
    
    @Throws(RecoveryException::class)
    suspend fun `isLastDevice`(): Boolean
    
    @Throws(RecoveryException::class)
    suspend fun `recoverAndFixBackup`(`recoveryKey`: String)
    
    /**
     * May return null instead of an IdentityResetHandle.
     */
    @Throws(ClientException::class)
    suspend fun `resetIdentity`(): IdentityResetHandle?
    
    @Throws(RecoveryException::class)
    suspend fun `resetRecoveryKey`(): String
    
    /**
     * Looks up the identity of userId; the result is nullable.
     */
    @Throws(ClientException::class)
    suspend fun `userIdentity`(`userId`: String, `fallbackToServer`: Boolean): UserIdentity?
    
    @Throws(SteadyStateException::class)
    suspend fun `waitForBackupUploadSteadyState`(`progressListener`: BackupSteadyStateListener?)
    
    suspend fun `waitForE2eeInitializationTasks`()
    
    /**
     * The six plain functions below are not suspend: three read a current state and three register
     * a listener and return a TaskHandle.
     */
    fun `backupState`(): BackupState
    
    fun `backupStateListener`(`listener`: BackupStateListener): TaskHandle
    
    fun `recoveryState`(): RecoveryState
    
    fun `recoveryStateListener`(`listener`: RecoveryStateListener): TaskHandle
    
    fun `verificationState`(): VerificationState
    
    fun `verificationStateListener`(`listener`: VerificationStateListener): TaskHandle
    
}

/**
 * Implements Disposable and AutoCloseable, so destroy, close or a Kotlin use block releases the
 * native object.
 */
open class Encryption : Disposable, AutoCloseable, EncryptionInterface
{

    // Registers this wrapper with UniffiLib.CLEANER and keeps the returned cleanable, so that the
    // last decrement of callCounter can call clean() directly.
    constructor(handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle, 5))
    }

    // Raw native handle; a value of zero makes uniffiCloneHandle throw, so no method can run on
    // it.
    private val handle: Long
    // Nullable, so each clean below goes through ?. and is skipped when no cleanable was
    // registered.
    private val cleanable: `UniffiCleaner$Cleanable`?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the owner's own reference; each running call adds one, and reaching 0
    // releases the native object and blocks any later call.
    private val callCounter: AtomicLong = AtomicLong(1)

    // Asks the native side for a second handle to the same object through clone_encryption;
    // callWithHandle passes this clone, not the stored handle, to each native method.
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        // uniffiRustCall supplies the status argument that the native function fills in when the
        // clone fails.
        return uniffiRustCall() { status ->
            UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_clone_encryption(handle, status)
        }
    }

    // Only the first destroy or close gets past compareAndSet, so repeated calls cannot push the
    // count below zero. Example: count 1, one call running raises it to 2, destroy lowers it to 1,
    // and that call's finally in callWithHandle lowers it to 0 and cleans.
    override fun destroy() {
        // This decrement always matches the initial count of 1 given at creation time.
        if (this.wasDestroyed.compareAndSet(false, true) && this.callCounter.decrementAndGet() == 0.toLong()) {
            // Runs only when no call was in flight at destroy time; otherwise the last finishing
            // call cleans instead.
            cleanable?.clean()
        }
    }

    // Synchronized on the instance; destroy itself is already idempotent through wasDestroyed.
    @Synchronized
    override fun close() {
        destroy()
    }

    // Keeps the Rust object alive while the block runs by holding a count on it.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Reads, checks and then swaps the count; if another thread changed it in between,
        // compareAndSet fails and the loop rereads. Example: two threads both read 1, one swaps to
        // 2, the other fails, rereads 2 and swaps to 3.
        do {
            val count = this.callCounter.get()
            // Zero means destroy ran and every call has finished, so the native object is already
            // cleaned.
            if (count == 0L) {
                throw IllegalStateException("Encryption object has already been destroyed")
            }
            // Stops the increment from wrapping to a negative count.
            if (count == Long.MAX_VALUE) {
                throw IllegalStateException("Encryption call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(count, count + 1L))
        try {
            // The count stays held only until block returns; for suspend methods that is when the
            // native function hands back its future, before any polling.
            return block(this.uniffiCloneHandle())
        } finally {
            // Matches the increment above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If destroy ran while this call was in flight, this is the last decrement and it
                // frees the native object. Example: 2 becomes 1 at destroy, then 0 here.
                cleanable?.clean()
            }
        }
    }

    // The result crosses as a byte, hence the i8 poll, complete and free functions;
    // FfiConverterBoolean lifts it, and ClientException.ErrorHandler turns a native error into the
    // thrown exception.
    @Throws(ClientException::class)override suspend fun `backupExistsOnServer`()
        : Boolean {
        // callWithHandle is evaluated first and returns the native future handle that
        // uniffiRustCallAsync then polls, completes and frees.
        return uniffiRustCallAsync(
            callWithHandle {
                    handle ->
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_backup_exists_on_server(
                    handle,
                    
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
        ClientException.ErrorHandler,
        )
        }
    
    
    // The optional string comes back in a RustBuffer, so the rust_buffer functions are used and
    // FfiConverterOptionalString lifts it to a String or null. No exception is declared, so
    // UniffiNullRustCallStatusErrorHandler is passed.
    override suspend fun `curve25519Key`()
        : String? {
        return uniffiRustCallAsync(
            callWithHandle {
                    handle ->
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_curve25519_key(
                    handle,
                    
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalString.lift(it) },
            // Error FFI converter
        UniffiNullRustCallStatusErrorHandler,
        )
        }
    
    
    // Returns nothing, so the void future functions are used and the lift step just yields Unit; a
    // native error becomes RecoveryException.
    @Throws(RecoveryException::class)override suspend fun `disableRecovery`()
         {
        return uniffiRustCallAsync(
            callWithHandle {
                    handle ->
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_disable_recovery(
                    handle,
                    
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
        RecoveryException.ErrorHandler,
        )
        }
    
    
    // Same shape as curve25519Key: an optional string from a RustBuffer, with no declared
    // exception.
    override suspend fun `ed25519Key`()
        : String? {
        return uniffiRustCallAsync(
            callWithHandle {
                    handle ->
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_ed25519_key(
                    handle,
                    
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalString.lift(it) },
            // Error FFI converter
        UniffiNullRustCallStatusErrorHandler,
        )
        }
    
    
    // Void future like disableRecovery; a native error becomes RecoveryException.
    @Throws(RecoveryException::class)override suspend fun `enableBackups`()
         {
        return uniffiRustCallAsync(
            callWithHandle {
                    handle ->
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_enable_backups(
                    handle,
                    
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
        RecoveryException.ErrorHandler,
        )
        }
    
    
    // Lowers the Boolean to byte 1 or 0, the passphrase through the optional converter so null is
    // accepted, and the listener through its own converter, in the order the native function takes
    // them. The String result arrives in a RustBuffer.
    @Throws(RecoveryException::class)override suspend fun `enableRecovery`(`waitForBackupsToUpload`: Boolean, `passphrase`: String?, `progressListener`: EnableRecoveryProgressListener)
        : String {
        return uniffiRustCallAsync(
            callWithHandle {
                    handle ->
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_enable_recovery(
                    handle,
                    if (`waitForBackupsToUpload`) 1.toByte() else 0.toByte(),FfiConverterOptionalString.lower(`passphrase`),FfiConverterTypeEnableRecoveryProgressListener.lower(`progressListener`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            // Error FFI converter
        RecoveryException.ErrorHandler,
        )
        }
    
    
    // Same i8 path as backupExistsOnServer, with ClientException on error.
    @Throws(ClientException::class)override suspend fun `hasDevicesToVerifyAgainst`()
        : Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                    handle ->
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_has_devices_to_verify_against(
                    handle,
                    
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
        ClientException.ErrorHandler,
        )
        }
    
    
    // The driver goes across as the handle returned by its own uniffiCloneHandle, obtained inside
    // the block while this object's count is held.
    @Throws(ClientException::class)override suspend fun `importSecretsBundle`(`driver`: WidgetDriver)
         {
        return uniffiRustCallAsync(
            callWithHandle {
                    handle ->
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_import_secrets_bundle(
                    handle,
                    `driver`.uniffiCloneHandle(),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
        ClientException.ErrorHandler,
        )
        }
    
    
    // Boolean through the i8 functions like backupExistsOnServer, but a native error becomes
    // RecoveryException.
    @Throws(RecoveryException::class)override suspend fun `isLastDevice`()
        : Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                    handle ->
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_is_last_device(
                    handle,
                    
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
        RecoveryException.ErrorHandler,
        )
        }
    
    
    // Builds the string argument by hand instead of through a converter; a failed encode throws
    // inside callWithHandle, so its finally still releases the count.
    @Throws(RecoveryException::class)override suspend fun `recoverAndFixBackup`(`recoveryKey`: String)
         {
        return uniffiRustCallAsync(
            callWithHandle {
                    handle ->
                // Encode the key as UTF-8 into a freshly allocated RustBuffer.
                val encoder: CharsetEncoder = Charsets.UTF_8.newEncoder()
                // With REPORT, encode throws MalformedInputException for input that is not valid
                // UTF-16, such as a lone surrogate, instead of substituting bytes.
                encoder.onMalformedInput(CodingErrorAction.REPORT)
                // The limit of the result is the encoded byte length. Example: "é" is one char but
                // two UTF-8 bytes, so the limit is 2.
                val byteBuf: ByteBuffer = encoder.encode(CharBuffer.wrap(`recoveryKey`))
                // Allocates exactly that many bytes, so the buffer holds the string with no
                // padding or terminator.
                val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
                // Copies the encoded bytes into the native buffer's view; !! throws
                // NullPointerException if asByteBuffer returns null.
                rbuf.asByteBuffer()!!.put(byteBuf)
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_recover_and_fix_backup(
                    handle,
                    rbuf,
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
        RecoveryException.ErrorHandler,
        )
        }
    
    
    // The rust_buffer variants are used because the optional object comes back in a RustBuffer,
    // which FfiConverterOptionalTypeIdentityResetHandle lifts into the nullable type.
    @Throws(ClientException::class)override suspend fun `resetIdentity`()
        : IdentityResetHandle? {
        // Errors become ClientException, and the lift yields null or an IdentityResetHandle
        // depending on the buffer's contents.
        return uniffiRustCallAsync(
            callWithHandle {
                    handle ->
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_reset_identity(
                    handle,
                    
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeIdentityResetHandle.lift(it) },
            // Error FFI converter
        ClientException.ErrorHandler,
        )
        }
    
    
    // Like enableRecovery's result, the String arrives in a RustBuffer; errors become
    // RecoveryException.
    @Throws(RecoveryException::class)override suspend fun `resetRecoveryKey`()
        : String {
        return uniffiRustCallAsync(
            callWithHandle {
                    handle ->
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_reset_recovery_key(
                    handle,
                    
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            // Error FFI converter
        RecoveryException.ErrorHandler,
        )
        }
    
    
    // userId is encoded the same way as the recovery key in recoverAndFixBackup, and a malformed
    // id throws before any native call.
    @Throws(ClientException::class)override suspend fun `userIdentity`(`userId`: String, `fallbackToServer`: Boolean)
        : UserIdentity? {
        return uniffiRustCallAsync(
            callWithHandle {
                    handle ->
                // Encode the user id as UTF-8 into a freshly allocated RustBuffer.
                val encoder: CharsetEncoder = Charsets.UTF_8.newEncoder()
                encoder.onMalformedInput(CodingErrorAction.REPORT)
                val byteBuf: ByteBuffer = encoder.encode(CharBuffer.wrap(`userId`))
                val rbuf = RustBuffer.alloc(byteBuf.limit().toULong())
                rbuf.asByteBuffer()!!.put(byteBuf)
                // The buffer comes before the fallback flag, which is lowered to byte 1 or 0 to
                // match the native parameter order.
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_user_identity(
                    handle,
                    rbuf,if (`fallbackToServer`) 1.toByte() else 0.toByte(),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeUserIdentity.lift(it) },
            // Error FFI converter
        ClientException.ErrorHandler,
        )
        }
    
    
    // The listener is nullable, so it goes through the optional converter; a native error becomes
    // SteadyStateException.
    @Throws(SteadyStateException::class)override suspend fun `waitForBackupUploadSteadyState`(`progressListener`: BackupSteadyStateListener?)
         {
        return uniffiRustCallAsync(
            callWithHandle {
                    handle ->
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_wait_for_backup_upload_steady_state(
                    handle,
                    FfiConverterOptionalTypeBackupSteadyStateListener.lower(`progressListener`),
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
        SteadyStateException.ErrorHandler,
        )
        }
    
    
    // Void future with no declared exception, so UniffiNullRustCallStatusErrorHandler is passed as
    // for the key getters.
    override suspend fun `waitForE2eeInitializationTasks`()
         {
        return uniffiRustCallAsync(
            callWithHandle {
                    handle ->
                UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_wait_for_e2ee_initialization_tasks(
                    handle,
                    
                )
            },
            { future, callback, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
        UniffiNullRustCallStatusErrorHandler,
        )
        }
    
    
    // A blocking call: inside callWithHandle, it is the cloned handle and uniffiRustCall supplies
    // _status. The raw result is lifted after callWithHandle has released its count.
    override fun `backupState`(): BackupState {
            return FfiConverterTypeBackupState.lift(
        callWithHandle {
            uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_backup_state(it,  _status)
}
        })
    }
    
    
    // Lowers the listener, then wraps the raw value returned by the native call in a new
    // TaskHandle, built after the count is released.
    override fun `backupStateListener`(`listener`: BackupStateListener): TaskHandle {
            return TaskHandle(
        callWithHandle {
            uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_backup_state_listener(it, 
        FfiConverterTypeBackupStateListener.lower(`listener`),_status)
}
        })
    }
    
    
    // Same path as backupState, lifted with the RecoveryState converter.
    override fun `recoveryState`(): RecoveryState {
            return FfiConverterTypeRecoveryState.lift(
        callWithHandle {
            uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_recovery_state(it,  _status)
}
        })
    }
    
    
    // Same path as backupStateListener, with the RecoveryStateListener converter lowering the
    // listener.
    override fun `recoveryStateListener`(`listener`: RecoveryStateListener): TaskHandle {
            return TaskHandle(
        callWithHandle {
            uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_recovery_state_listener(it, 
        FfiConverterTypeRecoveryStateListener.lower(`listener`),_status)
}
        })
    }
    
    
    // Same path as backupState, lifted with the VerificationState converter.
    override fun `verificationState`(): VerificationState {
            return FfiConverterTypeVerificationState.lift(
        callWithHandle {
            uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_verification_state(it,  _status)
}
        })
    }
    
    
    // Same path as backupStateListener, with the VerificationStateListener converter lowering the
    // listener.
    override fun `verificationStateListener`(`listener`: VerificationStateListener): TaskHandle {
            return TaskHandle(
        callWithHandle {
            uniffiRustCall() { _status ->
        UniffiLib.INSTANCE.uniffi_matrix_sdk_ffi_fn_method_encryption_verification_state_listener(it, 
        FfiConverterTypeVerificationStateListener.lower(`listener`),_status)
}
        })
    }

}
