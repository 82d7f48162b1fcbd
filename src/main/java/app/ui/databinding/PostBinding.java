package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.caltavik.domain.model.post.Post;

import androidx.databinding.ViewStubProxy;

/**
 * Holds a post, two direct child bindings and four ViewStubProxy slots whose root and binding may be
 * null.
 */
public abstract class PostBinding extends androidx.databinding.i {
    public Post post;
    public final ViewStubProxy headerInclude;
    public final ViewStubProxy mediaInclude;
    public final ViewStubProxy footerInclude;
    public final ViewStubProxy extraInclude;
    public final ConstraintLayout container;
    public final FrameLayout frame;
    public final MediaFooterBinding header;
    public final AuthorBinding footer;
    public final View divider;

    /**
     * There are eleven positional arguments. The four ViewStubProxy parameters share a type, so their
     * order alone decides which slot is which, with no compile check.
     */
    public PostBinding(DataBindingComponent bindingComponent, View view, FrameLayout frame, MediaFooterBinding header, AuthorBinding footer, View divider, ConstraintLayout container, ViewStubProxy headerInclude, ViewStubProxy mediaInclude, ViewStubProxy footerInclude, ViewStubProxy extraInclude) {
        super(bindingComponent, view, 2);
        this.frame = frame;
        this.header = header;
        this.footer = footer;
        this.divider = divider;
        this.container = container;
        this.headerInclude = headerInclude;
        this.mediaInclude = mediaInclude;
        this.footerInclude = footerInclude;
        this.extraInclude = extraInclude;
    }

    /**
     * Implementations must mark the post dirty so that the next pass pushes it to the children.
     */
    public abstract void setPost(Post post);
}
