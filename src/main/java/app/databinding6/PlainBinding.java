/*
 * Binds no views and no variables. The constructor hands its element, root and count straight to
 * super, executeBindings only clears dirtyFlags, invalidateAll sets it to 1, and setVariable
 * returns true for any id.
 */
package app.databinding6;

import androidx.databinding.i;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public final class PlainBinding extends i
{
	public PlainBinding(Object element, View root, int localFieldCount)
	{ super(element, root, localFieldCount); }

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
		// Assigns 1, replacing any earlier value, so hasPendingBindings stays true until the next
		// executeBindings.
		synchronized (this)
		{ dirtyFlags = 1; }
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object __)
	{ return true; }


	// Matrix ......................................................................................

	public long dirtyFlags;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
