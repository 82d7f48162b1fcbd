package A0

/** Stand-in for a map helper (minified name): D(key, value) = hashMapOf(key to value). */
object f_2 {
    @JvmStatic fun D(key: String, value: String): HashMap<String, String> = hashMapOf(key to value)
}
