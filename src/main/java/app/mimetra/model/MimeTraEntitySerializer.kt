package app.mimetra.model

import Vj.a
import Xj.g_2

import Zj.C_2
import Zj.J_2
import Zj.b0_2
import Zj.d0_2
import Zj.p0

import com.caltavik.mimetra.data.model.MimeTraEntity

import kotlinx.serialization.UnknownFieldException

/**
 * Serializer for MimeTraEntity with six elements. The element indices 0 to 5 must match in the
 * descriptor, the encoder, the decoder and the element serializer list.
 */
object MimeTraEntitySerializer : C_2 {
    private val descriptor: g_2 =
        d0_2("com.caltavik.mimetra.data.model.MimeTraEntity", this, 6).apply {
            // Only id is flagged true. This matches the decoder, which lets id be absent and falls
            // back to 0.
            k("id", true)
            k("name", false)
            k("transliteration", false)
            k("translation", false)
            k("descriptionAr", false)
            k("descriptionEn", false)
        }

    override fun a(encoder: ii.b_2, value: Any?) {
        value as MimeTraEntity
        val descriptor = descriptor
        val composite = encoder.b(descriptor)
        // The id is only written when it differs from its default or defaults are encoded.
        if (composite.B(descriptor) || value.id != 0) {
            composite.i(descriptor, 0)
            composite.n(value.id)
        }
        // Fields 1 to 5 are written on every call, whatever their values.
        composite.u(descriptor, 1, value.name)
        composite.u(descriptor, 2, value.transliteration)
        composite.u(descriptor, 3, value.translation)
        composite.u(descriptor, 4, value.descriptionAr)
        composite.u(descriptor, 5, value.descriptionEn)
        composite.w(descriptor)
    }

    override fun b(decoder: Yj.b_2): Any {
        val descriptor = this.descriptor
        val composite = decoder.b(descriptor)
        var proceed = true
        var index = 0
        var localId = 0
        var nextFieldIndex = 0
        var localName: String? = null
        var localTransliteration: String? = null
        var localTranslation: String? = null
        var localDescriptionAr: String? = null
        var localDescriptionEn: String? = null
        while (proceed) {
            nextFieldIndex = composite.g(descriptor)
            when (nextFieldIndex) {
                -1 -> proceed = false
                0 -> {
                    localId = composite.r(descriptor, 0)
                    // Each decoded field sets its own bit: id 1, name 2, transliteration 4,
                    // translation 8, descriptionAr 16, descriptionEn 32.
                    index = index or 1
                }
                1 -> {
                    localName = composite.u(descriptor, 1)
                    index = index or 2
                }
                2 -> {
                    localTransliteration = composite.u(descriptor, 2)
                    index = index or 4
                }
                3 -> {
                    localTranslation = composite.u(descriptor, 3)
                    index = index or 8
                }
                4 -> {
                    localDescriptionAr = composite.u(descriptor, 4)
                    index = index or 16
                }
                5 -> {
                    localDescriptionEn = composite.u(descriptor, 5)
                    index = index or 32
                }
                else -> throw UnknownFieldException(nextFieldIndex)
            }
        }
        // The structure is ended before the required-field check, so a missing field is reported
        // only after all input was read.
        composite.m(descriptor)
        // Every field except the id is required.
        if (62 != index and 62) {
            // 62 is 2+4+8+16+32, the bits of the five required fields. For example, index 59 gives
            // 59 and 62 = 58, so transliteration is missing. The throw after this call runs only
            // if the call returns.
            b0_2.j(index, 62, descriptor)
            throw NullPointerException()
        }
        return MimeTraEntity().apply {
            // An absent id becomes 0, the same value the encoder leaves out.
            id = if (index and 1 == 0) 0 else localId
            name = localName
            transliteration = localTransliteration
            translation = localTranslation
            descriptionAr = localDescriptionAr
            descriptionEn = localDescriptionEn
        }
    }

    /**
     * One serializer for id, then one shared by the five string fields, in descriptor order.
     */
    override fun c(): Array<a<*>> =
        arrayOf(
            J_2,
            p0,
            p0,
            p0,
            p0,
            p0
        )

    override fun d(): g_2 = descriptor
}
