package protoenc

import com.google.firebase.encoders.FieldDescriptor
import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext
import com.google.firebase.encoders.ValueEncoder
import com.google.firebase.encoders.proto.AtProtobuf
import com.google.firebase.encoders.proto.ProtoContexts
import java.io.OutputStream

/**
 * firebase-encoders-proto's ProtobufDataEncoderContext under the name app/crypto/CryptoTask uses: the
 * library keeps the class package-private, so this forwards every call to one built through
 * ProtoContexts. defaultEncoder is the library's map-entry encoder (key as field 1, value as field 2).
 */
class EncoderContext private constructor(private val context: ObjectEncoderContext) : ObjectEncoderContext by context {

    constructor(
        output: OutputStream,
        objectEncoders: Map<*, *>,
        valueEncoders: Map<*, *>,
        fallbackEncoder: ObjectEncoder<Any>,
    ) : this(
        @Suppress("UNCHECKED_CAST")
        ProtoContexts.create(
            output,
            objectEncoders as Map<Class<*>, ObjectEncoder<*>>,
            valueEncoders as Map<Class<*>, ValueEncoder<*>>,
            fallbackEncoder,
        )
    )

    companion object {
        private val MAP_KEY = FieldDescriptor.builder("key").withProperty(AtProtobuf().tag(1).build()).build()
        private val MAP_VALUE = FieldDescriptor.builder("value").withProperty(AtProtobuf().tag(2).build()).build()

        @JvmField
        val defaultEncoder: ObjectEncoder<Map.Entry<Any?, Any?>> = ObjectEncoder { entry, ctx ->
            ctx.add(MAP_KEY, entry.key)
            ctx.add(MAP_VALUE, entry.value)
        }
    }
}
