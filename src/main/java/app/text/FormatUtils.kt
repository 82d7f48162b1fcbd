package app.text

/** Starts the SQL text of a Room relation query (RelationLoader, SuraJuzLoader). */
object FormatUtils {
    @JvmStatic
    fun startQuery(prefix: String): StringBuilder = StringBuilder(prefix)
}
