/*
 * Shows one String in titleView. setTitle stores it and sets bit 0x1 of dirtyFlags, and
 * invalidateAll replaces the flags with 0x2. executeBindings copies and clears the flags under the
 * lock, then passes the stored text to TextBindingAdapters.setTextOrHide if either bit was set.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.widgets.AppTextView;

import binding.TextBindingAdapters;

public final class TitleImpl extends TitleBase
{
	public TitleImpl(DataBindingComponent component, View root, ConstraintLayout root_, AppTextView titleView)
	{ super(component, root, root_, titleView); }

	@Override
	public final void executeBindings()
	{
		long dirtyFlags;
		synchronized (this)
		{
			dirtyFlags = this.dirtyFlags;
			this.dirtyFlags = 0;
		}
		// The text is read after the flags are cleared, so a setTitle that lands in between is
		// both shown now and flagged for one more pass.
		String text_ = text;
		// The mask is 0x3, so 0x1 after setTitle and 0x2 after invalidateAll both pass; a null
		// text is passed on unchanged.
		if ((dirtyFlags & (0x1L | 0x3L)) != 0)
			TextBindingAdapters.setTextOrHide(titleView, text_);
	}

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
		{ dirtyFlags = 0x2L; }
		requestRebind();
	}

	@Override
	public final boolean setVariable(int variableId, Object __)
	{ return false; }

	@Override
	public final void setTitle(String text_)
	{
		this.text = text_;
		synchronized (this)
		{ dirtyFlags |= 0x1L; }
		notifyChange();
		requestRebind();
	}


	// Static ......................................................................................

	public static final SparseIntArray idMap = new SparseIntArray();

	static
	{ idMap.put(2131362290, 2); }


	// Matrix ......................................................................................

	public long dirtyFlags;

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
