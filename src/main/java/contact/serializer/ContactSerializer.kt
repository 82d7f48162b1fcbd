/*
 * Converts Contact to and from any kotlinx.serialization format by hand, in the shape a
 * plugin-generated serializer has. The descriptor lists four required elements whose order fixes
 * the indices 0 to 3 used by deserialize and by childSerializers. Writing is delegated to
 * Contact.write between beginStructure and endStructure; reading collects each field plus a bit
 * mask of those seen and passes both to a Contact constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package contact.serializer

import com.caltavik.sample.domain.model.Contact
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor as g_2
import kotlinx.serialization.internal.GeneratedSerializer as C_2
import kotlinx.serialization.internal.IntSerializer as J_2
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor as d0_2
import kotlinx.serialization.internal.StringSerializer as p0
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

// kotlinx-serialization's generated-serializer API under the minified member names this serializer calls.
private fun d0_2.k(name: String, isOptional: Boolean) = addElement(name, isOptional)
private fun Encoder.b(descriptor: g_2): CompositeEncoder = beginStructure(descriptor)
private fun CompositeEncoder.w(descriptor: g_2) = endStructure(descriptor)
private fun Decoder.b(descriptor: g_2): CompositeDecoder = beginStructure(descriptor)
private fun CompositeDecoder.g(descriptor: g_2) = decodeElementIndex(descriptor)
private fun CompositeDecoder.r(descriptor: g_2, index: Int) = decodeIntElement(descriptor, index)
private fun CompositeDecoder.u(descriptor: g_2, index: Int) = decodeStringElement(descriptor, index)
private fun CompositeDecoder.m(descriptor: g_2) = endStructure(descriptor)
private val J_2.a: KSerializer<Int> get() = this
private val p0.a: KSerializer<String> get() = this

object ContactSerializer : C_2<Contact> {

    /**
     * Adding a field means raising the count of 4 and appending its name at the next index.
     */
    override val descriptor: g_2 = d0_2("com.caltavik.sample.domain.model.Contact", this, 4).apply {
        k("id", false)
        k("name", false)
        k("phone", false)
        k("email", false)
    }

    override fun serialize(encoder: Encoder, value: Contact) {
        val output = encoder.b(descriptor)
        Contact.write(value, output, descriptor)
        output.w(descriptor)
    }

    override fun deserialize(decoder: Decoder): Contact {
        val input = decoder.b(descriptor)
        // Bit mask of the fields that were read
        var seenFields = 0
        var id = 0
        var name: String? = null
        var phone: String? = null
        var email: String? = null
        var decoding = true
        while (decoding) {
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop; an index the descriptor does
            // not list throws UnknownFieldException.
            when (val index = input.g(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    id = input.r(descriptor, 0)
                    // Each field sets its own bit: id 1, name 2, phone 4, email 8, so all four
                    // give 15 and missing phone gives 11. A repeated key overwrites the value and
                    // leaves the mask unchanged.
                    seenFields = seenFields or 1
                }
                1 -> {
                    name = input.u(descriptor, 1)
                    seenFields = seenFields or 2
                }
                2 -> {
                    phone = input.u(descriptor, 2)
                    seenFields = seenFields or 4
                }
                3 -> {
                    email = input.u(descriptor, 3)
                    seenFields = seenFields or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.m(descriptor)
        // Fields absent from the input reach the constructor as 0 or null, with the mask passed
        // alongside.
        return Contact(seenFields, id, name, phone, email)
    }

    /**
     * Order must match the descriptor: an Int serializer for id, then String for name, phone and
     * email.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        J_2.a,
        p0.a,
        p0.a,
        p0.a
    )

}
