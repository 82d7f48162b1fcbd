/*
 * Builds itself from a root view. The constructor maps the layout into eight slots, attaches six
 * included TimeHeaderBinding children, and invalidates everything. On a full rebind,
 * executeBindings writes one string resource into each child through setText and then flushes
 * every child, so the header texts come from resources rather than variables. Dirty state is this
 * binding's flag word plus each child's own flags, and hasPendingBindings is true when either is
 * set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;


import com.caltavik.sharedui.views.widgets.AppTextView;

public final class PrayerTimesBindingImpl extends PrayerTimesBinding
{
    public static final IncludedLayouts INCLUDES;
    public static final SparseIntArray VIEWS_BY_ID;
    public long mDirtyFlags;
    /**
     * One of six children, assigned once in the constructor from slots 1 to 6 of the mapped array.
     */
    public final TimeHeaderBinding mboundView1;
    public final TimeHeaderBinding mboundView2;
    public final TimeHeaderBinding mboundView3;
    public final TimeHeaderBinding mboundView4;
    public final TimeHeaderBinding mboundView5;
    public final TimeHeaderBinding mboundView6;
    
    static {
        (INCLUDES = new IncludedLayouts(8)).setIncludes(0, new String[] { "layout_time_header", "layout_time_header", "layout_time_header", "layout_time_header", "layout_time_header", "layout_time_header" }, new int[] { 1, 2, 3, 4, 5, 6 }, new int[] { 2131558566, 2131558566, 2131558566, 2131558566, 2131558566, 2131558566 });
        (VIEWS_BY_ID = new SparseIntArray()).put(2131362703, 7);
    }
    
    public PrayerTimesBindingImpl(final View root) {
        super(null, root, 0);
        // Starts with every bit set, until invalidateAll at the end of the constructor replaces it
        // with 1.
        this.mDirtyFlags = -1L;
        // Fills an 8-element array. Slot 0 is the root LinearLayout, slots 1 to 6 are the headers
        // included by INCLUDES, and slot 7 is the view keyed in VIEWS_BY_ID.
        final Object[] views = ViewDataBinding.mapBindings(null, root, 8, PrayerTimesBindingImpl.INCLUDES, PrayerTimesBindingImpl.VIEWS_BY_ID);
        // Throws ClassCastException if the view in slot 7 is not an AppTextView.
        final AppTextView textView = (AppTextView)views[7];
        this.mboundView1 = (TimeHeaderBinding)views[1];
        // setContainedBinding runs only for non-null slots. invalidateAll, executeBindings and
        // hasPendingBindings call all six children without checks, so every include must resolve.
        if (this.mboundView1 != null) {
            setContainedBinding(this.mboundView1);
        }
        ((LinearLayout)views[0]).setTag(null);
        this.mboundView2 = (TimeHeaderBinding)views[2];
        if (this.mboundView2 != null) {
            setContainedBinding(this.mboundView2);
        }
        this.mboundView3 = (TimeHeaderBinding)views[3];
        if (this.mboundView3 != null) {
            setContainedBinding(this.mboundView3);
        }
        this.mboundView4 = (TimeHeaderBinding)views[4];
        if (this.mboundView4 != null) {
            setContainedBinding(this.mboundView4);
        }
        this.mboundView5 = (TimeHeaderBinding)views[5];
        if (this.mboundView5 != null) {
            setContainedBinding(this.mboundView5);
        }
        this.mboundView6 = (TimeHeaderBinding)views[6];
        if (this.mboundView6 != null) {
            setContainedBinding(this.mboundView6);
        }
        // The children are assigned before invalidateAll runs, which matters because invalidateAll
        // calls into all six of them.
        this.setRootTag(root);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Bit 0 is set only by invalidateAll, so the texts are written on a full rebind, as after
        // construction, and skipped when this binding's flags are 0.
        if ((mDirtyFlags & 0x1L) != 0x0L) {
            // Each TimeHeaderBinding.setText stores the string, sets that child's bit 0 and
            // requests its rebind. The executePendingBindings calls below then let each child
            // apply its text in this same pass.
            this.mboundView1.setText(getRoot().getResources().getString(2131951915));
            this.mboundView2.setText(getRoot().getResources().getString(2131951925));
            this.mboundView3.setText(getRoot().getResources().getString(2131951914));
            this.mboundView4.setText(getRoot().getResources().getString(2131951913));
            this.mboundView5.setText(getRoot().getResources().getString(2131951917));
            this.mboundView6.setText(getRoot().getResources().getString(2131951916));
        }
        this.mboundView1.executePendingBindings();
        this.mboundView2.executePendingBindings();
        this.mboundView3.executePendingBindings();
        this.mboundView4.executePendingBindings();
        this.mboundView5.executePendingBindings();
        this.mboundView6.executePendingBindings();
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        // Children are checked in order 1 to 6 after the lock is released, and the first dirty one
        // returns true.
        if (this.mboundView1.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView2.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView3.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView4.hasPendingBindings()) {
            return true;
        }
        if (this.mboundView5.hasPendingBindings()) {
            return true;
        }
        return this.mboundView6.hasPendingBindings();
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Value 1 is the bit executeBindings tests, so every invalidateAll leads to all six
            // texts being written again.
            this.mDirtyFlags = 1L;
        }
        // Each child's invalidateAll sets its flags to 2, which makes it push its current text on
        // its next executeBindings.
        this.mboundView1.invalidateAll();
        this.mboundView2.invalidateAll();
        this.mboundView3.invalidateAll();
        this.mboundView4.invalidateAll();
        this.mboundView5.invalidateAll();
        this.mboundView6.invalidateAll();
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, final Object o) {
        // Accepts any id and stores nothing, so the texts reach the children only through
        // executeBindings.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
