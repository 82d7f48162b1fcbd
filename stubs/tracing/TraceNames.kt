/*
 * Stand-in for Glide's GlideTrace.truncateTag (private in glide 4.16): a trace section name cut to the 127
 * characters the framework accepts.
 */
package tracing

object TraceNames {
    @JvmStatic fun sectionName(tag: String): String = if (tag.length > 127) tag.substring(0, 126) else tag
}
