package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.media3.ui.PlayerView;

import com.caltavik.domain.model.post.Post;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class VideoBinding extends androidx.databinding.i {
    public final AppImageView poster;
    public final PlayerView player;
    public final AppTextView caption;
    public final AppImageView thumbnail;

    /**
     * Order is thumbnail, poster, player, caption. thumbnail and poster share AppImageView, so
     * swapping them compiles.
     */
    public VideoBinding(DataBindingComponent bindingComponent, View view, AppImageView thumbnail, AppImageView poster, PlayerView player, AppTextView caption) {
        super(bindingComponent, view, 0);
        this.thumbnail = thumbnail;
        this.poster = poster;
        this.player = player;
        this.caption = caption;
    }

    /**
     * Implementations must mark the value dirty, because the poster and progress bar visibility
     * depend on it.
     */
    public abstract void setShowControls(boolean showControls);

    /**
     * The mute button (the thumbnail slot, button_play) under the name the video post holder and
     * the shared click listener (app/renveria/DispatchingClickListener) read it by: ivMute.
     */
    public AppImageView getIvMute() {
        return thumbnail;
    }

    /**
     * Assigning these fields directly marks nothing dirty. Use setShowControls, or R for the post.
     */
    public Post post;
    public boolean showControls;
}
