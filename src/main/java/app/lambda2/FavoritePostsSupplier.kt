/*
 * Produces one of two results for a FavoritePostsFragment, chosen by id. Id 0 sets the alert
 * view's type from whether the adapter is empty and returns Unit. Any other id returns a new
 * ConcatenatedAdapter wired to the fragment's postActionCallback.
 */
package app.lambda2

import app.ui.listener.ItemClickListener
import com.caltavik.posts.ui.screen.FavoritePostsFragment
import com.caltavik.sharedui.views.other.ConcatenatedAdapter

/**
 * Favorite-posts callback whose behaviour is selected by [id].
 */
internal class FavoritePostsSupplier(
    private val fragment: FavoritePostsFragment,
    private val id: Int,
) : () -> Any {
    override fun invoke(): Any {
        with(fragment) {
            return when (id) {
                0 -> {
                    // Type 8 is the value ViewActionHandler id 0 treats as a request to go back. A
                    // non-empty list gets type 0.
                    if (adapter.getItems().isEmpty()) {
                        binding.alertView.setType(8, true)
                    } else binding.alertView.setType(0, true)
                    Unit
                }
                else -> {
                    val context = requireContext()
                    ConcatenatedAdapter(
                        context, *arrayOf<ItemClickListener>(postActionCallback),
                    )
                }
            }
        }
    }
}
