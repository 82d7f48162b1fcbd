/*
 * Abstract binding for a single image view with a MediaItem field. Subclasses implement
 * setMediaItem, and the image reference is fixed at construction.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.caltavik.domain.model.post.MediaItem;
import com.caltavik.sharedui.views.widgets.AppImageView;

public abstract class ImageItemBinding extends androidx.databinding.i {
    public final AppImageView image;

    public ImageItemBinding(DataBindingComponent bindingComponent, View view, AppImageView image) {
        super(bindingComponent, view, 0);
        this.image = image;
    }

    /**
     * Defaults to null until an implementation stores an item.
     */
    public MediaItem mediaItem;

    public abstract void setMediaItem(MediaItem mediaItem);
}
