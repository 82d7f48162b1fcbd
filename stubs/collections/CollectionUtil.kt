package collections

/** Stand-in for the Kotlin stdlib's collectionSizeOrDefault (published internal). */
object CollectionUtil {
    @JvmStatic
    fun sizeOrDefault(items: Iterable<*>, default: Int): Int = if (items is Collection<*>) items.size else default
}
