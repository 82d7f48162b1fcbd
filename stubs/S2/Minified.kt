// Stand-ins for media3 extractor classes under the minified names k3.c_2's Matroska handler uses:
// G_2 = TrackOutput.CryptoData, s_2 = SeekMap.Unseekable, ParserException_2 = ParserException with its
// minified factory a(cause, message) (createForMalformedContainer).
package S2

typealias G_2 = androidx.media3.extractor.TrackOutput.CryptoData
typealias s_2 = androidx.media3.extractor.SeekMap.Unseekable

open class ParserException_2(message: String?, cause: Throwable?) :
    androidx.media3.common.ParserException(message, cause, true, androidx.media3.common.C.DATA_TYPE_MEDIA) {
    companion object {
        @JvmStatic
        fun a(cause: Throwable?, message: String?): ParserException_2 = ParserException_2(message, cause)
    }
}
