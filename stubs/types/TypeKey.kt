package types

/** Scrambled name for a Kotlin class reference. */
typealias TypeKey = kotlin.reflect.KClass<*>
