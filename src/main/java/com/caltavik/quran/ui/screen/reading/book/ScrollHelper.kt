package com.caltavik.quran.ui.screen.reading.book

import app.databinding6.SimpleListBindingImpl
import app.settings2.QuranSettings
import com.caltavik.sharedui.views.other.ConcatenatedAdapter
import reading.ReadingViewModel
import recycler.findVisibleItemPosition

/**
 * Moves the Quran pages list (written here: QuranPagesFragment builds it and the tree declared it nowhere).
 * Swipes move by a few items with a smooth scroll; the reader's position requests jump when far away.
 */
class ScrollHelper(
    private val binding: () -> SimpleListBindingImpl,
    private val adapter: ConcatenatedAdapter,
    private val readingViewModel: () -> ReadingViewModel,
    private val quranSettings: () -> QuranSettings
) {
    private fun current(): Int = binding().recyclerView.findVisibleItemPosition().coerceAtLeast(0)

    private fun clamp(position: Int): Int = position.coerceIn(0, (adapter.itemCount - 1).coerceAtLeast(0))

    fun smoothScrollNext(count: Int) = binding().recyclerView.smoothScrollToPosition(clamp(current() + count))

    fun smoothScrollPrevious(count: Int) = binding().recyclerView.smoothScrollToPosition(clamp(current() - count))

    /** Scrolls smoothly when [position] is at most [smoothRange] items away, else jumps there. */
    fun scroll(position: Int, smoothRange: Int) {
        val target = clamp(position)
        if (Math.abs(target - current()) <= smoothRange) {
            binding().recyclerView.smoothScrollToPosition(target)
        } else {
            binding().recyclerView.scrollToPosition(target)
        }
    }
}
