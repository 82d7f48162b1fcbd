package strings

/** Upper case in the root-neutral US locale (media3 Util.toUpperInvariant) under the name B_2 kind 24 uses for country codes. */
object CursorUtil {
    @JvmStatic
    fun normalize(text: String): String = text.uppercase(java.util.Locale.US)
}
