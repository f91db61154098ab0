/*
 * One phone book entry: number, display name and an optional thumbnail URI.
 */
package io.element.android.features.home.impl.sonder.contacts

data class PhoneContactEntry(
    val phone: String,
    val displayName: String,
    val thumbnailUri: String?,
)
