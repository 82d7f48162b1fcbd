/* media3's ParsingLoadable.Parser, as app/media/ProfileMediaHelper.kt (its xs:dateTime parser) implements it. */
package app.loading

typealias ResponseParser = androidx.media3.exoplayer.upstream.ParsingLoadable.Parser<Any?>
