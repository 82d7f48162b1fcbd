package utils

/** Starts the SQL text of a Room relation query (PrefetchLoader, SuraJuzLoader2, SurahFavoriteLoader). */
object FormatUtils {
    @JvmStatic
    fun newBuilder(prefix: String): StringBuilder = StringBuilder(prefix)
}
