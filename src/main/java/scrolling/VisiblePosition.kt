package scrolling

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * The first visible item's adapter position, NO_POSITION without a linear layout or visible item (written
 * here: SurahTranslationFragment's fallback for the current aya, and the tree declared it nowhere).
 */
fun RecyclerView.findFirstVisiblePosition(): Int =
    (layoutManager as? LinearLayoutManager)?.findFirstVisibleItemPosition() ?: RecyclerView.NO_POSITION
