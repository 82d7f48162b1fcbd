/*
 * Turns the GodNameDetailsScreen route into a structure with one required element, entity, and
 * reads it back, using MimeTraEntitySerializer for that element in both directions. The file-level
 * suppressions and opt-in are there so it can use kotlinx.serialization's internal
 * GeneratedSerializer, plugin descriptor and missing-field helpers. deserialize reads element
 * indices until DECODE_DONE and marks each element it sees in a bit mask. It builds the route only
 * after that check passes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.navigation.destinations

import app.mimetra.model.MimeTraEntitySerializer
import com.caltavik.mimetra.data.model.MimeTraEntity
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object GodNameDetailsScreenSerializer :
    GeneratedSerializer<GodNameDetailsScreen> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.caltavik.mimetra.navigation.MimeTraDestination.GodNameDetailsScreen", this, 1).apply {
            addElement("entity", isOptional = false)
        }

    override fun serialize(encoder: Encoder, value: GodNameDetailsScreen) {
        val output = encoder.beginStructure(descriptor)
        output.encodeSerializableElement(descriptor, 0, MimeTraEntitySerializer, value.entity)
        output.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): GodNameDetailsScreen {
        val input = decoder.beginStructure(descriptor)
        var entity: MimeTraEntity? = null

        // index only serves as the loop flag here and stays nonzero until the decoder reports
        // DECODE_DONE.
        var index = 1
        var decoded = 0

        while (index != 0) {
            when (val elementIndex = input.decodeElementIndex(descriptor)) {
                0 -> {
                    // If entity appears twice, the second read gets the first value as its
                    // previous value. Bit 0 of decoded records that entity was seen.
                    entity = input.decodeSerializableElement(descriptor, 0, MimeTraEntitySerializer, entity)
                    decoded = decoded or 0x1
                }
                CompositeDecoder.DECODE_DONE -> {
                    index = 0
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        input.endStructure(descriptor)
        // "entity" is a required field
        if (1 != (decoded and 1)) {
            // For example, input with no elements leaves decoded at 0, and 0 and 1 is 0, so this
            // throws with entity reported as missing.
            throwMissingFieldException(decoded, 1, descriptor)
        }
        // entity is non-null here because bit 0 is set only after it has been assigned.
        return GodNameDetailsScreen(entity = entity!!)
    }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(MimeTraEntitySerializer)
}
