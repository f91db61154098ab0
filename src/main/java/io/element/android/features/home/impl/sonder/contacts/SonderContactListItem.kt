/*
 * One contacts-list row, pairing a phone-book entry with its Matrix account, presence and
 * last-seen details; the directory builds its name map from matrixUserId and phoneBookName.
 */
package io.element.android.features.home.impl.sonder.contacts

import io.element.android.libraries.preferences.api.store.SonderLastSeenVisibility
import java.util.Date

data class SonderContactListItem(
    val id: String,
    val matrixUserId: String,
    val phoneBookName: String,
    @JvmField val displayName: String,
    val username: String,
    val phone: String,
    val thumbnailUri: String?,
    @JvmField val presence: MatrixUserPresence,
    @JvmField val lastActiveAt: Date? = null,
    /** Peer's last-seen visibility; defaults to [SonderLastSeenVisibility.Everyone]. */
    @JvmField val peerLastSeenVisibility: SonderLastSeenVisibility = SonderLastSeenVisibility.Everyone,
    /** True when the peer has the signed-in user among their contacts. */
    @JvmField val viewerIsContactOfPeer: Boolean = true,
) {
    companion object {
        /** Online contacts first. */
        fun sorted(items: List<SonderContactListItem>): List<SonderContactListItem> {
            // Under descending order true comes first, and sortedWith is stable, so each group
            // keeps its input order.
            return items.sortedWith(
                compareByDescending { it.presence == MatrixUserPresence.Online }
            )
        }
    }
}
