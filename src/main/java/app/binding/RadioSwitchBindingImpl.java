/*
 * Binding for four radio buttons and a switch that, on a full rebind, hands each button a fixed
 * integer through ViewWeightBinder.bindValue. invalidateAll sets bit 1 and calls requestRebind;
 * executeBindings takes and clears the flags under the lock and applies the four values only when
 * bit 1 was set. setVariable stores nothing, so no other method in this class sets that bit.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioGroup;

import androidx.appcompat.widget.AppCompatRadioButton;

import app.navigation3.ViewWeightBinder;

import com.google.android.material.switchmaterial.SwitchMaterial;

public final class RadioSwitchBindingImpl extends RadioSwitchBinding {
    /**
     * Four entries, keyed to 5 through 8; the same instance is published again as sViewsWithIds.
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

    public RadioSwitchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatRadioButton firstRadio, AppCompatRadioButton secondRadio, AppCompatRadioButton thirdRadio, AppCompatRadioButton fourthRadio, RadioGroup radioGroup, SwitchMaterial toggle) {
        super(bindingComponent, root, firstRadio, secondRadio, thirdRadio, fourthRadio, radioGroup, toggle);
    }

    @Override
    public final void executeBindings() {
        long j;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 1 comes only from invalidateAll here, so the values are applied after a full
        // invalidation and skipped on any pass that finds the flags already zero.
        if ((j & 1) != 0) {
            // Values rise with button order: first 10, second 15, third 20, fourth 30; changing
            // one changes only what its own button receives.
            ViewWeightBinder.bindValue(this.firstRadio, 10);
            ViewWeightBinder.bindValue(this.secondRadio, 15);
            ViewWeightBinder.bindValue(this.thirdRadio, 20);
            ViewWeightBinder.bindValue(this.fourthRadio, 30);
        }
    }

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
