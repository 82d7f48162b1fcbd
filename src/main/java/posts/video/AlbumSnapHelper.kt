package posts.video

import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView

/**
 * The album's horizontal paging (written here: PostAlbumViewHolder attaches it and the tree declared it nowhere):
 * a PagerSnapHelper on the album's list that snaps one image at a time and, once a swipe settles, shows the
 * snapped image's position on the holder (showPosition). kind is the holder's tag for it (0).
 */
class AlbumSnapHelper(private val holder: PostAlbumViewHolder, private val kind: Int) : PagerSnapHelper() {

    fun attach(recyclerView: RecyclerView) {
        attachToRecyclerView(recyclerView)
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val layoutManager = recyclerView.layoutManager ?: return
                val snapped = findSnapView(layoutManager) ?: return
                val position = layoutManager.getPosition(snapped)
                if (position != RecyclerView.NO_POSITION) holder.showPosition(position)
            }
        })
    }
}
