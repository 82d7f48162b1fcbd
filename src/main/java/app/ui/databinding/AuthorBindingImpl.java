/*
 * Binds a Post's header text into nameText and leaves avatar and headerText untouched. setPost
 * stores the post and raises dirty bit 1, and invalidateAll sets bit 2. executeBindings takes and
 * clears the flags under this object's lock, and writes the text when either bit is set (mask 3).
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.caltavik.domain.model.post.Post;
import com.caltavik.sharedui.views.widgets.AppImageView;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class AuthorBindingImpl extends AuthorBinding {
    /**
     * Maps layout view ids to binding slots 2 through 7. The numbers are kept exactly as given.
     */
    public static final SparseIntArray viewIds;
    /**
     * Bit 1 means the post changed and bit 2 means a full rebind was asked for. Every read and
     * write happens under this object's monitor.
     */
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362196, 2);
        sparseIntArray.put(2131362197, 3);
        sparseIntArray.put(2131362284, 4);
        sparseIntArray.put(2131362769, 5);
        sparseIntArray.put(2131362766, 6);
        sparseIntArray.put(2131362294, 7);
    }

    public AuthorBindingImpl(DataBindingComponent bindingComponent, View view, AppImageView avatar, AppCompatTextView headerText, AppCompatTextView nameText) {
        super(bindingComponent, view, avatar, headerText, nameText);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String header;
        synchronized (this) {
            // The snapshot and the clear happen together, so a setter racing with this pass sets
            // bits that survive into the next one.
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        Post post = this.post;
        // Example: invalidateAll with no post gives flags 2, so header stays null and nameText is
        // set to null.
        if ((flags & 3) == 0 || post == null) {
            header = null;
        } else {
            header = post.getHeader();
        }
        if ((flags & 3) != 0) {
            TextViewBindingAdapter.setText(this.nameText, header);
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
            // This replaces the flags instead of ORing them. Bit 2 alone still passes the mask 3
            // test, so the current post is rebound.
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Any variable id is treated as the post. A non-Post obj throws ClassCastException before
        // anything is stored.
        setPost((Post) obj);
        return true;
    }

    @Override // app.ui.databinding.AuthorBinding
    public void setPost(Post post) {
        // The field is written before the dirty bit, so the pass that sees bit 1 also sees this
        // post.
        this.post = post;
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
