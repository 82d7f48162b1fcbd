/*
 * Stand-in for the multi-role class that app/launch/OverlayLauncher.kt names app.util.DebugLogger: kind 2 forwards
 * to ZXing's Data Matrix writer.
 */
package app.util

import com.google.zxing.Writer
import com.google.zxing.datamatrix.DataMatrixWriter

class DebugLogger(kind: Int) : Writer by when (kind) {
    2 -> DataMatrixWriter()
    else -> throw IllegalArgumentException("No Data Matrix writer of kind $kind")
}
