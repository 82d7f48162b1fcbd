/*
 * Holds two SwitchMaterial views with no bound variable, as the base that SwitchPairImpl extends.
 * The constructor keeps both as final fields and passes 0 to super.
 */
package app.databinding6;

import androidx.databinding.i;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;

public abstract class SwitchPairBase extends i
{
	public SwitchPairBase(DataBindingComponent component, View root, SwitchMaterial firstSwitch, SwitchMaterial secondSwitch)
	{
		super(component, root, 0);
		this.firstSwitch = firstSwitch;
		this.secondSwitch = secondSwitch;
	}


	// Matrix ......................................................................................

	public final SwitchMaterial firstSwitch;

	public final SwitchMaterial secondSwitch;
}
