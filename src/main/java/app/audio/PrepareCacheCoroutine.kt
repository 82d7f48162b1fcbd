/*
 * Pre-fetches a URL into the shared player cache. An upstream source built from the HTTP factory
 * and the shared cache feed a cache data source factory, and the download runs on the IO
 * dispatcher.
 */
package app.audio

import android.content.Context
import androidx.media3.datasource.DefaultDataSource
import androidx.media3.datasource.cache.CacheDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun prepareCache(context: Context, url: String) {
    val upstream = DefaultDataSource.Factory(context, PlayerCacheFactory.createDataSourceFactory(context))
    // Checking and creating happen under one lock, so concurrent calls share one cache.
    val cache = synchronized(PlayerCacheFactory.cacheLock) {
        PlayerCacheFactory.cache ?: PlayerCacheFactory.createCache(context).also { PlayerCacheFactory.cache = it }
    }

    val factory = CacheDataSource.Factory().apply {
        setCache(cache)
        setUpstreamDataSourceFactory(upstream)
        setFlags(CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    withContext(Dispatchers.IO) {
        CacheDownloadCoroutine(factory, url, null).invokeSuspend(Unit)
    }
}
