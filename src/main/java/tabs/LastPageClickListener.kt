package tabs

import android.view.View
import com.caltavik.quran.data.model.relations.PageDetails
import com.caltavik.quran.ui.screen.landing.QuranLandingFragment
import navigation.ReadingRedirect

/**
 * Click on the landing screen's continue-reading card (written here: QuranLandingFragment sets
 * it and the tree declared none): opens the reader on the last page read.
 */
class LastPageClickListener(
    private val fragment: QuranLandingFragment,
    private val pageDetails: PageDetails,
    private val page: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        ReadingRedirect.openPage(fragment.requireContext(), page, "continue_reading")
    }
}
