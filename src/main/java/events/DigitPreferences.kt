package events

import app.events.LocaleUtils

/**
 * Whether numbers are shown in Arabic-Indic digits (ViewHelpers.toLocalizedDigits): they are when
 * the app shows Arabic.
 */
object DigitPreferences {
    @JvmStatic
    fun useArabicDigits(): Boolean = LocaleUtils.isArabic()
}
