/*
 * Base holder for post rows. It binds a Post to the shared layout, wires the heart and the two
 * more icons to actions, and reports the bound post as its viewed item. A favorite tap checks
 * connectivity first. Online, it updates the item, launches FavoriteToggleContinuation in the
 * presenter's lifecycle scope and animates the heart; offline, it shows an error snackbar. Results
 * that did not come from the user arrive through onFavoriteChangedResult. Subclasses override open
 * hooks such as onShareClicked, and a list item must be bound before clicks reach these handlers.
 */
package posts.video

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.ScaleAnimation
import app.animations.clicks
import app.platform.MultiPurposeHelper
import app.ui.databinding.PostBinding
import app.ui.listeners.ActionCallbackBase
import app.ui.listeners.FavoriteChangeListener
import app.ui.listeners.FavoriteToggleContinuation
import app.ui.listeners.PostActionPresenter
import com.caltavik.domain.model.post.Post
import com.caltavik.domain.model.post.PostTheme
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import com.caltavik.posts.R
import kotlinx.coroutines.launch
import app.ui.listener.ListClickHandler
import lifecycle.LifecycleScopes
import com.caltavik.generaladapter.items.ListItem
import popup.PopupMenuWrapper
import app.lambda2.MultiTypeDispatcher
import postitems.PostListItem
import format.DurationFormatter as Settings4
import viewtracking.ViewedItemProvider
import java.util.Locale

