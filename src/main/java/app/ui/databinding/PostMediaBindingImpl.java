/*
 * Shows a Post's first media image and its description. For any id, setVariable stores the post
 * and raises bit 1, and invalidateAll sets bit 2. When either bit is set, executeBindings loads
 * the first item's URL through ImageLoader into postImage. It then writes the description into
 * mboundView2 and hides that view when the description is null. mboundView0 is held but never
 * written here.
 */
package app.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.caltavik.domain.model.post.MediaItem;
import com.caltavik.domain.model.post.Post;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import java.util.List;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.ui.image.ImageLoader;

public final class PostMediaBindingImpl extends androidx.databinding.i {
    /**
     * Bit 1 means the post was set and bit 2 means a full rebind. Every access happens under this
     * object's monitor.
     */
    public long dirtyFlags;
    public final ConstraintLayout mboundView0;
    public final AppTextView mboundView2;
    public final AppImageView postImage;

    public Post post;

    public PostMediaBindingImpl(DataBindingComponent bindingComponent, View view, AppImageView postImage, ConstraintLayout mboundView0, AppTextView mboundView2) {
        super(bindingComponent, view, 0);
        this.postImage = postImage;
        this.mboundView0 = mboundView0;
        this.mboundView2 = mboundView2;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        int descriptionVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Post post = this.post;
        // Both stay null when there is no post, so the image load is skipped and the text view is
        // hidden.
        List<MediaItem> list = null;
        String description = null;
        if ((flags & 3) != 0) {
            if (post != null) {
                list = post.getMediaList();
                description = post.getDescription();
            }
            // An empty description still counts as present and keeps the view visible with blank
            // text.
            boolean descriptionMissing = description == null;
            if (descriptionMissing) {
                flags |= 8;
            } else {
                flags |= 4;
            }
            if (descriptionMissing) {
                // 8 is View.GONE, so the description takes no space in the layout.
                descriptionVisibility = 8;
            } else {
                descriptionVisibility = 0;
            }
        } else {
            // This default is never applied, because the mask 3 test below fails on this path.
            descriptionVisibility = 0;
        }
        if ((flags & 3) != 0) {
            // Shows the first media item of the post
            if (list != null && !list.isEmpty()) {
                // Only index 0 is used. With a null or empty list, postImage keeps whatever it
                // showed before, because nothing here clears it.
                ImageLoader.loadImage(this.postImage.getContext(), list.get(0).getUrl(), this.postImage);
            }
            // This runs whether or not an image load was started.
            TextViewBindingAdapter.setText(this.mboundView2, description);
            this.mboundView2.setVisibility(descriptionVisibility);
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // A non-Post obj throws ClassCastException before any flag changes.
        this.post = (Post) obj;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
