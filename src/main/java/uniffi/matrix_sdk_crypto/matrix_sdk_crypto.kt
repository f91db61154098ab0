package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

/** How far a sender's device must be trusted before its messages are decrypted. */
enum class TrustRequirement { UNTRUSTED, CROSS_SIGNED_OR_LEGACY, CROSS_SIGNED }

data class DecryptionSettings(val senderDeviceTrustRequirement: TrustRequirement)

/** Which devices receive the room keys of messages the user sends. */
enum class CollectStrategy { ALL_DEVICES, ERROR_ON_VERIFIED_USER_PROBLEM, IDENTITY_BASED_STRATEGY, ONLY_TRUSTED_DEVICES }

object FfiConverterTypeCollectStrategy : FfiConverterRustBuffer<CollectStrategy> {
    override fun allocationSize_I7RO_PI(value: CollectStrategy): Long = 4L
    override fun write(value: CollectStrategy, buf: ByteBuffer) { buf.putInt(value.ordinal + 1) }
}

// Calls of this package declare no errors, so any failed status is an internal error.
@JvmName("_access\$uniffiCheckCallStatus")
fun uniffiCheckCallStatus(status: UniffiRustCallStatus) {
    check(status.code.toInt() == 0) { "Rust call failed with status ${status.code}" }
}

/** The native library's name; a system property can point at another build. */
internal fun findLibraryName(): String =
    System.getProperty("uniffi.component.matrix_sdk_crypto.libraryOverride") ?: "matrix_sdk_ffi"
