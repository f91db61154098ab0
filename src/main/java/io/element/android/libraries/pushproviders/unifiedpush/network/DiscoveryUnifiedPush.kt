package io.element.android.libraries.pushproviders.unifiedpush.network

import kotlinx.serialization.Serializable

/** The `unifiedpush` object of a discovery answer; [gateway] is "matrix" for a Matrix push gateway. */
@Serializable(with = `DiscoveryUnifiedPush$$serializer`::class)
data class DiscoveryUnifiedPush(
    val gateway: String = "",
) {
    /** The deserializer's form: bit 0 of [seen] tells whether "gateway" was present. */
    constructor(seen: Int, gateway: String?) : this(if (seen and 1 == 0 || gateway == null) "" else gateway)
}
