/*
 * Concrete header binding that passes its views to AyaHeaderBinding and keeps a dirty-flag word in
 * step with the nested TitleBase header. invalidateAll marks this binding dirty and calls
 * header.K() before requestRebind(). executeBindings clears the flags under the instance lock and
 * then calls header.E(). hasPendingBindings returns true while the flags are nonzero or header.H()
 * returns true. No variables or observable fields are tracked.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;


import com.caltavik.sharedui.views.widgets.AppTextView;

public final class AyaHeaderBindingImpl extends AyaHeaderBinding {

    public AyaHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            LinearLayout layout,
            TitleBase header,
            AppTextView textTitle,
            AppTextView textSubtitle) {
        super(bindingComponent, root, layout, header, textTitle, textSubtitle);
    }

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 4, one past the highest slot used below: the row_aya_header include takes slot 1
        // and the two ids take slots 2 and 3.
        sIncludes = new IncludedLayouts(4);
        sIncludes.setIncludes(0, new String[]{"row_aya_header"}, new int[]{1}, new int[]{R.layout.row_aya_header});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.textSubtitle, 2);
        sViewsWithIds.put(R.id.textTitle, 3);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
        header.E();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) return true;
        }
        if(header.H()) return true;
        return false;
    }

    /**
     * 2 is 1 << 1, for the single child. header.invalidateAll() is called before O().
     */
    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2;
        }
            header.K();
            requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
