/*
 * Abstract binding for an author row. It keeps final references to an avatar image and two text
 * views, plus a Post field. Subclasses implement setPost to store the post and schedule a rebind.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.caltavik.domain.model.post.Post;
import com.caltavik.sharedui.views.widgets.AppImageView;

public abstract class AuthorBinding extends androidx.databinding.i {
    public final AppImageView avatar;
    public final AppCompatTextView headerText;
    public final AppCompatTextView nameText;

    public AuthorBinding(DataBindingComponent bindingComponent, View view, AppImageView avatar, AppCompatTextView headerText, AppCompatTextView nameText) {
        super(bindingComponent, view, 0);
        this.avatar = avatar;
        this.headerText = headerText;
        this.nameText = nameText;
    }

    /**
     * Defaults to null and is read when an implementation executes its bindings.
     */
    public Post post;

    /**
     * Implementations must both store the post and mark it dirty, or the next bind pass will skip
     * it.
     */
    public abstract void setPost(Post post);
}
