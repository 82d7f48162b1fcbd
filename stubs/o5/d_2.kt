/*
 * Stand-in for Glide's EncoderRegistry.Entry (package-private in Glide) under the minified name
 * app/network/FormBodyBuilder.findProviderByClass reads: a = the data class, b = its encoder.
 */
package o5

import com.bumptech.glide.load.Encoder

class d_2(@JvmField val a: Class<*>, @JvmField val b: Encoder<*>)
