package reflect

/** Scrambled names for Kotlin reflection types: a class reference and a type reference. */
typealias ClassRef = kotlin.reflect.KClass<*>
typealias TypeRef = kotlin.reflect.KType
