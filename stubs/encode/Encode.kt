/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. Glide's encoder options, encode strategy and resource encoder.
 */
package encode

import java.io.File

class EncodeOptions

enum class WriteStrategy { SOURCE, TRANSFORMED, NONE }

interface ResourceWriter {
    fun saveBitmap(drawable: Any?, path: File, options: EncodeOptions): Boolean
    fun getTransformMode(options: EncodeOptions): WriteStrategy
}
