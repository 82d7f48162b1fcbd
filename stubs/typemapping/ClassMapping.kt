package typemapping

/** Stand-in for kotlin.jvm.JvmClassMappingKt.getJavaClass under a scrambled name. */
object ClassMapping {
    @JvmStatic
    fun javaClassOf(type: kotlin.reflect.KClass<*>): Class<*> = type.java
}
