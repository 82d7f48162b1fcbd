package app.relation

import androidx.collection.LongSparseArray
import androidx.room.util.recursiveFetchLongSparseArray

/** androidx.room.util's RelationUtil under the name RelationLoader and SuraJuzLoader use. */
object RelationBatcher {
    /** recursiveFetchLongSparseArray: hands the map to block in chunks of at most 999 keys. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun processInBatches(map: LongSparseArray<out Any?>, isRelationCollection: Boolean, block: (LongSparseArray<out Any?>) -> Unit) =
        recursiveFetchLongSparseArray(map as LongSparseArray<Any?>, isRelationCollection, block)
}
