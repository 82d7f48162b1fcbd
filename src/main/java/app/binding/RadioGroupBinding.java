/*
 * Abstract binding base that holds a RadioGroup and three AppCompatRadioButton fields, all public
 * final and set once in the constructor, which takes the group before the buttons and passes the
 * root view, component and 0 to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

public abstract class RadioGroupBinding extends androidx.databinding.i {

    public final AppCompatRadioButton firstRadio;
    public final AppCompatRadioButton secondRadio;
    public final AppCompatRadioButton thirdRadio;
    public final RadioGroup radioGroup;

    public RadioGroupBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, RadioGroup radioGroup, AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio, AppCompatRadioButton thirdRadio) {
        super(bindingComponent, root, 0);
        this.radioGroup = radioGroup;
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
    }
}
