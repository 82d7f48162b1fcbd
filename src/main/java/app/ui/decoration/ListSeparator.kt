package app.ui.decoration

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider between the rows of a vertical list (written here: ItemGroupViewHolder imports it and
 * the tree declared none). Each row gets a 1 dp line under it plus itemSpacingRequired px of
 * space; the line stops spaceEnd px before the list's end edge (left in right-to-left layouts);
 * the last row gets neither line nor space unless drawLastSpace is true. color is the line's
 * colour; callers may tint drawable directly.
 */
class ListSeparator(context: Context) : RecyclerView.ItemDecoration() {

    var itemSpacingRequired: Int = 0
    var spaceEnd: Int = 0
    var drawLastSpace: Boolean = true
    var color: Int = Color.LTGRAY

    private val lineHeight = Math.max(1, (context.resources.displayMetrics.density + 0.5f).toInt())

    val drawable: GradientDrawable = GradientDrawable().apply {
        shape = GradientDrawable.RECTANGLE
        setColor(color)
        setSize(0, lineHeight)
    }

    private fun hasSeparator(view: View, parent: RecyclerView): Boolean {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return false
        val count = parent.adapter?.itemCount ?: 0
        return drawLastSpace || position < count - 1
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, if (hasSeparator(view, parent)) lineHeight + itemSpacingRequired else 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val rtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        val left = parent.paddingLeft + if (rtl) spaceEnd else 0
        val right = parent.width - parent.paddingRight - if (rtl) 0 else spaceEnd
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (!hasSeparator(child, parent)) continue
            val top = child.bottom + child.translationY.toInt() +
                (child.layoutParams as RecyclerView.LayoutParams).bottomMargin
            drawable.setBounds(left, top, right, top + lineHeight)
            drawable.draw(canvas)
        }
    }
}
