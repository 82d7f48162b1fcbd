package app.binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.navigation3.ViewWeightBinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class RadioSwitchBindingImpl extends RadioSwitchBinding {
    /**
     * Maps a view id to an index, filled once at class load.
     */
    public static final SparseIntArray viewsWithIds;
    public long dirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewsWithIds = sparseIntArray;
        sparseIntArray.put(2131362727, 5);
        sparseIntArray.put(2131362705, 6);
        sparseIntArray.put(2131362629, 7);
        sparseIntArray.put(2131362532, 8);
    }
    /**
     * Built by the module mapper for layout/layout_daltara_reminder_time_chooser_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public RadioSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewsWithIds));
    }

    private RadioSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppCompatRadioButton) bindings[1], (AppCompatRadioButton) bindings[2], (AppCompatRadioButton) bindings[3], (AppCompatRadioButton) bindings[4], (RadioGroup) bindings[8], (SwitchMaterial) bindings[7]);
        this.dirtyFlags = -1L;
        ((ConstraintLayout) bindings[0]).setTag(null);
        // Only the root and the four radio buttons have their tags cleared here.
        // The radio group and the switch keep whatever tag they had.
        ((AppCompatRadioButton) bindings[1]).setTag(null);
        ((AppCompatRadioButton) bindings[2]).setTag(null);
        ((AppCompatRadioButton) bindings[3]).setTag(null);
        ((AppCompatRadioButton) bindings[4]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


    public RadioSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio, AppCompatRadioButton thirdRadio, AppCompatRadioButton fourthRadio, RadioGroup radioGroup, SwitchMaterial toggle) {
        super(bindingComponent, root, firstRadio, secondRadio, thirdRadio, fourthRadio, radioGroup, toggle);
    }

    /**
     * Takes and clears the dirty bits under the lock, then works outside it, so a K call made
     * meanwhile marks a fresh pass instead of being lost.
     */
    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 is set only by K. The values 10, 15, 20 and 30 therefore reach the four buttons,
        // in that order, only on a full rebind.
        if ((j & 1) != 0) {
            ViewWeightBinder.bindValue(this.firstRadio, 10);
            ViewWeightBinder.bindValue(this.secondRadio, 15);
            ViewWeightBinder.bindValue(this.thirdRadio, 20);
            ViewWeightBinder.bindValue(this.fourthRadio, 30);
        }
    }

    /**
     * Reads the flags under the same lock the writers use.
     */
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Returns true for every argument without storing it.
     */
    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /** The name the module mapper reads this table under. */
    public static final android.util.SparseIntArray sViewsWithIds = viewsWithIds;
}
