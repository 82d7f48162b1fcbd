package app.databinding6;

import android.widget.LinearLayout;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class SwitchPairImpl extends SwitchPairBase
{
    /**
     * Built by the module mapper for layout/layout_quran_setting_text_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public SwitchPairImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, idMap));
    }

    private SwitchPairImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (SwitchMaterial) bindings[1], (SwitchMaterial) bindings[2]);
        this.dirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

	public SwitchPairImpl(DataBindingComponent component, View root, SwitchMaterial firstSwitch, SwitchMaterial secondSwitch)
	{ super(component, root, firstSwitch, secondSwitch); }

	/**
	 * Only clears the flags. The switches are never written here.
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
	 * The flag is set under the lock before O() runs, so H() sees pending work.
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
	 * Two consecutive keys map to 1 and 2.
	 */
	static
	{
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
