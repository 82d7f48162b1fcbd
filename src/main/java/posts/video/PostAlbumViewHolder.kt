/*
 * Shows a post whose media scroll as a horizontal carousel of cards under a counter. Construction
 * inflates the header stub, wires the RecyclerView to a lazily made ConcatenatedAdapter, attaches
 * AlbumSnapHelper and sizes the cards. Each bind submits the post's media, resets the counter to
 * the first item and preloads image media into Glide's disk cache. showPosition can be called with
 * a new index to update the counter.
 */
package posts.video

import android.view.ViewStub
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.ui.databinding.PostHeaderBinding as LayoutPostAlbumBinding
import app.ui.databinding.PostBinding
import app.ui.listeners.ActionCallbackBase
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.caltavik.sharedui.views.other.ConcatenatedAdapter
import postitems.MediaListItem
import postitems.PostListItem
import strings.StringConcat

class PostAlbumViewHolder (
    var binding:PostBinding,
    actionCallbacks: ActionCallbackBase?):
    PostViewHolder(binding, actionCallbacks){

    private val mediaAdapter by lazy {
       ConcatenatedAdapter(context, null)
    }

    companion object {
        const val DEFAULT_INDEX = 0


    }
    private val albumBinding: LayoutPostAlbumBinding

    //run preliminary one-time initializers for the class
    init {
        val inc = binding.headerInclude
        (inc.primaryStub as ViewStub?)?.inflate()
        albumBinding = inc.secondary as LayoutPostAlbumBinding

        //set up recycler view
        albumBinding.recyclerView?.apply {
            layoutManager = LinearLayoutManager(this@PostAlbumViewHolder.context, RecyclerView.HORIZONTAL, false)
            adapter = mediaAdapter
            setHasFixedSize(true)
            AlbumSnapHelper(this@PostAlbumViewHolder, 0).attach(this)
        }

        //set the width of the images
        mediaAdapter.apply {
            try {
                // Each card is the screen width divided by 1.2, e.g. 1080 px gives 900 px, so the
                // next card stays partly in view.
                this.cardWidth = this.context.resources.displayMetrics.widthPixels / 1.2f
            } catch (e: ArithmeticException) {
                e.printStackTrace()
            }
        }

    }

    fun showPosition(position: Int){
        // The zero-based position is shifted by one, so index 0 of 3 items reads as the first of
        // three.
        albumBinding.bodyText?.text = StringConcat.join(position+1, mediaAdapter.getTotalCount(),"(", "/", ")")
    }

    override fun onBind(listItem: PostListItem) {
        super.onBind(listItem)
        val list = listItem.post.mediaList?.map { MediaListItem(it) }.orEmpty()
        mediaAdapter.submitItems(list, null)
        showPosition(DEFAULT_INDEX)
        list.forEach {
            // The type check ignores case, so IMAGE/jpeg counts; other media types are submitted
            // but not preloaded.
            if (it.mediaItem.type.startsWith("image",true))
            // context!! throws if the holder has no context at bind time.
            Glide.with(context!!)
                .asDrawable()
                .load(it.mediaItem.url)
            .diskCacheStrategy(DiskCacheStrategy.DATA)
            .preload()
        }
    }


}
