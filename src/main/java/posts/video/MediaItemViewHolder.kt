/*
 * Binds one album media entry to the image item layout and sends long presses on the image to
 * LongPressListener with action 1; each bind sets a new listener, replacing the previous one.
 */
package posts.video

import app.ui.databinding.ImageItemBinding
import app.ui.listener.ItemClickListener
import com.caltavik.generaladapter.viewholders.ListItemViewHolder
import postitems.MediaListItem

class MediaItemViewHolder(private val binding: ImageItemBinding,
    listener: ItemClickListener?) : ListItemViewHolder<MediaListItem>(binding, listener) {
    companion object {
        const val DEFAULT_STATE = 0
    }


    override  fun onBind(listItem: MediaListItem) {
        var mediaItem = listItem.mediaItem
        binding.mediaItem = mediaItem

        //set listener
        binding.image.setOnLongClickListener(LongPressListener(this, 1))
    }
}
