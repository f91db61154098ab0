package uniffi.matrix_sdk_base

import java.time.Duration

/** How the SDK tells direct chats from other rooms. */
enum class DmRoomDefinition { MATRIX_SPEC, TWO_MEMBERS }

/** Limits of the media cache; a null field means no limit. */
data class MediaRetentionPolicy(
    @get:JvmName("getMaxCacheSize_6VbMDqA") val maxCacheSize: ULong?,
    @get:JvmName("getMaxFileSize_6VbMDqA") val maxFileSize: ULong?,
    val lastAccessExpiry: Duration?,
    val cleanupFrequency: Duration?,
)

/** The 64 bits of an unsigned value, as the wire carries them. */
@JvmName("toRawBits")
fun toRawBits(value: ULong?): Long = value!!.toLong()

// Calls of this package declare no errors, so any failed status is an internal error.
@JvmName("_access\$uniffiCheckCallStatus")
fun uniffiCheckCallStatus(status: UniffiRustCallStatus) {
    check(status.code.toInt() == 0) { "Rust call failed with status ${status.code}" }
}
