/*
 * Stand-in for the multi-role class that app/launch/OverlayLauncher.kt names matrixcode.MatrixCodeWriter: kind 14
 * forwards to ZXing's QR code writer, kind 9 to its PDF417 writer.
 */
package matrixcode

import com.google.zxing.Writer
import com.google.zxing.pdf417.PDF417Writer
import com.google.zxing.qrcode.QRCodeWriter

class MatrixCodeWriter(kind: Int) : Writer by when (kind) {
    14 -> QRCodeWriter()
    9 -> PDF417Writer()
    else -> throw IllegalArgumentException("No matrix code writer of kind $kind")
}
