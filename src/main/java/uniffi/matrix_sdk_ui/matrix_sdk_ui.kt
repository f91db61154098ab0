package uniffi.matrix_sdk_ui

/** The native library's name; a system property can point at another build. */
internal fun findLibraryName(): String =
    System.getProperty("uniffi.component.matrix_sdk_ui.libraryOverride") ?: "matrix_sdk_ffi"
