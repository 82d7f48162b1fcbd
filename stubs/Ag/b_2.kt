package Ag

import kotlinx.serialization.KSerializer
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.serializer
import kotlinx.serialization.serializerOrNull
import kotlin.reflect.KType

/*
 * Stand-in for kotlinx-serialization's private serializerByKTypeImpl(module, type, failOnMissingTypeArgSerializer)
 * under its minified name (app/compose/screen/ScreenHelpers): the strict lookup throws on a missing serializer,
 * the lenient one gives null, as the library's public module.serializer / module.serializerOrNull do.
 */
object b_2 {
    @JvmStatic
    fun o(module: SerializersModule, type: KType, failOnMissing: Boolean): KSerializer<*>? =
        if (failOnMissing) module.serializer(type) else module.serializerOrNull(type)
}
