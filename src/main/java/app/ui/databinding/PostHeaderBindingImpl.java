/*
 * Writes a Post's description into titleText and hides that view when the description is null.
 * setVariable stores the post under any id and raises bit 1, and invalidateAll sets bit 2.
 * executeBindings acts when either bit is set. bodyText, container and recyclerView are never
 * written here.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.caltavik.domain.model.post.Post;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PostHeaderBindingImpl extends PostHeaderBinding {
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Maps two layout view ids to slots 2 and 3. The numbers are kept as given.
        sparseIntArray.put(2131362526, 2);
        sparseIntArray.put(2131362752, 3);
    }

    public PostHeaderBindingImpl(DataBindingComponent bindingComponent, View view, ConstraintLayout container, AppRecyclerView recyclerView, AppTextView titleText, AppTextView bodyText) {
        super(bindingComponent, view, container, recyclerView, titleText, bodyText);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        int visibility;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Post post = this.post;
        // When neither bit is set, description stays null, but it is never applied, because the
        // write below checks the same mask.
        String description = ((flags & 3) == 0 || post == null) ? null : post.getDescription();
        // Only null hides the view. An empty string keeps it visible with blank text.
        boolean descriptionMissing = description == null;
        if ((flags & 3) != 0) {
            flags |= descriptionMissing ? 8L : 4L;
        }
        if (descriptionMissing) {
            // 8 is View.GONE, so a post with no description collapses the title instead of leaving
            // blank space. Example: a description of "Weekly recap" gives visibility 0 and that
            // text.
            visibility = 8;
        } else {
            visibility = 0;
        }
        if ((flags & 3) != 0) {
            // The description, not a title, is what goes into titleText.
            TextViewBindingAdapter.setText(this.titleText, description);
            this.titleText.setVisibility(visibility);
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
            // Bit 2 alone passes the mask 3 test, so the current post is rebound in full.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Any id is taken as the post. A non-Post obj throws ClassCastException before any flag
        // changes.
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
