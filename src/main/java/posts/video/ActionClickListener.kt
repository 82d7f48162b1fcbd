/*
 * Routes a click to the holder by actionId: 0 favorites, 1 shares, and any other value opens the
 * more menu.
 */
package posts.video

import android.view.View

class ActionClickListener(
    private val viewHolder: PostViewHolder,
    private val actionId: Int
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        when (actionId) {
            0 -> {
                viewHolder.onFavoriteClicked()
            }

            1 -> {
                viewHolder.onShareClicked()
            }

            else -> {
                viewHolder.onMoreClicked()
            }
        }
    }
}
