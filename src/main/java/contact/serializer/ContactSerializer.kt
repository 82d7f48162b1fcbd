package contact.serializer

import com.caltavik.sample.domain.model.Contact
import kotlinx.serialization.UnknownFieldException
import Xj.g_2
import Zj.C_2
import Zj.J_2
import Zj.d0_2
import Zj.p0

object ContactSerializer : C_2<Contact> {

    /**
     * Four elements in the order id, name, phone, email. That order gives the indices handled in b
     * and the order of c().
     */
    private val descriptor: g_2 = d0_2("com.caltavik.sample.domain.model.Contact", this, 4).apply {
        k("id", false)
        k("name", false)
        k("phone", false)
        k("email", false)
    }

    override fun a(encoder: ii.b_2, value: Contact) {
        val output = encoder.b(descriptor)
        Contact.write(value, output, descriptor)
        output.w(descriptor)
    }

    override fun b(decoder: Yj.b_2): Contact {
        val input = decoder.b(descriptor)
        // Bit mask of the fields that were read
        var seenFields = 0
        // Fields that never arrive keep these defaults.
        var id = 0
        var name: String? = null
        var phone: String? = null
        var email: String? = null
        var decoding = true
        while (decoding) {
            // -1 ends decoding, and any index above 3 throws UnknownFieldException.
            when (val index = input.g(descriptor)) {
                -1 -> decoding = false
                0 -> {
                    id = input.r(descriptor, 0)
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
        // The mask goes to Contact along with the values. Reading only id and email gives 1 or 8 =
        // 9, and all four give 15.
        return Contact(seenFields, id, name, phone, email)
    }

    override fun c(): Array<Vj.a<*>> = arrayOf(
        J_2.a,
        p0.a,
        p0.a,
        p0.a
    )

    override fun d(): g_2 = descriptor
}
