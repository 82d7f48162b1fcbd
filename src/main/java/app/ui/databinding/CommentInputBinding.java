/*
 * Abstract binding that holds final references to a comment edit text, submit and cancel text
 * views and a divider. The caller passes all of them in, and the class declares no bound variables
 * or setters.
 */
package app.ui.databinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class CommentInputBinding extends androidx.databinding.i {
    public final AppCompatEditText commentInput;
    public final AppTextView submitButton;
    public final AppTextView cancelButton;
    public final View divider;

    public CommentInputBinding(DataBindingComponent bindingComponent, View view, AppCompatEditText commentInput, AppTextView submitButton, AppTextView cancelButton, View divider) {
        // The views are stored as given with no null check, so each argument must already be the
        // inflated view it names.
        super(bindingComponent, view, 0);
        this.commentInput = commentInput;
        this.submitButton = submitButton;
        this.cancelButton = cancelButton;
        this.divider = divider;
    }
}
