package uniffi.matrix_sdk_ui

import com.sun.jna.Native

// Integrity check. If the number returned by the Rust code does not match what the Kotlin code
// expects, throw an exception to indicate that the dynamic library loaded from Rust does not match
// this bindings file. We also ensure that all checksums match.
// No checksum methods from this UniFFI were found.
internal class IntegrityCheckingUniffiLib {
    companion object {
        init {
            // Binds this class's external functions to the library named by findLibraryName; this
            // must happen before any of them is called below.
            Native.register(
                IntegrityCheckingUniffiLib::class.java,
                findLibraryName()
            )

            val lib = IntegrityCheckingUniffiLib()

            // A mismatch means the loaded library was built for a different binding contract, so
            // initialisation fails here rather than at a later call.
            if (lib.ffi_matrix_sdk_ui_uniffi_contract_version() != 30) {
                throw RuntimeException("UniFFI contract version mismatch: try cleaning and rebuilding your project")
            }
        }
    }
    
    external fun ffi_matrix_sdk_ui_uniffi_contract_version(): Int

}
