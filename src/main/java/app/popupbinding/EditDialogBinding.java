/*
 * Holds the views of an edit dialog: an edit text, confirm and cancel buttons and a title, handed
 * in by a subclass and kept in final fields.
 */
package app.popupbinding;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class EditDialogBinding extends androidx.databinding.i {

    public final AppCompatEditText editText;

    public final AppButton confirmButton;

    public final AppButton cancelButton;

    public final AppTextView titleView;

    /**
     * Passes 0 as the third base argument and stores each view as given, without null checks.
     */
    public EditDialogBinding(DataBindingComponent bindingComponent, View view, AppCompatEditText editText, AppButton confirmButton, AppButton cancelButton, AppTextView titleView) {
        super(bindingComponent, view, 0);
        this.editText = editText;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.titleView = titleView;
    }

}
