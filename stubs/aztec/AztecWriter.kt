/*
 * Stand-in for the multi-role class that app/launch/OverlayLauncher.kt names aztec.AztecWriter: kind 28 forwards to
 * ZXing's Aztec writer.
 */
package aztec

import com.google.zxing.Writer

class AztecWriter(kind: Int) : Writer by when (kind) {
    28 -> com.google.zxing.aztec.AztecWriter()
    else -> throw IllegalArgumentException("No Aztec writer of kind $kind")
}
