package com.caltavik.quran.ui.screen.reading.book

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.LayoutRes
import androidx.recyclerview.widget.RecyclerView
import com.caltavik.generaladapter.ViewHolderRegistry

// The item decorations QuranPagesFragment lists for its pages list (written here: the tree declared none).
// Sizes are in dp, turned into pixels with the list's display density.

private fun RecyclerView.dp(value: Int): Int = (value * resources.displayMetrics.density).toInt()

/** A hairline under each row but the last, between a page and its translation. */
class TranslationSeparator : RecyclerView.ItemDecoration() {
    private val paint = Paint().apply { color = 0x1F000000; strokeWidth = 1f }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount - 1) {
            val child = parent.getChildAt(i)
            c.drawLine(child.left.toFloat(), child.bottom.toFloat(), child.right.toFloat(), child.bottom.toFloat(), paint)
        }
    }
}

/** Side spacing for the rows side by side in horizontal mode, except rows of [skippedLayout]. */
class HorizontalSeparator(@LayoutRes private val skippedLayout: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val holder = parent.getChildViewHolder(view) ?: return
        if (ViewHolderRegistry.contracts.get(holder.itemViewType)?.layoutResId == skippedLayout) return
        outRect.left = parent.dp(4)
        outRect.right = parent.dp(4)
    }
}

/** Space between mushaf pages in vertical mode. */
class NormalPageVerticalDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = parent.dp(8)
    }
}

/** Space above each sura's header in vertical mode. */
class SuraPageVerticalDecoration : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        if (parent.getChildAdapterPosition(view) > 0) outRect.top = parent.dp(16)
    }
}
