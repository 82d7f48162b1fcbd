package posts.video

import androidx.media3.ui.PlayerView
import app.adapter.GeneralListAdapter
import app.ui.databinding.AuthorBinding
import app.ui.databinding.MediaFooterBinding
import app.ui.databinding.PostMediaBindingImpl
import app.ui.databinding.VideoBinding
import app.ui.listeners.PostActionPresenter
import com.caltavik.sharedui.views.widgets.AppImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.LifecycleOwner

/*
 * The post layouts' views under the names the post holders read them by (the bindings of app/ui/databinding keep
 * the generated field names; com/caltavik/posts/DataBinderMapperImpl says which view fills which field):
 * - layout_post_footer (PostBinding.header, MediaFooterBinding): the favourite heart is its shareIcon image
 *   (iv_share_post), the share button its moreIcon;
 * - layout_post_header (PostBinding.footer, AuthorBinding): the options icon iv_options fills avatar, the date
 *   text headerText;
 * - layout_post_image (PostMediaBindingImpl): the post image;
 * - layout_post_video (VideoBinding): playerView, the frame shown until the player is ready (poster, shown with
 *   the progress bar while showControls is set); its mute button is VideoBinding.getIvMute.
 */
internal val MediaFooterBinding.ivHeart: AppImageView get() = shareIcon

internal val AuthorBinding.moreIcon: AppImageView get() = avatar

internal val AuthorBinding.footerText: AppCompatTextView get() = headerText

internal val PostMediaBindingImpl.image: AppImageView get() = postImage

internal val VideoBinding.playerView: PlayerView get() = player

internal val VideoBinding.ivThumbnail: AppImageView get() = poster

internal fun VideoBinding.setShowThumbnail(show: Boolean) = setShowControls(show)

internal fun VideoBinding.showControls(show: Boolean) = setShowControls(show)

/** The album's card width: GeneralListAdapter's itemWidth, the inflated rows' width in px. */
internal var GeneralListAdapter.cardWidth: Float?
    get() = itemWidth
    set(value) {
        itemWidth = value
    }

/** The album's number of images. */
internal fun GeneralListAdapter.getTotalCount(): Int = itemCount

/** The owner whose lifecycle scope runs the favourite toggle: the presenter's activity. */
internal val PostActionPresenter.scopeOwner: LifecycleOwner get() = fragmentActivity
