package scrolling

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapter.GeneralListAdapter
import posts.items.PostListItem

/**
 * Reports the posts of a feed list that the user has seen (written here: HomeFragment names it and nothing
 * declared it). HomeFragment attaches childAttachStateListener and scrollListener to its RecyclerView and sets
 * callback (HomeActionHandler kind 0, which records the post's uid as seen). A post row counts as seen when it is
 * wholly on screen once a scroll settles, or when it is attached while the list is at rest; each post is reported
 * once per tracker.
 */
class ScrollItemTracker(private val recyclerView: RecyclerView) {
    var callback: ((Any?) -> Any)? = null

    private val reported = HashSet<String>()

    val childAttachStateListener = object : RecyclerView.OnChildAttachStateChangeListener {
        override fun onChildViewAttachedToWindow(view: View) {
            if (recyclerView.scrollState == RecyclerView.SCROLL_STATE_IDLE) view.post { report(view) }
        }

        override fun onChildViewDetachedFromWindow(view: View) {}
    }

    val scrollListener = object : RecyclerView.OnScrollListener() {
        override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
            if (newState != RecyclerView.SCROLL_STATE_IDLE) return
            for (i in 0 until recyclerView.childCount) report(recyclerView.getChildAt(i))
        }
    }

    private fun report(view: View) {
        val position = recyclerView.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        val item = (recyclerView.adapter as? GeneralListAdapter)?.getItem(position) as? PostListItem ?: return
        val fullyShown = view.top >= 0 && view.bottom <= recyclerView.height
        if (fullyShown && reported.add(item.post.uid)) callback?.invoke(item.post)
    }
}
