package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.c_2;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchPairImpl extends SwitchPairBase
{
	public SwitchPairImpl(c_2 component, View root, SwitchMaterial firstSwitch, SwitchMaterial secondSwitch)
	{ super(component, root, firstSwitch, secondSwitch); }

	/**
	 * Only clears the flags. The switches are never written here.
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
	 * The flag is set under the lock before O() runs, so H() sees pending work.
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
	 * Two consecutive keys map to 1 and 2.
	 */
	static
	{
		idMap.put(2131362630, 1);
		idMap.put(2131362631, 2);
	}


	// Matrix ......................................................................................

	public long dirtyFlags;
}
