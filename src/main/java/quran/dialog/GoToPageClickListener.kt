/*
 * Handles both go-to-page buttons by buttonId: 0 only dismisses, any other id also opens the typed
 * page.
 */
package quran.dialog

import android.view.View
import com.caltavik.quran.ui.dialog.QuranGoToPageDialog
import com.caltavik.quran.ui.screen.reading.MainQuranReadingActivity as QuranNavigation

/**
 * Click listener for Go To Page dialog buttons.
 */
class GoToPageClickListener(
    private val dialog: QuranGoToPageDialog,
    private val buttonId: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (buttonId) {
            0 -> {
                // Cancel button
                dialog.dismiss()
            }
            else -> {
                // Go button
                dialog.dismiss()
                
                val pageNum = (
                    dialog.binding.searchInput.text.toString()
                ).toIntOrNull()
                
                // Non-numeric text gives null and opens nothing; values above 604 are ignored,
                // while 0 or negatives pass and coerceIn raises them, so -5 opens page 1.
                if (pageNum != null && pageNum <= 604) {
                    QuranNavigation.openPage(
                        dialog.requireContext(),
                        pageNum.coerceIn(1, 604),
                        "direct_page"
                    )
                }
            }
        }
    }
}
