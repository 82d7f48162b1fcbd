/*
 * Binds no data. executeBindings only clears dirtyFlags, invalidateAll sets it to 1 and calls
 * requestRebind, and hasPendingBindings reports whether it is nonzero, so the views keep whatever
 * state they already have. setVariable accepts every id and value by returning true without
 * storing anything.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public final class ItemHeaderImpl extends ItemHeaderBase
{
	public ItemHeaderImpl(DataBindingComponent component, View root, View divider, ConstraintLayout root_, AppImageView iconOne, AppImageView iconTwo, AppTextView titleView, AppCompatTextView labelOne, AppCompatTextView labelTwo, AppCompatTextView labelThree)
	{ super(component, root, divider, root_, iconOne, iconTwo, titleView, labelOne, labelTwo, labelThree); }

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
		// Assigns 1 rather than OR-ing a bit in, so any earlier value is replaced.
		synchronized (this)
		{ dirtyFlags = 1; }
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object __)
	{ return true; }


	// Static ......................................................................................

	public static final SparseIntArray idMap = new SparseIntArray();

	/**
	 * Filled once at class load with twelve fixed pairs whose values run from 1 to 12.
	 */
	static
	{
		idMap.put(2131361934, 1);
		idMap.put(2131362192, 2);
		idMap.put(2131362194, 3);
		idMap.put(2131362195, 4);
		idMap.put(2131362193, 5);
		idMap.put(2131362749, 6);
		idMap.put(2131362762, 7);
		idMap.put(2131362764, 8);
		idMap.put(2131362763, 9);
		idMap.put(2131362289, 10);
		idMap.put(2131362286, 11);
		idMap.put(2131362753, 12);
	}


	// Matrix ......................................................................................

	public long dirtyFlags;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
