/*
 * Binds a Post's body text into one text view. For any id, setVariable stores the post and raises
 * bit 1, and invalidateAll sets bit 2. executeBindings clears both bits under the lock and, when
 * either was set, writes getBody(), or null when there is no post.
 */
package app.ui.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.caltavik.domain.model.post.Post;
import com.caltavik.sharedui.views.widgets.AppTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class PostBodyBindingImpl extends androidx.databinding.i {
    /**
     * Bit 1 means the post was set and bit 2 means a full rebind. Every access happens under this
     * object's monitor.
     */
    public long dirtyFlags;
    public final AppTextView body;

    public Post post;

    public PostBodyBindingImpl(DataBindingComponent bindingComponent, View view, AppTextView body) {
        super(bindingComponent, view, 0);
        this.body = body;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String bodyText;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Post post = this.post;
        // Example: invalidateAll with a null post gives flags 2 and bodyText null, so the view's
        // text is set to null.
        if ((flags & 3) == 0 || post == null) {
            bodyText = null;
        } else {
            bodyText = post.getBody();
        }
        // A pass with neither bit set leaves the view as it was.
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.body, bodyText);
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
            // Bit 1 is ORed in, so a pending bit 2 from invalidateAll is kept.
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
