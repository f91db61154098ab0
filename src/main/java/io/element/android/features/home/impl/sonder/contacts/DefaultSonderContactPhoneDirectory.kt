/*
 * Finds a phone number for a Matrix user id among the session's cached contacts.
 */
package io.element.android.features.home.impl.sonder.contacts

class DefaultSonderContactPhoneDirectory(
    private val sessionCache: SonderContactsSessionCache,
) {
    /**
     * Uses only the first match, trims it, and gives null for no match, no phone or a blank one.
     */
    fun phone(matrixUserId: String): String? =
        sessionCache.allContacts.find { it.matrixUserId == matrixUserId }?.phone?.trim()?.takeIf { it.isNotEmpty() }
}
