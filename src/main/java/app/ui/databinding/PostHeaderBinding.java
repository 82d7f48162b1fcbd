/*
 * Abstract binding for a post header. It holds final references to a container, a recycler view
 * and two text views, plus a Post field that implementations read when binding.
 */
package app.ui.databinding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.caltavik.domain.model.post.Post;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class PostHeaderBinding extends androidx.databinding.i {
    public final ConstraintLayout container;
    public final AppTextView bodyText;
    public final AppRecyclerView recyclerView;

    /**
     * titleText is the fifth argument and bodyText the last. Both are AppTextView, so passing them
     * swapped still compiles.
     */
    public PostHeaderBinding(DataBindingComponent bindingComponent, View view, ConstraintLayout container, AppRecyclerView recyclerView, AppTextView titleText, AppTextView bodyText) {
        super(bindingComponent, view, 0);
        this.container = container;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.bodyText = bodyText;
    }

    /**
     * No setter is declared here. The implementation fills this field through setVariable.
     */
    public Post post;
    public final AppTextView titleText;
}
