/*
 * Abstract binding base for four radio buttons plus a SwitchMaterial toggle. All six views are
 * public final fields assigned once in the constructor, which takes the four buttons first, then
 * the RadioGroup and the toggle, and hands the root view, component and 0 to the superclass.
 */
package app.binding;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class RadioSwitchBinding extends androidx.databinding.i {

    public final AppCompatRadioButton firstRadio;
    public final AppCompatRadioButton secondRadio;
    public final AppCompatRadioButton thirdRadio;
    public final AppCompatRadioButton fourthRadio;
    public final RadioGroup radioGroup;
    public final SwitchMaterial toggle;

    public RadioSwitchBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio, AppCompatRadioButton thirdRadio, AppCompatRadioButton fourthRadio, RadioGroup radioGroup, SwitchMaterial toggle) {
        super(bindingComponent, root, 0);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.thirdRadio = thirdRadio;
        this.fourthRadio = fourthRadio;
        this.radioGroup = radioGroup;
        this.toggle = toggle;
    }
}
