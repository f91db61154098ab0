package io.element.android.libraries.preferences.api.store

/** Who may see the user's last-seen time; [apiValue] is the form the Sonder API sends and the stores keep. */
enum class SonderLastSeenVisibility(val apiValue: String) {
    Everyone("everyone"),
    Contacts("contacts"),
    Nobody("nobody");

    companion object {
        /** The visibility stored as [value]; a blank or unknown value counts as [Everyone]. */
        fun fromStored(value: String?): SonderLastSeenVisibility = entries.firstOrNull { it.apiValue == value } ?: Everyone
    }
}
