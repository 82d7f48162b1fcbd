/*
 * Stand-ins for Compose text's platform locale pieces that app/launch/OverlayLauncher.kt reaches under these
 * readable names. Compose keeps its PlatformLocaleDelegate interface and its Locale(java.util.Locale) constructor
 * internal, so LocaleDelegate has that interface's members (current as getCurrent) and PlatformLocale builds the
 * Compose Locale through its public language-tag constructor; LocaleList is Compose's own.
 */
package textlocale

typealias LocaleList = androidx.compose.ui.text.intl.LocaleList

interface LocaleDelegate {
    fun getCurrent(): LocaleList
    fun parseLanguageTag(languageTag: String): java.util.Locale
}

fun PlatformLocale(platformLocale: java.util.Locale): androidx.compose.ui.text.intl.Locale =
    androidx.compose.ui.text.intl.Locale(platformLocale.toLanguageTag())
