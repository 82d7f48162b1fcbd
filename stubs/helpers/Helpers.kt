package helpers

import android.content.Context
import decrypt.Decryptor
import factories.PoolItemFactory

/** Stand-in for an SDK holder of one delegate object (AGConnect reader strategy, callbacks). */
open class Holder {
    @JvmField var delegate: Any? = null
}

/**
 * Stand-in for two SDK helpers that share this scrambled name: AGConnect's plain SharedPreferences
 * reader (values read as stored) and a small thread-safe object pool (acquire/release).
 */
open class SharedHelper : Decryptor {
    private val prefs: android.content.SharedPreferences?
    private val factory: PoolItemFactory?
    private val pool: java.util.ArrayDeque<Any>
    private val maxSize: Int

    constructor(context: Context, name: String?) {
        prefs = context.getSharedPreferences("agc_plugin_" + (name ?: ""), Context.MODE_PRIVATE)
        factory = null; pool = java.util.ArrayDeque(); maxSize = 0
    }

    constructor(size: Int, factory: PoolItemFactory) {
        prefs = null; this.factory = factory; pool = java.util.ArrayDeque(); maxSize = size
    }

    override fun decrypt(key: String): String? = prefs?.getString(key, null)

    fun acquire(): Any = synchronized(pool) { pool.pollFirst() } ?: factory!!.create()

    fun release(item: Any): Boolean = synchronized(pool) {
        if (pool.size < maxSize) { pool.addFirst(item); true } else false
    }
}
