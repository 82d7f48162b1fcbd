package app.databinding6;

import android.widget.LinearLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.databinding.DataBindingComponent;

public final class RadioPairImplOne extends RadioPairBase
{
    /**
     * Built by the module mapper for layout/layout_quran_setting_page_orientation_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public RadioPairImplOne(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, idMap));
    }

    private RadioPairImplOne(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (RadioGroup) bindings[2], (AppCompatRadioButton) bindings[4], (AppCompatRadioButton) bindings[3]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	public RadioPairImplOne(DataBindingComponent component, View root, RadioGroup radioGroup, AppCompatRadioButton firstButton, AppCompatRadioButton secondButton)
	{ super(component, root, radioGroup, firstButton, secondButton); }

	/**
	 * Only clears the flags. No view is written here.
	 */
	@Override
	public final void executeBindings()
	{ synchronized (this) { dirtyFlags = 0; } }

	@Override
	public final boolean hasPendingBindings()
	{
		synchronized (this)
		{ return dirtyFlags != 0; }
	}

	/**
	 * The flag is set under the lock before O() runs, so H() already reports pending work by then.
	 */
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

	@Override
	protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
		return false;
	}
}
