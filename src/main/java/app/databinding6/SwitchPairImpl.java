/*
 * Binds no data to its two switches, so their states are left as they are. executeBindings only
 * clears dirtyFlags under the lock, invalidateAll sets it to 1 and calls requestRebind, and
 * hasPendingBindings reports whether it is nonzero.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchPairImpl extends SwitchPairBase
{
	public SwitchPairImpl(DataBindingComponent component, View root, SwitchMaterial firstSwitch, SwitchMaterial secondSwitch)
	{ super(component, root, firstSwitch, secondSwitch); }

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
		// Filled once at class load with two fixed pairs, valued 1 and 2.
		idMap.put(2131362630, 1);
		idMap.put(2131362631, 2);
	}


	// Matrix ......................................................................................

	public long dirtyFlags;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
