@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package Zj

import kotlinx.serialization.KSerializer
import kotlin.reflect.KClass
import kotlin.reflect.KType

/*
 * Stand-ins for kotlinx-serialization's internal serializers under the minified names app/compose/screen/ScreenHelpers
 * uses (the library's SerializersKt.parametrizedSerializerOrNull and serializerOrNull), where R8 merged classes and
 * added a variant number: c_2 = ArrayList (0), HashSet (1), LinkedHashSet (2) serializers; E_2 = HashMap (0),
 * LinkedHashMap (1); S_2 = MapEntry (0), Pair (1); q0_2 = Triple; j0_2 = ReferenceArray. b0_2 holds the platform
 * lookups (d = constructSerializerForGivenTypeArgs, h = kclass of a type, i = serializerNotRegistered) and
 * i0_2.a_3 the built-in serializers by class.
 */
@Suppress("UNCHECKED_CAST")
fun c_2(element: KSerializer<*>, variant: Int): KSerializer<*> {
    val e = element as KSerializer<Any?>
    return when (variant) {
        0 -> kotlinx.serialization.internal.ArrayListSerializer(e)
        1 -> kotlinx.serialization.internal.HashSetSerializer(e)
        else -> kotlinx.serialization.internal.LinkedHashSetSerializer(e)
    }
}

@Suppress("UNCHECKED_CAST")
fun E_2(key: KSerializer<*>, value: KSerializer<*>, variant: Int): KSerializer<*> {
    val k = key as KSerializer<Any?>
    val v = value as KSerializer<Any?>
    return if (variant == 0) kotlinx.serialization.internal.HashMapSerializer(k, v)
    else kotlinx.serialization.internal.LinkedHashMapSerializer(k, v)
}

@Suppress("UNCHECKED_CAST")
fun S_2(key: KSerializer<*>, value: KSerializer<*>, variant: Int): KSerializer<*> {
    val k = key as KSerializer<Any?>
    val v = value as KSerializer<Any?>
    return if (variant == 0) kotlinx.serialization.internal.MapEntrySerializer(k, v)
    else kotlinx.serialization.internal.PairSerializer(k, v)
}

@Suppress("UNCHECKED_CAST")
fun q0_2(a: KSerializer<*>, b: KSerializer<*>, c: KSerializer<*>): KSerializer<*> =
    kotlinx.serialization.internal.TripleSerializer(a as KSerializer<Any?>, b as KSerializer<Any?>, c as KSerializer<Any?>)

@Suppress("UNCHECKED_CAST")
fun j0_2(elementClass: KClass<Any>, element: KSerializer<*>): KSerializer<*> =
    kotlinx.serialization.internal.ReferenceArraySerializer(elementClass, element as KSerializer<Any?>)

object b0_2 {
    @JvmStatic
    fun d(rootClass: KClass<*>, vararg args: KSerializer<*>): KSerializer<*>? =
        Lookups.construct(rootClass, arrayOf(*args))

    @JvmStatic
    fun h(type: KType): KClass<Any> = Lookups.kclass(type)

    @JvmStatic
    fun i(kclass: KClass<*>): Nothing {
        Lookups.notRegistered(kclass)
        throw IllegalStateException()
    }
}

object i0_2 {
    @JvmField
    val a_3 = BuiltinLookup

    object BuiltinLookup {
        operator fun get(kclass: KClass<*>): KSerializer<*>? = Lookups.builtin(kclass)
    }
}
