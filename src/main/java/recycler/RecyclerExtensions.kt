package recycler

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.recycler.ListDefaults

// RecyclerView helpers of the Quran reader's lists (written here: QuranPagesFragment and
// SurahTranslationFragment import them from this package and the tree declared none).

/** A screen's main list set up as ListDefaults does: a vertical LinearLayoutManager. */
fun RecyclerView.applyListDefaults() = ListDefaults.applyDefaults(this)

/** Pages scrolled top to bottom. */
fun RecyclerView.vertical() {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
}

/** Pages laid out side by side. */
fun RecyclerView.horizontal() {
    layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
}

/** The first visible item's adapter position, or NO_POSITION without a linear layout or visible item. */
fun RecyclerView.findVisibleItemPosition(): Int =
    (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION

/** The adapter position of the item under the list's centre, or NO_POSITION when no child is there. */
fun RecyclerView.findCenterPosition(): Int {
    val child = findChildViewUnder(width / 2f, height / 2f) ?: return RecyclerView.NO_POSITION
    return getChildAdapterPosition(child)
}

/**
 * The search results' list (QuranSearchFragment). The tree gives no span count and every row (section titles,
 * suras, ayas) spans the full width, so it is set up as one column, as applyListDefaults.
 */
fun RecyclerView.applyGridDefaults() = ListDefaults.applyDefaults(this)
