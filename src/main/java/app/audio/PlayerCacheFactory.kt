/*
 * Supplies HTTP data source factories with an app user agent and builds the shared on-disk media
 * cache. The user agent is built on first use and kept in userAgent. cache holds the single
 * SimpleCache, guarded by cacheLock.
 */
package app.audio

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.media3.database.StandaloneDatabaseProvider
import androidx.media3.datasource.DefaultHttpDataSource
import androidx.media3.datasource.cache.NoOpCacheEvictor
import androidx.media3.datasource.cache.SimpleCache
import java.io.File

object PlayerCacheFactory {
    var userAgent: String? = null
    var cache: SimpleCache? = null
    val cacheLock = Any()

    // The lock and the data source factory under the names posts/video/PostVideoViewHolder2 calls them by
    // (it imports this object as VideoCache).
    val lock: Any get() = cacheLock
    fun dataSourceFactory(context: Context) = createDataSourceFactory(context)

    fun createDataSourceFactory(context: Context) =
        DefaultHttpDataSource.Factory().apply {
            // Only the first call queries the package manager; later calls reuse the stored
            // string.
            setUserAgent(userAgent ?: buildUserAgent(context).also { userAgent = it })
        }

    private fun buildUserAgent(context: Context): String {
        var versionName: String? = "?"
        try {
            versionName = context.packageManager.getPackageInfo(context.packageName, 0).versionName
        } catch (e: PackageManager.NameNotFoundException) {
        }
        return "MuslimApp/$versionName (Linux;Android ${Build.VERSION.RELEASE}) AndroidXMedia3/1.7.1"
    }

    /**
     * Releases the stored cache, if any, and returns a new non-evicting one in
     * cacheDir/ExoPlayerCache without storing it, so callers must assign cache. The lock is
     * reentrant, so prepareCache can call this while holding it.
     */
    fun createCache(context: Context): SimpleCache {
        return synchronized(cacheLock) {
            cache?.release()
            SimpleCache(
                File(
                    context.cacheDir,
                    "ExoPlayerCache"
                ),
                NoOpCacheEvictor(),
                StandaloneDatabaseProvider(context)
            )
        }
    }
}
