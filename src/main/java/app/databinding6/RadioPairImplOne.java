package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.c_2;

public final class RadioPairImplOne extends RadioPairBase
{
	public RadioPairImplOne(c_2 component, View root, RadioGroup radioGroup, AppCompatRadioButton firstButton, AppCompatRadioButton secondButton)
	{ super(component, root, radioGroup, firstButton, secondButton); }

	/**
	 * Only clears the flags. No view is written here.
	 */
	@Override
	public final void D()
	{ synchronized (this) { dirtyFlags = 0; } }

	@Override
	public final boolean H()
	{
		synchronized (this)
		{ return dirtyFlags != 0; }
	}

	/**
	 * The flag is set under the lock before O() runs, so H() already reports pending work by then.
	 */
	@Override
	public final void K()
	{
		synchronized (this)
		{ dirtyFlags = 1; }
		O();
	}

	@Override
	public final boolean R(Object __)
	{ return true; }


	// Static ......................................................................................

	public static final SparseIntArray idMap = new SparseIntArray();

	/**
	 * Four keys map to 1 to 4. The first two keys are the same in all three radio pair maps.
	 */
	static
	{
		idMap.put(2131362727, 1);
		idMap.put(2131362505, 2);
		idMap.put(2131362513, 3);
		idMap.put(2131362512, 4);
	}


	// Matrix ......................................................................................

	public long dirtyFlags;
}
