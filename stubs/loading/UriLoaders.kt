/*
 * Glide's Uri loading under the names app/bridge/DelegatingWrapper.kt's content-Uri roles use: the model loader
 * factory, the local Uri fetcher factory, the Uri loader (all for InputStream, as Glide's UriLoader.StreamFactory)
 * and the model cache.
 */
package loading

import android.net.Uri
import java.io.InputStream

typealias LoaderFactory = com.bumptech.glide.load.model.ModelLoaderFactory<Uri, InputStream>

typealias FetcherFactory = com.bumptech.glide.load.model.UriLoader.LocalUriFetcherFactory<InputStream>

typealias ContentUriLoader = com.bumptech.glide.load.model.UriLoader<InputStream>

typealias LoaderCache = com.bumptech.glide.load.model.ModelCache<Any?, Any?>
