/*
 * Reads one value for the pages screen, chosen by kind: 0 gives the page number, 1 the opened-from
 * string, 2 optional highlight details, 3 a new concatenated adapter wired to the swipe listener,
 * and any other kind the parent fragment as a navigator, or null.
 */
package app.reading.pages

import android.os.Build
import android.os.Parcelable
import com.caltavik.quran.data.model.other.HighlightAyahDetails
import com.caltavik.quran.ui.screen.reading.book.QuranPagesFragment
import com.caltavik.sharedui.views.other.ConcatenatedAdapter
import screen.FragmentNavigator as DialogHost

class PageArgumentProvider(private val fragment: QuranPagesFragment, private val kind: Int) : () -> Any? {
    @Override
    override fun invoke(): Any? {
        // Kinds 0 to 2 call requireArguments, which throws when the fragment has no argument
        // bundle; a missing EXTRA_PAGE reads as 0.
        when (kind) {
            0 -> return fragment.requireArguments().getInt("EXTRA_PAGE")
            // The !! throws when EXTRA_OPEN_SURA_FROM is absent or null.
            1 -> return fragment.requireArguments().getString("EXTRA_OPEN_SURA_FROM")!!
            2 -> return fragment.requireArguments().let { args ->
                if (args.containsKey("EXTRA_HIGHLIGHT_AYAH_DETAILS")) {
                    // API 33 and up use the typed lookup; older releases use the untyped one,
                    // where as? turns a value of another type into null.
                    if (Build.VERSION.SDK_INT >= 33) {
                        args.getParcelable(
                            "EXTRA_HIGHLIGHT_AYAH_DETAILS",
                            HighlightAyahDetails::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        args.getParcelable<Parcelable>("EXTRA_HIGHLIGHT_AYAH_DETAILS") as? HighlightAyahDetails
                    }
                } else null
            }

            3 -> return ConcatenatedAdapter(
                fragment.requireContext(),
                fragment.pageSwipeListener,
            )

            else -> return fragment.parentFragment as? DialogHost
        }
    }
}
