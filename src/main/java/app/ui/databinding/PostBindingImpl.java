/*
 * Binds one Post into a post card made of two child bindings and four view stubs. setPost stores
 * the post and raises bit 8, and invalidateAll sets bit 16 and also invalidates both children.
 * When either bit is set (mask 24), executeBindings passes the post's footer text and share flag
 * to header and the post itself to footer. It also passes the post, through setVariable, to each
 * stub whose view is inflated. It then flushes pending work in both children and in every stub
 * binding that exists, so nested views are updated within the same call.
 */
package app.ui.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.caltavik.domain.model.post.Post;

import androidx.databinding.ViewStubProxy;

public final class PostBindingImpl extends PostBinding {
    /**
     * Sized for 11 binding slots and describes the layouts included under slot 0.
     */
    public static final IncludedLayouts includes;
    public static final SparseIntArray viewIds;
    public long dirtyFlags;

    static {
        IncludedLayouts includedLayouts = new IncludedLayouts(11);
        includes = includedLayouts;
        // "layout_post_header" and "layout_post_footer" take slots 5 and 6 in that order, paired
        // with the layout ids in the last array. The three arrays must stay equal in length and in
        // matching order.
        includedLayouts.setIncludes(0, new String[]{"layout_post_header", "layout_post_footer"}, new int[]{5, 6}, new int[]{2131558542, 2131558541});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Plain view ids map to slots 1 through 4 and 7 through 10, which leaves 5 and 6 to the
        // includes declared above.
        viewIds = sparseIntArray;
        sparseIntArray.put(2131362799, 1);
        sparseIntArray.put(2131362797, 2);
        sparseIntArray.put(2131362798, 3);
        sparseIntArray.put(2131362800, 4);
        sparseIntArray.put(2131362192, 7);
        sparseIntArray.put(2131362194, 8);
        sparseIntArray.put(2131362336, 9);
        sparseIntArray.put(2131362025, 10);
    }

    public PostBindingImpl(DataBindingComponent bindingComponent, View view, FrameLayout frame, MediaFooterBinding header, AuthorBinding footer, View divider, ConstraintLayout container, ViewStubProxy headerInclude, ViewStubProxy mediaInclude, ViewStubProxy footerInclude, ViewStubProxy extraInclude) {
        super(bindingComponent, view, frame, header, footer, divider, container, headerInclude, mediaInclude, footerInclude, extraInclude);
    }

    @Override // androidx.databinding.ViewDataBinding
    public void executeBindings() {
        long flags;
        String footerText;
        boolean showShareIcon;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // The field is read outside the lock. A setPost arriving after the snapshot sets bit 8
        // again and is handled on the next pass.
        Post post = this.post;
        // With no post, the footer text is null and the share flag is false, so header hides both
        // its text and moreIcon.
        if ((flags & 24) != 0 && post != null) {
            footerText = post.getFooter();
            showShareIcon = post.showShareIcon();
        } else {
            footerText = null;
            showShareIcon = false;
        }
        if ((flags & 24) != 0) {
            // Each of these calls only sets dirty bits on header and queues its own rebind. The
            // executePendingBindings calls below apply them now.
            this.header.setFooter(footerText);
            this.header.setShowShareIcon(showShareIcon);
            // footer gets the post object itself, even when it is null, and reads its header text
            // from it.
            this.footer.setPost(post);
            // Included layouts are only bound once their view stub has been inflated
            if (((View) this.headerInclude.getRoot()) != null) {
                ((ViewDataBinding) this.headerInclude.getBinding()).setVariable(0, post);
            }
            // The post is sent under id 0. The body, header and media bindings in this package
            // ignore the id and cast obj to Post.
            if (((View) this.mediaInclude.getRoot()) != null) {
                ((ViewDataBinding) this.mediaInclude.getBinding()).setVariable(0, post);
            }
            if (((View) this.footerInclude.getRoot()) != null) {
                ((ViewDataBinding) this.footerInclude.getBinding()).setVariable(0, post);
            }
            if (((View) this.extraInclude.getRoot()) != null) {
                ((ViewDataBinding) this.extraInclude.getBinding()).setVariable(0, post);
            }
        }
        // Both children are flushed on every pass, even when this object's flags were clear,
        // because they can hold bits of their own from invalidateAll or from setter calls.
        this.footer.executePendingBindings();
        this.header.executePendingBindings();
        // Stub bindings are flushed the same way whether or not this pass set anything, and each
        // one is skipped when it is null.
        ViewDataBinding headerBinding = (ViewDataBinding) this.headerInclude.getBinding();
        if (headerBinding != null) {
            headerBinding.executePendingBindings();
        }
        ViewDataBinding mediaBinding = (ViewDataBinding) this.mediaInclude.getBinding();
        if (mediaBinding != null) {
            mediaBinding.executePendingBindings();
        }
        ViewDataBinding footerBinding = (ViewDataBinding) this.footerInclude.getBinding();
        if (footerBinding != null) {
            footerBinding.executePendingBindings();
        }
        ViewDataBinding extraBinding = (ViewDataBinding) this.extraInclude.getBinding();
        if (extraBinding != null) {
            extraBinding.executePendingBindings();
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The lock covers only this object's flags. The children are asked afterwards, each
            // under its own lock.
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        // Only the two direct children are consulted. Bindings inside the view stubs do not make
        // this method return true.
        if (this.footer.hasPendingBindings()) {
            return true;
        }
        if (this.header.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            // Bit 16 alone passes the mask 24 test, so the next pass re-reads the post and pushes
            // it to every child and inflated stub.
            this.dirtyFlags = 16L;
        }
        this.footer.invalidateAll();
        this.header.invalidateAll();
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object obj) {
        // Any id is taken as the post. A non-Post obj throws ClassCastException, while null is
        // bound as an empty card.
        setPost((Post) obj);
        return true;
    }

    @Override // app.ui.databinding.PostBinding
    public void setPost(Post post) {
        this.post = post;
        synchronized (this) {
            // Bit 8 is ORed in rather than assigned, so a pending bit 16 from invalidateAll
            // survives.
            this.dirtyFlags |= 8;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
