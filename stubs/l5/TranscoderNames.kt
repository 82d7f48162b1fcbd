/*
 * Glide's (4.16.0) TranscoderRegistry pieces under the minified names the app's multi-role class k3.c_2 (its
 * transcoder-registry role: d0 = getTranscodeClasses, c0 = get) uses: a = ResourceTranscoder, b_2 = the
 * library's package-private TranscoderRegistry.Entry (a = fromClass, b = toClass, c = transcoder),
 * c_2.b = UnitTranscoder.get().
 */
package l5

import com.bumptech.glide.load.resource.transcode.ResourceTranscoder
import com.bumptech.glide.load.resource.transcode.UnitTranscoder

typealias a = ResourceTranscoder<*, *>

class b_2(@JvmField val a: Class<*>, @JvmField val b: Class<*>, @JvmField val c: ResourceTranscoder<*, *>)

object c_2 {
    @JvmField val b: ResourceTranscoder<*, *> = UnitTranscoder.get<Any>()
}
