/*
 * Abstract binding for a dialog layout with an edit field, a title text and positive and negative
 * buttons, each kept as a public final reference. The static inflate helper passes a fixed layout
 * id, the parent and attachToRoot to inflateInternal, using DataBindingUtil's default component,
 * and returns the result typed as this class.
 */
package app.databinding3;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class InputDialogBinding extends androidx.databinding.i {

    public final androidx.appcompat.widget.AppCompatEditText editText;

    public final AppButton positiveButton;

    public final AppButton negativeButton;

    public final AppTextView titleText;

    public InputDialogBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                              androidx.appcompat.widget.AppCompatEditText editText, AppButton positiveButton, AppButton negativeButton, AppTextView titleText) {
        super(_bindingComponent, _root, 0);
        this.editText = editText;
        this.positiveButton = positiveButton;
        this.negativeButton = negativeButton;
        this.titleText = titleText;
    }

    public static InputDialogBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, 2131558470, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
