/*
 * Stand-ins for the multi-role writer classes that app/launch/OverlayLauncher.kt names under these readable names,
 * each kind forwarding to ZXing's writer for it: UpcEanWriter 0 EAN-13, 1 EAN-8, 2 UPC-E; LinearWriter 0 ITF,
 * 1 Code 128, 2 Code 39, 3 Code 93; CodabarWriter is ZXing's Codabar writer.
 */
package linearcode

import com.google.zxing.Writer
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.Code39Writer
import com.google.zxing.oned.Code93Writer
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.oned.EAN8Writer
import com.google.zxing.oned.ITFWriter
import com.google.zxing.oned.UPCEWriter

typealias CodabarWriter = com.google.zxing.oned.CodaBarWriter

class UpcEanWriter(kind: Int) : Writer by when (kind) {
    0 -> EAN13Writer()
    1 -> EAN8Writer()
    2 -> UPCEWriter()
    else -> throw IllegalArgumentException("No UPC/EAN writer of kind $kind")
}

class LinearWriter(kind: Int) : Writer by when (kind) {
    0 -> ITFWriter()
    1 -> Code128Writer()
    2 -> Code39Writer()
    3 -> Code93Writer()
    else -> throw IllegalArgumentException("No linear writer of kind $kind")
}
