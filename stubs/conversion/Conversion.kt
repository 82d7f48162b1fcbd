package conversion

/** Stand-in for an SDK source model and its converter (kind 23 of the app's dispatcher). */
open class SourceModel

object Converters {
    @JvmStatic
    fun convert(source: SourceModel?): Any? = source
}
