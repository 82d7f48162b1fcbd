/*
 * Abstract binding that holds a single MaterialButton reference, set once in the constructor after
 * the component and root view are passed to the parent class.
 */
package app.databinding3;

import android.view.View;

import com.google.android.material.button.MaterialButton;

public abstract class ButtonBinding extends androidx.databinding.i {

    public final MaterialButton button;

    public ButtonBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                         MaterialButton button) {
        super(_bindingComponent, _root, 0);
        this.button = button;
    }
}
