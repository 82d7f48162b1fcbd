/*
 * Goes through each queued item and, for each whose view is a ViewGroup, removes cleared keys from
 * the shared cache registry and then runs a new ImageCacheCleaner over that group. The static
 * isRunning flag is set around each group's work. Exceptions are caught and printed, so the flag
 * is reset even when cleaning fails.
 */
package cache.cleanup

import app.ui.ViewItem

import android.view.ViewGroup

class ViewTreeCleanupTask(
    private val toCheck: ArrayList<ViewItem>,
    private val cacheManager: ImageCacheCleaner) {

    suspend fun run() {


        for (item in toCheck) {

            val view = item.view
            if (view is ViewGroup) {
                val viewGroup: ViewGroup = view
                ImageCacheCleaner.isRunning = true
                try {
                    val registry = cacheManager.registry
                    // Drop entries whose referents were already collected
                    synchronized(registry) {
                        // Keys are removed through the iterator so the set can shrink during the
                        // walk, with the registry's monitor held for the whole pass.
                        val iterator = registry.references.keys.iterator()
                        while (iterator.hasNext()) {
                            if (iterator.next().get() == null) {
                                iterator.remove()
                            }
                        }
                    }
                    ImageCacheCleaner(cacheManager.registry, cacheManager.tag).clean(viewGroup)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                ImageCacheCleaner.isRunning = false
            }
        }

    }


}
