/*
 * Holds a RadioGroup and two AppCompatRadioButtons with no bound variable, as the base that
 * RadioPairImplThree extends. The constructor stores all three views in final fields and passes 0
 * to super.
 */
package app.databinding6;

import androidx.databinding.i;

import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class RadioPairBaseThree extends i
{
	public RadioPairBaseThree(DataBindingComponent component, View root, RadioGroup radioGroup, AppCompatRadioButton firstButton, AppCompatRadioButton secondButton)
	{
		super(component, root, 0);
		this.radioGroup = radioGroup;
		this.firstButton = firstButton;
		this.secondButton = secondButton;
	}


	// Matrix ......................................................................................

	public final RadioGroup radioGroup;

	public final AppCompatRadioButton firstButton;

	public final AppCompatRadioButton secondButton;
}
