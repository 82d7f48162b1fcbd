package serialcache

import java.lang.ref.SoftReference
import java.util.concurrent.ConcurrentHashMap
import reflect.TypeRef

/**
 * Stand-ins for kotlinx.serialization's internal serializer caches (ClassValue-based; not public).
 * ClassCache hands out one slot per class; a slot holds its ParamCache behind a SoftReference.
 */
class CacheSlot {
    @JvmField @Volatile var ref: SoftReference<Any?> = SoftReference(null)
}

class ClassCache {
    private val slots = ConcurrentHashMap<Class<*>, CacheSlot>()

    fun get(type: Class<*>): Any? = slots.getOrPut(type) { CacheSlot() }
}

class ParamCache {
    @JvmField val cache = ConcurrentHashMap<Any?, Any?>()
}

/** A cache that returns the serializer (or the failure) for a class with type arguments. */
interface ParamCacheAccess {
    fun lookup(classRef: reflect.ClassRef, types: ArrayList<*>): Any?
}

/** Wraps a type argument so that lists of them compare by the types. */
data class TypeWrapper(val type: TypeRef)

/** Stand-in for kotlinx.serialization's cache entry holding one serializer. */
class CacheEntry(@JvmField val serializer: serial.Serializer)

/** Stand-in for the ClassValue map of the serializer cache: one SoftHolder per class. */
class ClassValueMap {
    private val holders = ConcurrentHashMap<Class<*>, SoftHolder>()

    fun get(type: Class<*>): Any? = holders.getOrPut(type) { SoftHolder() }
}

/** Stand-in for the soft reference holder of a cache entry. */
class SoftHolder {
    @JvmField @Volatile var reference: SoftReference<Any?> = SoftReference(null)
}

/** Stand-in for kotlinx.serialization's serializer cache: the serializer of a class. */
interface SerializerCache {
    fun get(typeKey: types.TypeKey): serial.Serializer
}
