/*
 * Glide's data fetchers under the minified names app/app/cache/TaggedHolder.kt uses, pointed at the served Glide:
 * e_2 is DataFetcher, k(assets, path, kind) an asset-path fetcher, n_2(kind, uri, resolver) a local-Uri fetcher.
 * The tree only uses kind 1, taken here as the InputStream fetcher; other kinds give the file-descriptor fetcher.
 */
package com.bumptech.glide.load.data

import android.content.ContentResolver
import android.content.res.AssetManager
import android.net.Uri

typealias e_2 = DataFetcher<*>

fun k(assets: AssetManager, path: String, kind: Int): DataFetcher<*> =
    if (kind == 1) StreamAssetPathFetcher(assets, path) else FileDescriptorAssetPathFetcher(assets, path)

fun n_2(kind: Int, uri: Uri, resolver: ContentResolver): DataFetcher<*> =
    if (kind == 1) StreamLocalUriFetcher(resolver, uri) else FileDescriptorLocalUriFetcher(resolver, uri)
