/*
 * The minified holder of Compose's text-unit types that app/util5/ByteUtils.packFloatBits reads (only so that the
 * holder class is initialised): b is TextUnit's companion, whose Sp unit type (1 shl 32) the packed values carry.
 */
package Z0

import androidx.compose.ui.unit.TextUnit

object o_2 {
    @JvmField val b: TextUnit.Companion = TextUnit
}
