package app.batch

import androidx.collection.LongSparseArray

// The long-keyed map that Room's relation loaders fill (androidx.collection.LongSparseArray of any
// entity type), under the name RelationLoader and SuraJuzLoader use, with the members they call.
typealias IdEntityBatch = LongSparseArray<out Any?>

/** keyAt */
fun LongSparseArray<out Any?>.idAt(index: Int): Long = keyAt(index)

/** containsKey */
fun LongSparseArray<out Any?>.contains(key: Long): Boolean = containsKey(key)

/** put, for a map whose entity type is not known here. */
@Suppress("UNCHECKED_CAST")
fun LongSparseArray<out Any?>.put(key: Long, value: Any?) = (this as LongSparseArray<Any?>).put(key, value)
