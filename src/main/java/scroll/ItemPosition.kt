package scroll

import androidx.recyclerview.widget.RecyclerView

/**
 * The adapter position of the list's first laid-out child, 0 when it shows none (written here:
 * QuranPagesFragment's last fallback when it looks for the current page, and the tree declared it nowhere).
 */
fun RecyclerView.findItemPosition(): Int {
    val child = getChildAt(0) ?: return 0
    return getChildAdapterPosition(child).takeIf { it != RecyclerView.NO_POSITION } ?: 0
}
