/*
 * Lottie's LottieResult and LottieCompositionFactory under the minified names that app/cache/CompositeHandler.kt
 * uses (C_2, its value a; o_2.c = fromJsonInputStreamSync, o_2.f = fromZipStreamSync), pointed at the served
 * lottie 6.1.0.
 */
package com.airbnb.lottie

import android.content.Context
import java.io.InputStream
import java.util.zip.ZipInputStream

typealias C_2<V> = LottieResult<V>

val <V> LottieResult<V>.a: V? get() = value

object o_2 {
    @JvmStatic fun c(stream: InputStream?, cacheKey: String?): LottieResult<LottieComposition> =
        LottieCompositionFactory.fromJsonInputStreamSync(stream, cacheKey)

    @JvmStatic fun f(context: Context?, stream: ZipInputStream?, cacheKey: String?): LottieResult<LottieComposition> =
        LottieCompositionFactory.fromZipStreamSync(context, stream, cacheKey)
}
