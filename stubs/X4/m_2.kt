/* Glide's Encoder under the minified name app/network/FormBodyBuilder.findProviderByClass returns. */
package X4

typealias m_2<T> = com.bumptech.glide.load.Encoder<T>
