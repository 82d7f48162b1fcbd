package v

import androidx.collection.LongSparseArray

// androidx.collection's LongSparseArray (the long-keyed maps Room's relation loaders fill) under the
// scrambled name the app uses (v.s_2), with its members under the scrambled member names it calls.
typealias s_2<E> = LongSparseArray<E>

/** isEmpty */
fun <E> LongSparseArray<E>.k(): Boolean = isEmpty()

/** size */
fun <E> LongSparseArray<E>.p(): Int = size()

/** keyAt */
fun <E> LongSparseArray<E>.m(index: Int): Long = keyAt(index)

/** valueAt */
fun <E> LongSparseArray<E>.q(index: Int): E = valueAt(index)

/** get */
fun <E> LongSparseArray<E>.g(key: Long): E? = get(key)

/** containsKey */
fun <E> LongSparseArray<E>.f(key: Long): Boolean = containsKey(key)

/** put */
fun <E> LongSparseArray<E>.n(key: Long, value: E) = put(key, value)

/** A new empty LongSparseArray (the app passes null for the default capacity). */
@Suppress("UNUSED_PARAMETER")
fun <E> s_2(unused: Nothing?): LongSparseArray<E> = LongSparseArray()
