package classmapping

/** Stand-in for kotlin.jvm.JvmClassMappingKt.getJavaClass under a scrambled name. */
object ClassMapper {
    @JvmStatic
    fun javaClassOf(classRef: kotlin.reflect.KClass<*>): Class<*> = classRef.java
}
