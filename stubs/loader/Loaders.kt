/*
 * Stand-in for an outside SDK internal that app/app/cache/TaggedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaggedHolder uses are here.
 * Glide's model loaders as TaggedHolder (tags 23, 24 and its Uri tag) builds them: a loader factory that builds a
 * loader from the registry, the asset loader (assets, or resources through the registry's Uri loader), the Uri
 * loader, and the factories of asset and Uri data fetchers. Glide's own versions are typed by model and data class;
 * these hold what they were built from.
 */
package loader

import android.content.res.AssetManager
import android.content.res.Resources
import android.net.Uri
import com.bumptech.glide.load.data.DataFetcher

interface Loader

interface LoaderRegistry {
    fun build(modelClass: Class<*>, dataClass: Class<*>): Loader
}

interface LoaderFactory {
    fun createModelLoader(y: LoaderRegistry): Loader
}

interface AssetFetcherFactory {
    fun createDataFetcher(manager: AssetManager, s: String): DataFetcher<*>
}

interface UriFetcherFactory {
    fun createUriFetcher(uri: Uri): DataFetcher<*>
}

class AssetLoader private constructor(
    @JvmField val kind: Int,
    @JvmField val assets: AssetManager?,
    @JvmField val fetcherFactory: AssetFetcherFactory?,
    @JvmField val resources: Resources?,
    @JvmField val uriLoader: Loader?,
) : Loader {
    constructor(kind: Int, assets: AssetManager, fetcherFactory: AssetFetcherFactory) : this(kind, assets, fetcherFactory, null, null)

    constructor(resources: Resources, uriLoader: Loader) : this(0, null, null, resources, uriLoader)
}

class UriLoader(@JvmField val fetcherFactory: UriFetcherFactory) : Loader
