// The plugin-generated form reaches kotlinx-serialization internals, as the plugin's own output does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package io.element.android.libraries.pushproviders.unifiedpush.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [DiscoveryUnifiedPush].
 *
 * The `gateway` field is optional and is only written when it is not empty.
 */
@OptIn(InternalSerializationApi::class)
object `DiscoveryUnifiedPush$$serializer` : GeneratedSerializer<DiscoveryUnifiedPush> {
    /**
     * The descriptor has a single optional element, "gateway", at index 0, so its absence is not
     * an error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.element.android.libraries.pushproviders.unifiedpush.network.DiscoveryUnifiedPush", this, 1).apply {
            addElement("gateway", true)
        }

    /**
     * Position 0 is the built-in String serializer, which matches the gateway element.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun serialize(encoder: Encoder, value: DiscoveryUnifiedPush) {
        val gateway = value.gateway
        val composite = encoder.beginStructure(descriptor)
        // The default here is the empty string. With defaults not forced, a gateway of "" writes
        // nothing, so in JSON the result is {}. A gateway of "x" writes the key.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || gateway != "") {
            composite.encodeStringElement(descriptor, 0, gateway)
        }
        // The structure is closed whether or not the gateway was written.
        composite.endStructure(descriptor)
    }

    /**
     * decodeStructure brackets the decoding loop with begin and end calls on the structure.
     */
    override fun deserialize(decoder: Decoder): DiscoveryUnifiedPush = decoder.decodeStructure(descriptor) {
        var gateway: String? = null
        // Bit mask of the elements present in the input
        var seen = 0

        while (true) {
            // Index 0 is the only known element, DECODE_DONE ends the loop and any other index
            // throws UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    // A repeated gateway key overwrites the earlier string, because no previous
                    // value is passed.
                    gateway = decodeStringElement(descriptor, index = index)
                    // Bit 0 records that gateway appeared, and a repeat leaves the mask at 1.
                    seen = 1
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // If gateway was absent, the mask is 0 and gateway is null, and both go to the constructor
        // with the mask first.
        DiscoveryUnifiedPush(
            seen,
            gateway
        )
    }
}
