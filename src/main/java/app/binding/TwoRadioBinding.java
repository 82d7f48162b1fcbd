/*
 * Abstract binding base holding two AppCompatRadioButton fields, public final and set once in the
 * constructor; the root view and component go to the superclass with 0.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

public abstract class TwoRadioBinding extends androidx.databinding.i {

    public final AppCompatRadioButton firstRadio;
    public final AppCompatRadioButton secondRadio;

    public TwoRadioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio) {
        super(bindingComponent, root, 0);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
    }
}
