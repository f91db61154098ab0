/*
 * Binds this class's external functions to the native library named by findLibraryName() through
 * JNA direct mapping, then checks the library's contract version and seven per-function checksums
 * against constants fixed in Kotlin. Every check runs inside the companion's initializer. So the
 * first mismatch throws from class initialization, the remaining checks are skipped, and later
 * uses of the class fail as well.
 */
package uniffi.ruma_events

import com.sun.jna.Native

// Integrity check. If the number returned by the Rust code does not match what the Kotlin code
// expects, throw an exception to indicate that the dynamic library loaded from Rust does not match
// this bindings file. We also ensure that all checksums match.
// These are the checksums of functions in the UDL file
internal class IntegrityCheckingUniffiLib {
    /**
     * This block runs once, when the class is first initialized, so the checks cost nothing on
     * later calls.
     */
    companion object {
        init {
            // Registration has to come before the external calls below, because until then those
            // methods have no native code bound to them.
            Native.register(
                IntegrityCheckingUniffiLib::class.java,
                findLibraryName()
            )

            // The externals are instance methods, so an instance is needed to call them.
            val lib = IntegrityCheckingUniffiLib()

            if (lib.ffi_ruma_events_uniffi_contract_version() != 30) {
                throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
            }
            // Checksums come back as Short, so constants above 32767 are wrapped to match. For
            // example, 49031.toShort() becomes 49031 − 65536 = −16505.
            if (lib.uniffi_ruma_events_checksum_func_ephemeral_room_event_type_from_string() != 49031.toShort()) {
                throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
            }
            if (lib.uniffi_ruma_events_checksum_func_global_account_data_event_type_from_string() != 55409.toShort()) {
                throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
            }
            if (lib.uniffi_ruma_events_checksum_func_message_like_event_type_from_string() != 19374.toShort()) {
                throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
            }
            if (lib.uniffi_ruma_events_checksum_func_room_account_data_event_type_from_string() != 19617.toShort()) {
                throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
            }
            if (lib.uniffi_ruma_events_checksum_func_state_event_type_from_string() != 7090.toShort()) {
                throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
            }
            if (lib.uniffi_ruma_events_checksum_func_timeline_event_type_from_string() != 64429.toShort()) {
                throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
            }
            if (lib.uniffi_ruma_events_checksum_func_to_device_event_type_from_string() != 65088.toShort()) {
                throw RuntimeException("UniFFI API checksum mismatch: try cleaning and rebuilding your project")
            }
        }
    }
    
    /**
     * JNA binds each external by its exact name, so these names must match the symbols the library
     * exports.
     */
    external fun ffi_ruma_events_uniffi_contract_version(): Int

    external fun uniffi_ruma_events_checksum_func_ephemeral_room_event_type_from_string(): Short

    external fun uniffi_ruma_events_checksum_func_global_account_data_event_type_from_string(): Short

    external fun uniffi_ruma_events_checksum_func_message_like_event_type_from_string(): Short

    external fun uniffi_ruma_events_checksum_func_room_account_data_event_type_from_string(): Short

    external fun uniffi_ruma_events_checksum_func_state_event_type_from_string(): Short

    external fun uniffi_ruma_events_checksum_func_timeline_event_type_from_string(): Short

    external fun uniffi_ruma_events_checksum_func_to_device_event_type_from_string(): Short
}
