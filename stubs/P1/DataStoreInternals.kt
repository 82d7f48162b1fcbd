/*
 * Stand-ins for DataStore 1.1 internals (DataStoreImpl and its states; the served datastore is 1.0.0, where
 * they are private), under the minified names the app's copies call: L_2 = the data store (h = its in-memory
 * state cache, j = its lazy storage connection, g() = its coordinator, f() = read the data), b_2 = a state,
 * X_2 = the final state after a failure, U_2 = the storage connection, k = the initialise-under-lock block.
 */
package P1

open class b_2

class X_2(@JvmField val cause: Throwable?) : b_2()

open class U_2 : java.io.Closeable {
    override fun close() {}
}

class m_2 {
    @JvmField var value: b_2? = null
    fun d(state: b_2) { value = state }
}

class k(@JvmField val store: L_2, @JvmField val owner: Any?, @JvmField val completion: kotlin.coroutines.Continuation<Any?>?)

class c_2 {
    suspend fun b(block: k): Any = L_2.f(block.store, true)
}

open class L_2 {
    @JvmField val h = m_2()
    @JvmField val j: Lazy<U_2> = lazy { U_2() }
    private val coordinator = c_2()

    fun g(): c_2 = coordinator

    companion object {
        @JvmStatic
        fun f(store: L_2, hasWriteFileLock: Boolean): Any = store.h.value ?: b_2()
    }
}
