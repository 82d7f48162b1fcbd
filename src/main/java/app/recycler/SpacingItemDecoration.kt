/*
 * Gives each RecyclerView item fixed margins specified in dp and converted once to pixels with the
 * system display density. Left and right are swapped when the default locale lays out right to
 * left.
 */
package app.recycler

import android.content.res.Resources
import android.graphics.Rect
import android.text.TextUtils
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import java.util.Locale

class SpacingItemDecoration(
    left: Int = 0,
    right: Int = 0,
    top: Int = 0,
    bottom: Int = 0
) : RecyclerView.ItemDecoration() {
    
    private val left: Int = dpToPx(left)
    private val right: Int = dpToPx(right)
    private val top: Int = dpToPx(top)
    private val bottom: Int = dpToPx(bottom)

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        super.getItemOffsets(outRect, view, parent, state)
        
        // Views with no adapter position, such as -1 during removal, keep whatever offsets super
        // set.
        if (parent.getChildAdapterPosition(view) < 0) {
            return
        }

        // Direction comes from the default locale, not from the RecyclerView's own layout
        // direction.
        val direction = TextUtils.getLayoutDirectionFromLocale(Locale.getDefault())
        if (direction == View.LAYOUT_DIRECTION_LTR) {
            outRect.set(left, top, right, bottom)
        } else {
            outRect.set(right, top, left, bottom)
        }
    }

    companion object {
        private fun dpToPx(dp: Int): Int {
            val metrics = Resources.getSystem().displayMetrics
            // The result is truncated, e.g. 5 dp at density 2.75 gives 13.75, which becomes 13 px.
            return (dp * metrics.density).toInt()
        }
    }
}
