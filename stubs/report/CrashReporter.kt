package report

/** Stand-in for the UXCam error-map helper of B_2 kind 28: puts the site and the exception's reason. */
object CrashReporter {
    @JvmStatic
    fun putError(map: MutableMap<String, String>, siteKey: String, site: String, error: Throwable, reasonKey: String) {
        map[siteKey] = site
        map[reasonKey] = error.message ?: error.toString()
    }
}
