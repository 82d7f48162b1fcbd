package decoder

import android.graphics.ImageDecoder
import options.DecodeOptions

/** Stand-in for Glide's header listener: asks the decoder for the target size when one is given. */
class HeaderDecodedListener(private val width: Int, private val height: Int, private val options: DecodeOptions) :
    ImageDecoder.OnHeaderDecodedListener {
    override fun onHeaderDecoded(decoder: ImageDecoder, info: ImageDecoder.ImageInfo, source: ImageDecoder.Source) {
        if (width > 0 && height > 0) decoder.setTargetSize(width, height)
    }
}
