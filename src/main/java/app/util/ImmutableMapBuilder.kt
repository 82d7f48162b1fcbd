package app.util

import java.util.Collections

/** Builds a read-only map from alternating keys and values (Guava's RegularImmutableMap.create role). */
object ImmutableMapBuilder {
    @JvmStatic
    fun create(size: Int, alternatingKeysAndValues: Array<Any?>, builder: Any?): Map<Any?, Any?> {
        val map = LinkedHashMap<Any?, Any?>(size * 2)
        for (i in 0 until size) {
            require(map.put(alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]) == null) {
                "Multiple entries with same key: " + alternatingKeysAndValues[2 * i]
            }
        }
        return Collections.unmodifiableMap(map)
    }
}
