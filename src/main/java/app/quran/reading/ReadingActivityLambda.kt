/*
 * A zero-argument function whose kind selects one activity-bound task. Kind 0 shows the settings
 * tooltip, kind 1 inflates the main binding, and kinds 2 to 4 read intent extras for the page, the
 * opening source and the sura entity. Any other kind reads the highlight details. The result is
 * typed Any?, so each caller must cast it to the type its kind produces.
 */
package app.quran.reading

import android.os.Build
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import app.core2.TooltipConfig
import app.core2.TooltipController
import app.databinding6.MainActivityBinding
import com.caltavik.quran.R
import com.caltavik.quran.data.model.entity.SuraEntity
import com.caltavik.quran.data.model.other.HighlightAyahDetails
import com.caltavik.quran.ui.screen.reading.MainQuranReadingActivity
import com.caltavik.quran.ui.screen.reading.content

class ReadingActivityLambda(
        private val activity: MainQuranReadingActivity,
        private val kind: Int
) : kotlin.jvm.functions.Function0<Any?> {
    override fun invoke(): Any? {
        return when (kind) {
            0 -> {
                val anchor =
                    activity.binding.content.findViewById<View>(R.id.toolbar_mode_selection_button)
                // If the toolbar button is not in the content layout, no tooltip is shown and Unit
                // is still returned.
                if (anchor != null) {
                    // The controller is built once and kept on the activity, so later calls reuse
                    // it and only call show again.
                    if (activity.tooltipController == null) {
                        val controller = TooltipController(
                            activity,
                            "TOOLTIP_IS_QURAN_SETTINGS_SEEN",
                            activity.quranSettingsManager.sharedPreferences.get(),
                        )
                        val config = TooltipConfig(2, false)
                        config.first = anchor
                        // The tooltip text is the localized settings label preceded by three line
                        // breaks.
                        config.second = "\n\n\n" + activity.getString(R.string.quran_settings)
                        controller.addTooltip(config)
                        activity.tooltipController = controller
                    }
                    activity.tooltipController?.show()
                }
                Unit
            }
            // Inflated with no parent and without attaching, so the caller must place the root
            // view itself.
            1 -> DataBindingUtil.inflate<MainActivityBinding>(LayoutInflater.from(activity), R.layout.activity_main, null, false)
            // A missing page extra yields 1.
            2 -> activity.intent.getIntExtra("EXTRA_PAGE", 1)
            // The non-null assertion throws if the intent lacks this extra.
            3 -> activity.intent.getStringExtra("EXTRA_OPEN_SURA_FROM")!!
            4 -> {
                var suraEntity: SuraEntity? = null
                val intent = activity.intent
                // The extra must be both present on the intent and found in its extras bundle;
                // otherwise null is returned.
                if (intent.hasExtra("EXTRA_SURAH_ENTITY")) {
                    val extras = intent.extras
                    if (extras != null && extras.containsKey("EXTRA_SURAH_ENTITY")) {
                        // API 33 and later use the typed lookup; older versions use the untyped
                        // call with a safe cast, so a value of another type gives null instead of
                        // throwing.
                        suraEntity = if (Build.VERSION.SDK_INT >= 33) {
                            extras.getParcelable("EXTRA_SURAH_ENTITY", SuraEntity::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            extras.getParcelable<Parcelable>("EXTRA_SURAH_ENTITY") as? SuraEntity
                        }
                    }
                }
                suraEntity
            }
            else -> {
                // This branch serves kind 5 and every other unmatched kind, following the same
                // lookup pattern as kind 4.
                var highlightDetails: HighlightAyahDetails? = null
                val intent = activity.intent
                if (intent.hasExtra("EXTRA_HIGHLIGHT_AYAH_DETAILS")) {
                    val extras = intent.extras
                    if (extras != null && extras.containsKey("EXTRA_HIGHLIGHT_AYAH_DETAILS")) {
                        highlightDetails = if (Build.VERSION.SDK_INT >= 33) {
                            extras.getParcelable("EXTRA_HIGHLIGHT_AYAH_DETAILS", HighlightAyahDetails::class.java)
                        } else {
                            @Suppress("DEPRECATION")
                            extras.getParcelable<Parcelable>("EXTRA_HIGHLIGHT_AYAH_DETAILS") as? HighlightAyahDetails
                        }
                    }
                }
                highlightDetails
            }
        }
    }
}
