package app.events

import android.text.TextUtils
import android.view.View
import java.util.Locale

/**
 * Locale helper read by entities and screens to pick the Arabic or the English text of a row.
 * LocaleManager.wrapContext sets the process default locale to the app language the user saved
 * (PREFERENCE_KEY_APP_LANGUAGE), so the default locale tells which language the app shows.
 * Only the members the database entities use are here (isArabic, languages).
 */
object LocaleUtils {
    /** Language codes the app offers, as in LocaleManager.SUPPORTED_LANGUAGES. */
    @JvmField
    val languages: List<String> = listOf("ar", "en", "tr", "de", "fr", "es", "in", "ur")

    /** True when the app shows Arabic. */
    @JvmStatic
    fun isArabic(): Boolean = Locale.getDefault().language == "ar"

    /** Language code of the app's current locale (e.g. "ar", "en"); popup rows bind it. */
    @JvmStatic
    fun currentLanguage(): String = Locale.getDefault().language

    /** True when the app's language is written right to left (Arabic, Urdu). */
    @JvmStatic
    fun isRtl(): Boolean =
        TextUtils.getLayoutDirectionFromLocale(Locale.getDefault()) == View.LAYOUT_DIRECTION_RTL

    /** Transliteration (Arabic in Latin letters) is offered to readers of non-Arabic languages. */
    @JvmStatic
    fun supportsTransliteration(): Boolean = !isArabic()
}
