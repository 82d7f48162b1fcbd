/*
 * Converts MimeTraEntity to and from kotlinx.serialization formats. The descriptor fixes six
 * elements by index, and serialize writes them in that order. deserialize accepts the elements in
 * whatever order the decoder reports them and records each one that arrives in a bitmask. Only the
 * id may be absent; all five strings must be present or decoding fails.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.mimetra.model

import com.caltavik.mimetra.data.model.MimeTraEntity

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serializer for MimeTraEntity with six elements. The element indices 0 to 5 must match in the
 * descriptor, the encoder, the decoder and the element serializer list.
 */
object MimeTraEntitySerializer : GeneratedSerializer<MimeTraEntity> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.caltavik.mimetra.data.model.MimeTraEntity", this, 6).apply {
            // true marks id as optional, which is why decoding may skip it, while the five false
            // entries are required.
            addElement("id", true)
            addElement("name", false)
            addElement("transliteration", false)
            addElement("translation", false)
            addElement("descriptionAr", false)
            addElement("descriptionEn", false)
        }

    override fun serialize(encoder: Encoder, value: MimeTraEntity) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        // The id is only written when it differs from its default or defaults are encoded.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || value.id != 0) {
            composite.encodeIntElement(descriptor, 0, value.id)
        }
        // The five strings are written every time, in index order 1 to 5.
        composite.encodeStringElement(descriptor, 1, value.name)
        composite.encodeStringElement(descriptor, 2, value.transliteration)
        composite.encodeStringElement(descriptor, 3, value.translation)
        composite.encodeStringElement(descriptor, 4, value.descriptionAr)
        composite.encodeStringElement(descriptor, 5, value.descriptionEn)
        composite.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MimeTraEntity {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        var proceed = true
        // index is a bitmask of decoded elements, where element n sets the bit with value 1 shl n,
        // so id sets 1 and descriptionEn sets 32.
        var index = 0
        var localId = 0
        var nextFieldIndex = 0
        var localName: String? = null
        var localTransliteration: String? = null
        var localTranslation: String? = null
        var localDescriptionAr: String? = null
        var localDescriptionEn: String? = null
        // decodeElementIndex returns -1 once no elements remain; a repeated element overwrites its
        // earlier value and sets the same bit again.
        while (proceed) {
            nextFieldIndex = composite.decodeElementIndex(descriptor)
            // Any index outside -1 to 5 throws UnknownFieldException.
            when (nextFieldIndex) {
                -1 -> proceed = false
                0 -> {
                    localId = composite.decodeIntElement(descriptor, 0)
                    index = index or 1
                }
                1 -> {
                    localName = composite.decodeStringElement(descriptor, 1)
                    index = index or 2
                }
                2 -> {
                    localTransliteration = composite.decodeStringElement(descriptor, 2)
                    index = index or 4
                }
                3 -> {
                    localTranslation = composite.decodeStringElement(descriptor, 3)
                    index = index or 8
                }
                4 -> {
                    localDescriptionAr = composite.decodeStringElement(descriptor, 4)
                    index = index or 16
                }
                5 -> {
                    localDescriptionEn = composite.decodeStringElement(descriptor, 5)
                    index = index or 32
                }
                else -> throw UnknownFieldException(nextFieldIndex)
            }
        }
        composite.endStructure(descriptor)
        // Every field except the id is required.
        if (62 != index and 62) {
            // 62 is 2+4+8+16+32, the bits of the five strings; if translation is missing, index is
            // 1+2+4+16+32 = 55, and 55 and 62 gives 54, so decoding fails with the missing-field
            // exception.
            throwMissingFieldException(index, 62, descriptor)
            throw NullPointerException()
        }
        return MimeTraEntity().apply {
            // When bit 1 is unset the id falls back to 0, the same value serialize may omit as a
            // default.
            id = if (index and 1 == 0) 0 else localId
            // The !! cannot fail here, because the mask check above guarantees that every string
            // was decoded.
            name = localName!!
            transliteration = localTransliteration!!
            translation = localTranslation!!
            descriptionAr = localDescriptionAr!!
            descriptionEn = localDescriptionEn!!
        }
    }

    /**
     * The order must match the descriptor indices: IntSerializer for id at 0, then one
     * StringSerializer for each of the five strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            IntSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer
        )
}
