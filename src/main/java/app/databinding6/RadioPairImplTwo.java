package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.c_2;

public final class RadioPairImplTwo extends RadioPairBaseTwo
{
	public RadioPairImplTwo(c_2 component, View root, RadioGroup radioGroup, AppCompatRadioButton firstButton, AppCompatRadioButton secondButton)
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
	 * Shares its first two keys with the other radio pair maps. Only the keys mapped to 3 and 4
	 * differ.
	 */
	static
	{
		idMap.put(2131362727, 1);
		idMap.put(2131362505, 2);
		idMap.put(2131362515, 3);
		idMap.put(2131362514, 4);
	}


	// Matrix ......................................................................................

	public long dirtyFlags;
}
