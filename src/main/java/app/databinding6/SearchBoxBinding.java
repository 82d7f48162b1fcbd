/*
 * Holds an AppCompatEditText searchInput and two AppButton fields as public final fields, assigned
 * once from the subclass constructor; cancelButton comes before confirmButton in the parameter
 * list. 0 is passed up.
 */
package app.databinding6;

import android.view.View;

import androidx.appcompat.widget.AppCompatEditText;

import com.caltavik.sharedui.views.widgets.AppButton;

public abstract class SearchBoxBinding extends androidx.databinding.i {

    public final AppCompatEditText searchInput;
    public final AppButton confirmButton;
    public final AppButton cancelButton;

    public SearchBoxBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
            AppCompatEditText searchInput, AppButton cancelButton, AppButton confirmButton) {
        super(_bindingComponent, _root, 0);
        this.searchInput = searchInput;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
    }

}