abstract class PostViewHolder( private val binding: PostBinding,
   val callbacks: ActionCallbackBase?): ListItemViewHolder<PostListItem>(binding, callbacks), ViewedItemProvider,
    FavoriteChangeListener {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    open fun getItemUniqueIdentifier(): String = listItem.itemUniqueIdentifier()
    init {
        binding.header.apply {//set up click listeners

            // The heart sends action 0 (favorite), the header more icon action 1 (share) and the
            // footer more icon action 2 (popup menu), following ActionClickListener's mapping.
            ivHeart.clicks(action = ActionClickListener(this@PostViewHolder, DEFAULT_VALUE))
            moreIcon.clicks(action = ActionClickListener(this@PostViewHolder, DEFAULT_VALUE+1))
            binding.footer.moreIcon.clicks(action = ActionClickListener(this@PostViewHolder, DEFAULT_VALUE+2))
        }
    }

    override fun onBind(listItem: PostListItem) {
        with(listItem){
            binding.post = post
            // a fallback theme is built for posts without one but not applied
            if (post.postTheme == null) {
                PostTheme(color = "#FDC358")
            }
            // A null isFavorite leaves the heart inactive.
            binding.header.ivHeart.isActivated = post.isFavorite ?: false
        }

    }

    override fun onViewFocused(isFocused: Boolean) {
    }

    override fun onFavoriteChangedResult(fromUser: Boolean, favorite: Boolean) {
        // User taps already set isFavorite and animated in onFavoriteClicked, so only outside
        // results are applied here.
        if (!fromUser) {
            listItem.apply {
                post.isFavorite = favorite
                animateFavorite(favorite)
            }
        }
    }

    open fun onFavoriteClicked(forceValue: Boolean? = null) { //force will force the listview to set the value
        // Without a forced value the state flips, and null counts as unfavorited: null or false
        // gives true, while true gives false.
        val isFavorite = forceValue ?:( listItem.post.isFavorite?.not() ?: true)
        // E.g. forcing true on a post that is already favorited does nothing, not even the network
        // check.
        if (isFavorite != listItem.post.isFavorite) {// ensure you don't re-set a post to same value
                // online means an active network with cellular or Wi-Fi transport
                val context = context
                // A missing context counts as offline.
                val isInternetAvailable = if (context != null) {
                    val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    val activeNetwork = manager.activeNetwork
                    if (activeNetwork != null) {
                        val networkCapabilities = manager.getNetworkCapabilities(activeNetwork)
                        // A network with only other transports, such as Ethernet, counts as
                        // offline here.
                        networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) == true ||
                            networkCapabilities?.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) == true
                    } else {
                        false
                    }
                } else {
                    false
                }
                if (isInternetAvailable) {
                    // The local value changes before the remote toggle runs, so the row shows the
                    // new state at once.
                    listItem.post.isFavorite = isFavorite //register in listview
                    callbacks?.let { actionCallbacks -> //register in online db
                        val post = listItem.post
                        // Callbacks must be a PostActionPresenter; any other ActionCallbackBase
                        // makes this cast throw ClassCastException.
                        val presenter = actionCallbacks as PostActionPresenter
                        LifecycleScopes.scopeOf(presenter.scopeOwner).launch(block = FavoriteToggleContinuation(presenter, post, isFavorite, this, null))
                    }
                    animateFavorite(isFavorite)
                } else {
                    // Offline taps change nothing, and without an Activity context not even the
                    // snackbar appears.
                    val activity = this.context as? Activity
                    if (activity != null) {
                        MultiPurposeHelper(activity).apply {
                            showErrorSnackbar(LazyValueFactory(0))
                        }
                    }
                }
        }
    }


    override fun onItemClicked(view: View, listItem: ListItem, position: Int) {
        // Item clicks go to ListClickHandler with the view and the item; position is not used.
        ListClickHandler.handleClick(view, listItem)
    }


        open fun onMoreClicked(){
        showPopup()
    }


    open fun showPopup() {

        // The popup anchors to the footer more icon, and MultiTypeDispatcher with id 1 takes its
        // item clicks.
        val popup = PopupMenuWrapper(context, binding.footer.moreIcon)
        popup.inflateMenu(R.menu.menu_posts)
        popup.menuItemClickListener = MultiTypeDispatcher(this, 1)


        popup.show()
    }

    open fun onShareClicked(){
       val context = context
        // Null or blank share text ends the method with nothing shown.
        val shareMessage = listItem.post.takeIf { !it.share.isNullOrBlank() }?.share
        shareMessage?.let { message->
            Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_TEXT, message)
                type = "text/plain"
            }.apply {
                // With a null context the chooser is skipped without notice.
                context?.startActivity(Intent.createChooser(this, "Share link using"))
            }
        }

    }

    /**
     * The flag holds the new favorite state: true plays the pulse and activates the heart, while
     * false only deactivates it.
     */
    fun animateFavorite(fromUser: Boolean){

        //only favoriting is animated
        if (fromUser){

             val target = binding.header.ivHeart


             // Grows from 1x to 1.3x about the view's centre over 250 ms.
             val growAnimation =ScaleAnimation(1f,
             1.3f,
             1f,
             1.3f,
             Animation.RELATIVE_TO_SELF,
             0.5f,
             Animation.RELATIVE_TO_SELF,
             0.5f)
             growAnimation.fillAfter =true
             growAnimation.duration =
             250L
             // 0.7 / 10 + 1.0 - 0.3 = 0.77.
             val temporarilySmallScale = 0.7f / 10 + 1.0f - 0.3f
             val shrinkAnimation =ScaleAnimation(1f,
             temporarilySmallScale,
             1f,
             temporarilySmallScale,
             Animation.RELATIVE_TO_SELF,
             0.5f,
             Animation.RELATIVE_TO_SELF,
             0.5f)

             shrinkAnimation.fillAfter =true
             shrinkAnimation.duration =
             250L
             // Starts as the growth ends, so the two run back to back for 500 ms in all.
             shrinkAnimation.startOffset =250L
             // With fillAfter the scales multiply, ending near 1.3 × 0.77 ≈ 1.0, so the heart
             // settles at about normal size.
             AnimationSet(true).apply{
                  addAnimation(growAnimation)
                  addAnimation(shrinkAnimation)
                  fillAfter = true
                  target.startAnimation(this)
             }

        }
        binding.header.ivHeart.isActivated = fromUser
    }
    open fun onNewTimeSpent(timeSpent: Long){
        // The elapsed time is formatted with an English locale whatever the device language.
        binding.footer.footerText.text = Settings4.format(timeSpent, false, true, Locale.ENGLISH)
    }
    override fun getViewedItem(): Post = listItem.post

}
