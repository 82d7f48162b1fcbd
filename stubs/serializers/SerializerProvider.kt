package serializers

/** Scrambled name for the function that builds a serializer for a class and its type arguments. */
typealias SerializerProvider = (kotlin.reflect.KClass<*>, List<*>) -> Any?
