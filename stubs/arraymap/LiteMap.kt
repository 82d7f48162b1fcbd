package arraymap

/** Scrambled name for androidx.collection.SimpleArrayMap. */
typealias LiteMap<K, V> = androidx.collection.SimpleArrayMap<K, V>
