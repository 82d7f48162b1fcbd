package app.databinding6;

import android.view.View;

import androidx.databinding.i;

/**
 * Has no views or variables of its own, so every override here works on the flag alone.
 */
public final class PlainBinding extends i
{
	public PlainBinding(Object element, View root, int localFieldCount)
	{ super(element, root, localFieldCount); }

	@Override
	public final void D()
	{ synchronized (this) { dirtyFlags = 0; } }

	@Override
	public final boolean H()
	{
		synchronized (this)
		{ return dirtyFlags != 0; }
	}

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


	// Matrix ......................................................................................

	public long dirtyFlags;
}
