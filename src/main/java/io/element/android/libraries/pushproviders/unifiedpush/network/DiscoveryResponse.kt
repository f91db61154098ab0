package io.element.android.libraries.pushproviders.unifiedpush.network

import kotlinx.serialization.Serializable

/** A UnifiedPush gateway's answer to discovery: `{"unifiedpush":{"gateway":"…"}}`. */
@Serializable(with = `DiscoveryResponse$$serializer`::class)
data class DiscoveryResponse(
    val unifiedpush: DiscoveryUnifiedPush = DiscoveryUnifiedPush(),
) {
    /** The deserializer's form: bit 0 of [seen] tells whether "unifiedpush" was present. */
    constructor(seen: Int, unifiedpush: DiscoveryUnifiedPush?) :
        this(if (seen and 1 == 0 || unifiedpush == null) DiscoveryUnifiedPush() else unifiedpush)
}
