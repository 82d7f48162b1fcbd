/*
 * Compose ui-unit's non-linear font scaling tables (FontScaleConverterFactory) under the name
 * app/compose/util/ComposeHelpers.kt uses: the table set, and the converter for a font scale (null when the scale is
 * linear), whose toPx/fromPx are convertSpToDp/convertDpToSp.
 */
package app.fontscale

import androidx.compose.ui.unit.fontscaling.FontScaleConverter
import androidx.compose.ui.unit.fontscaling.FontScaleConverterFactory

class ScaleConverter(private val converter: FontScaleConverter) {
    fun toPx(sp: Float): Float = converter.convertSpToDp(sp)
    fun fromPx(dp: Float): Float = converter.convertDpToSp(dp)
}

object FontScaleTable {
    @JvmStatic
    val table: Any get() = FontScaleConverterFactory.sLookupTables

    @JvmStatic
    fun lookup(fontScale: Float): ScaleConverter? = FontScaleConverterFactory.forScale(fontScale)?.let { ScaleConverter(it) }
}
