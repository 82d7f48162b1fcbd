/*
 * Stand-in for Glide's DiskLruCache and its Entry (disklrucache 4.16 keeps these members private), as the
 * cache-editor branch of app/app/util/NetworkStateHolder reaches them: the cache directory, the number of values
 * per entry, an entry's readable flag, current editor and dirty files, and completeEdit, which ends an edit:
 * on success the dirty files become the clean ones and the entry readable, otherwise the dirty files are deleted.
 */
package diskcache

import java.io.File
import java.io.IOException

class CacheEntry(@JvmField val key: String, directory: File, valueCount: Int) {
    @JvmField var readable = false
    @JvmField var currentEditor: Any? = null
    @JvmField val cleanFiles = Array(valueCount) { File(directory, "$key.$it") }
    @JvmField val dirtyFiles = Array(valueCount) { File(directory, "$key.$it.tmp") }
}

class DiskCache(@JvmField val directory: File, @JvmField val valueCount: Int) {
    @JvmField val entries = LinkedHashMap<String, CacheEntry>(0, 0.75f, true)

    companion object {
        @JvmStatic
        @Throws(IOException::class)
        fun completeEdit(cache: DiskCache, editor: Any, success: Boolean) {
            synchronized(cache) {
                val entry = cache.entries.values.firstOrNull { it.currentEditor === editor }
                    ?: throw IllegalStateException()
                for (i in 0 until cache.valueCount) {
                    val dirty = entry.dirtyFiles[i]
                    if (success && dirty.exists()) {
                        val clean = entry.cleanFiles[i]
                        if (clean.exists() && !clean.delete()) throw IOException()
                        if (!dirty.renameTo(clean)) throw IOException()
                    } else if (dirty.exists() && !dirty.delete()) {
                        throw IOException()
                    }
                }
                entry.currentEditor = null
                if (success) entry.readable = true else if (!entry.readable) cache.entries.remove(entry.key)
            }
        }
    }
}
