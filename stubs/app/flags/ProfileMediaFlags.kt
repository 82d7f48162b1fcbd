/*
 * Stand-ins for the measurement SDK's flag internals that app/media/ProfileMediaHelper.kt (its flag suppliers, kinds
 * 19 to 29) reaches under these readable names. Measurement fetches nothing here (README): no flag is registered and
 * no override is found.
 */
package app.flags

/** A flag-value supplier (Guava's Supplier, as the measurement SDK uses it). */
typealias FlagSupplier = com.google.common.base.Supplier<Any?>

/** The flag registry each supplier touches before it reads its flag; nothing is registered. */
object FlagRegistry {
    @JvmField
    val defaults: Map<String, Any?> = emptyMap()
}

/** Looks up an override value by namespace and key; null when there is none. */
interface KeyValueLookup {
    fun lookup(str: String?, str2: String?): String?
}
