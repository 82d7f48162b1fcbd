/*
 * Binding for a video item, built straight from an inflated view. The one-argument constructor
 * maps the view tree into six slots and keeps thumbnail, poster, player, caption and a progress
 * bar. It then schedules a first full bind. setShowControls raises bit 1, setVariable stores the
 * post and raises bit 2, and invalidateAll sets bit 4. executeBindings shows or hides poster and
 * the progress bar from showControls (mask 5). It writes the description into caption and hides
 * caption when the description is null (mask 6).
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.media3.ui.PlayerView;

import com.caltavik.domain.model.post.Post;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class VideoBindingImpl extends VideoBinding {
    public static final SparseIntArray viewIds;
    /**
     * This initializer runs before the constructor body, so the invalidateAll call there replaces
     * -1 with 4 before any pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Holds slot 3 of the mapped array. It is not passed to the superclass.
     */
    public final ProgressBar mboundView3;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // These ids fill slots 4 and 5, which the constructor reads as player and thumbnail.
        sparseIntArray.put(2131362478, 4);
        sparseIntArray.put(2131361971, 5);
    }

    public VideoBindingImpl(View view) {
        // mapBindings, called with no component and no includes, fills 6 slots from view and uses
        // viewIds for the id-keyed ones.
        this(view, ViewDataBinding.mapBindings(null, view, 6, null, viewIds));
    }

    private VideoBindingImpl(View view, Object[] bindings) {
        // The slots are used as follows: 5 is thumbnail, 2 is poster, 4 is player and 1 is
        // caption. Slot 0 is the root layout and slot 3 is the progress bar.
        super(null, view, (AppImageView) bindings[5], (AppImageView) bindings[2], (PlayerView) bindings[4], (AppTextView) bindings[1]);
        // Tags on the captured views are reset to null once those views are held in fields.
        this.poster.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        this.caption.setTag(null);
        // Stores this binding on the root view so it can be found from the view.
        setRootTag(view);
        // With flags 4, both masks pass, so the first pass applies the defaults: showControls is
        // false and there is no post. The result is poster and progress bar gone, and caption null
        // and gone.
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        int controlsVisibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        boolean showControls = this.showControls;
        // Both fields are read after the lock. A setter running concurrently marks its bit again
        // for the next pass.
        Post post = this.post;
        int captionVisibility = 0;
        if ((flags & 5) != 0) {
            if ((flags & 5) != 0) {
                if (showControls) {
                    flags |= 64;
                } else {
                    flags |= 32;
                }
            }
            // showControls false gives 8 (View.GONE) and true gives 0 (View.VISIBLE). The same
            // value goes to poster and mboundView3.
            if (!showControls) {
                controlsVisibility = 8;
            } else {
                controlsVisibility = 0;
            }
        } else {
            // This default is never applied, because the mask 5 test below fails on this path.
            controlsVisibility = 0;
        }
        String description = null;
        if ((flags & 6) != 0) {
            if (post != null) {
                description = post.getDescription();
            }
            boolean descriptionMissing;
            // Only null hides the caption. An empty string leaves it visible but blank.
            if (description == null) {
                descriptionMissing = true;
            } else {
                descriptionMissing = false;
            }
            if ((flags & 6) != 0) {
                if (descriptionMissing) {
                    flags |= 16;
                } else {
                    flags |= 8;
                }
            }
            if (descriptionMissing) {
                captionVisibility = 8;
            } else {
                // Example: a description of "Clip of the day" gives captionVisibility 0 and that
                // text.
                captionVisibility = 0;
            }
        }
        if ((5 & flags) != 0) {
            // Poster and progress bar always share one visibility, so they appear or vanish
            // together.
            this.poster.setVisibility(controlsVisibility);
            this.mboundView3.setVisibility(controlsVisibility);
        }
        // Example: setVariable alone gives flags 2. That passes this test and fails the one above,
        // so only caption changes.
        if ((flags & 6) != 0) {
            TextViewBindingAdapter.setText(this.caption, description);
            this.caption.setVisibility(captionVisibility);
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
            // Bit 4 alone covers both masks, so both view groups are rewritten from the current
            // fields.
            this.dirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Any id is taken as the post. A non-Post obj throws ClassCastException before any flag
        // changes.
        this.post = (Post) obj;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyChange();
        requestRebind();
        return true;
    }

    @Override // app.ui.databinding.VideoBinding
    public void setShowControls(boolean showControls) {
        // The field is written before bit 1 is raised, so the pass that sees the bit reads this
        // value.
        this.showControls = showControls;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
