package app.ui.databinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltavik.domain.model.post.MediaItem;
import com.caltavik.sharedui.views.widgets.AppImageView;

import app.ui.image.ImageLoader;

/**
 * Binding of row_image (layout id 2131558684), the image row of a post's media list, built by the
 * posts mapper from slot 1 of the root (the card root is slot 0; neither has an id). Binds the
 * media item's url into the image the way PostMediaBindingImpl loads a post's first image.
 */
public final class RowImageBinding extends ImageItemBinding {
    /**
     * Bit 1 means a media item was set and bit 2 means a full invalidate.
     */
    public long dirtyFlags = -1L;

    public RowImageBinding(DataBindingComponent bindingComponent, View root, AppImageView image) {
        super(bindingComponent, root, image);
    }

    @Override
    public void setMediaItem(MediaItem mediaItem) {
        this.mediaItem = mediaItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        setMediaItem((MediaItem) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        MediaItem item = this.mediaItem;
        // A null item leaves the image as it was, as for a post without media.
        if ((flags & 3) != 0 && item != null) {
            ImageLoader.loadImage(this.image.getContext(), item.getUrl(), this.image);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
