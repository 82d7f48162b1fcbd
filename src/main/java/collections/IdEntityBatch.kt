package collections

import androidx.collection.LongSparseArray

// The long-keyed map that Room's relation loaders fill (androidx.collection.LongSparseArray of any
// entity type), under the name PrefetchLoader, SuraJuzLoader2 and SurahFavoriteLoader use.
typealias IdEntityBatch = LongSparseArray<out Any?>

/** put, for a map whose entity type is not known here. */
@Suppress("UNCHECKED_CAST")
fun LongSparseArray<out Any?>.put(key: Long, value: Any?) = (this as LongSparseArray<Any?>).put(key, value)
