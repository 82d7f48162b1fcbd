/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. media3: builds the format and hands it to the track output.
 */
package writers

import androidx.media3.common.Format
import androidx.media3.extractor.TrackOutput

object FormatWriter { @JvmStatic fun write(builder: Format.Builder, output: Any?) { (output as? TrackOutput)?.format(builder.build()) } }
