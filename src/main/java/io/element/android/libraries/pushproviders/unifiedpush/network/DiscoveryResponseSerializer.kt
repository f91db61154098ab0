// The plugin-generated form reaches kotlinx-serialization internals, as the plugin's own output does.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package io.element.android.libraries.pushproviders.unifiedpush.network

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [DiscoveryResponse].
 *
 * The `unifiedpush` field is optional and is only written when it differs from its default value.
 */
@OptIn(InternalSerializationApi::class)
object `DiscoveryResponse$$serializer` : GeneratedSerializer<DiscoveryResponse> {
    /**
     * The descriptor has one element at index 0, named "unifiedpush", and the true flag marks it
     * optional, so input without that key still decodes.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("io.element.android.libraries.pushproviders.unifiedpush.network.DiscoveryResponse", this, 1).apply {
            addElement("unifiedpush", true)
        }

    /**
     * Position 0 of this array matches element index 0, so the nested object is handled by the
     * DiscoveryUnifiedPush serializer.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(`DiscoveryUnifiedPush$$serializer`)

    override fun serialize(encoder: Encoder, value: DiscoveryResponse) {
        val unifiedPush = value.unifiedpush
        val composite = encoder.beginStructure(descriptor)
        // If the format is set to encode defaults, the element is always written. Otherwise the
        // value is written only when it differs, by !=, from a freshly built
        // DiscoveryUnifiedPush(); an equal value leaves an empty structure.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || unifiedPush != DiscoveryUnifiedPush()) {
            composite.encodeSerializableElement(descriptor, 0, `DiscoveryUnifiedPush$$serializer`, unifiedPush)
        }
        // endStructure must pair with beginStructure even when no element was written.
        composite.endStructure(descriptor)
    }

    /**
     * decodeStructure opens the structure, runs the block and closes it, so the loop below needs
     * no explicit begin or end calls.
     */
    override fun deserialize(decoder: Decoder): DiscoveryResponse = decoder.decodeStructure(descriptor) {
        var unifiedPush: DiscoveryUnifiedPush? = null
        // Bit mask of the elements present in the input
        var seen = 0

        while (true) {
            // The loop reads element indices until DECODE_DONE, and any index other than 0 throws
            // UnknownFieldException.
            when (val index = decodeElementIndex(descriptor)) {
                0 -> {
                    // The earlier result is passed as the previous value, so a repeated key is
                    // decoded with it available.
                    unifiedPush = decodeSerializableElement(descriptor, index, `DiscoveryUnifiedPush$$serializer`, unifiedPush)
                    // A repeated key sets bit 0 again, so the mask stays at 1.
                    seen = 1
                }
                CompositeDecoder.DECODE_DONE -> break
                else -> throw UnknownFieldException(index)
            }
        }

        // If the key never appeared, the mask is 0 and unifiedPush is still null, and both go to
        // the constructor with the mask first.
        DiscoveryResponse(
            seen,
            unifiedPush
        )
    }
}
