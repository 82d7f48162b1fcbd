/*
 * Binds no data to its radio group and buttons. executeBindings only clears dirtyFlags under the
 * lock, invalidateAll sets it to 1 and calls requestRebind, and hasPendingBindings reports whether
 * it is nonzero.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;

public final class RadioPairImplOne extends RadioPairBase
{
	public RadioPairImplOne(DataBindingComponent component, View root, RadioGroup radioGroup, AppCompatRadioButton firstButton, AppCompatRadioButton secondButton)
	{ super(component, root, radioGroup, firstButton, secondButton); }

	@Override
	public final void executeBindings()
	{ synchronized (this) { dirtyFlags = 0; } }

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{ return dirtyFlags != 0; }
	}

	@Override
	public final void invalidateAll()
	{
		synchronized (this)
		{ dirtyFlags = 1; }
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object __)
	{ return true; }


	// Static ......................................................................................

	public static final SparseIntArray idMap = new SparseIntArray();

	static
	{
		// Filled once at class load with four fixed pairs whose values run from 1 to 4.
		idMap.put(2131362727, 1);
		idMap.put(2131362505, 2);
		idMap.put(2131362513, 3);
		idMap.put(2131362512, 4);
	}


	// Matrix ......................................................................................

	public long dirtyFlags;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
