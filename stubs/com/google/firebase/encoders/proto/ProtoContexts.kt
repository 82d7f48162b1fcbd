package com.google.firebase.encoders.proto

import com.google.firebase.encoders.ObjectEncoder
import com.google.firebase.encoders.ObjectEncoderContext
import com.google.firebase.encoders.ValueEncoder
import java.io.OutputStream

/**
 * Reaches firebase-encoders-proto's package-private ProtobufDataEncoderContext (the context ProtobufEncoder
 * writes an object through) for protoenc.EncoderContext, which app/crypto/CryptoTask builds directly.
 */
object ProtoContexts {
    @JvmStatic
    fun create(
        output: OutputStream,
        objectEncoders: Map<Class<*>, ObjectEncoder<*>>,
        valueEncoders: Map<Class<*>, ValueEncoder<*>>,
        fallbackEncoder: ObjectEncoder<Any>,
    ): ObjectEncoderContext = ProtobufDataEncoderContext(output, objectEncoders, valueEncoders, fallbackEncoder)
}
