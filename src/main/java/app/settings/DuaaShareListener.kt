/*
 * Handles the dialog's two buttons. The close mode dismisses the fragment. The share mode builds
 * plain text from a header, up to three optional sections chosen by stored preferences, and a
 * fixed footer, then sends it through an ACTION_SEND chooser. Everything it uses is taken from the
 * fragment it holds.
 */
package app.settings

import android.content.Intent
import android.view.View

/**
 * Mode 0 closes the dialog; any other mode shares the selected parts of the duaa.
 */
class DuaaShareListener(
    val fragment: DuaaSettingsFragment,
    val mode: Int,
) : View.OnClickListener {
    override fun onClick(v: View?) {
        if (mode == 0) {
            fragment.dismiss()
        } else {
            with(fragment) {
                // If no switch is on, Arabic is turned on. Setting isChecked fires that switch's
                // change listener just as a tap would, and this happens before the preferences are
                // read below.
                if (!binding.includeArabic.isChecked &&
                    !binding.includeTranslation.isChecked &&
                    !binding.includeTransliteration.isChecked
                ) {
                    binding.includeArabic.isChecked = true
                }
                val duaaDetails = duaaDetails.value
                // Header example: title "Morning" and subtitle "Adhkar" give "--> Morning | Adhkar
                // <--\n".
                var text =
                    StringBuilder()
                        .append("--> ")
                        .append(duaaDetails.header.title)
                        .append(" | ")
                        .append(duaaDetails.header.subtitle)
                        .append(" <--")
                        .append("\n")
                        .toString()
                // Sections are chosen from the preferences, not from the switch states, and are
                // always appended in the order Arabic, translation, transliteration.
                val useBasicList =
                    duaaSettingsManager.sharedPreferences
                        .get()
                        .getBoolean("DUAA_SHARE_INCLUDE_ARABIC", true)
                if (useBasicList) {
                    val duaaContent = duaaDetails.duaa
                    // Example: title "Arabic", text "X" and reference "R" add "\n-> Arabic\nX\n::
                    // R\n". A null or empty title or reference only adds "\n".
                    text += DuaaSettingsFragment.formatSection(duaaContent.title) +
                        duaaContent.text +
                        formatReference(duaaContent.reference)
                }
                val useSwitchList =
                    duaaSettingsManager.sharedPreferences
                        .get()
                        .getBoolean("DUAA_SHARE_INCLUDE_TRANSLATION", false)
                if (useSwitchList) {
                    val duaaContent = duaaDetails.translation
                    text += DuaaSettingsFragment.formatSection(duaaContent.title) +
                        duaaContent.text +
                        formatReference(duaaContent.reference)
                }
                val useListDetailPane =
                    duaaSettingsManager.sharedPreferences
                        .get()
                        .getBoolean("DUAA_SHARE_INCLUDE_TRANSLITERATION", false)
                if (useListDetailPane) {
                    val duaaContent = duaaDetails.transliteration
                    // Unlike the other two sections, transliteration has no reference line.
                    text += DuaaSettingsFragment.formatSection(duaaContent.title) + duaaContent.text
                }

                // Two line breaks separate the sections from the fixed attribution line and link.
                text += "\n\n"

                text += "تم المشاركة من خلال تطبيق يوم المسلم"
                text += "\n"
                text += "https://share.example/app"

                // The context is null once the fragment is detached, and then the chooser is
                // simply not started.
                val context = context
                if (text.isNotBlank()) {
                    val share = Intent()
                    share.action = Intent.ACTION_SEND
                    share.putExtra(Intent.EXTRA_TEXT, text)
                    share.type = "text/plain"

                    // The chooser lets the user pick the target app each time instead of using a
                    // default.
                    context?.startActivity(Intent.createChooser(share, "Share link using"))
                }
            }
        }
    }

    // Optional reference line, always followed by a line break.
    private fun formatReference(reference: String?): String =
        (reference?.takeIf { it.isNotEmpty() }?.let { "\n:: $it" } ?: "") + "\n"
}
