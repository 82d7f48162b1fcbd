package O4

import androidx.collection.LongSparseArray
import androidx.room.util.recursiveFetchLongSparseArray

/** androidx.room.util's relation helper under the scrambled name the app's DAOs call (O4.a.i). */
object a {
    /** recursiveFetchLongSparseArray: hands the map to fetchBlock in chunks of at most 999 keys. */
    @JvmStatic
    fun <V> i(map: LongSparseArray<V>, isRelationCollection: Boolean, fetchBlock: (LongSparseArray<V>) -> Unit) =
        recursiveFetchLongSparseArray(map, isRelationCollection, fetchBlock)
}
