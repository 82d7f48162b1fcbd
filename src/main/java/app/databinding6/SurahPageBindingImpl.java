/*
 * Concrete surah-page binding that keeps its own dirtyFlags and mirrors each lifecycle call onto
 * the nested AyaHeaderBinding. invalidateAll sets the flags to 2 and calls header.K() before
 * requestRebind(). executeBindings resets the flags under the lock and then calls header.E().
 * hasPendingBindings is true while the flags are nonzero or header.H() returns true.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;


import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public final class SurahPageBindingImpl extends SurahPageBinding {

    public SurahPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            ConstraintLayout layout,
            AppImageView imageView,
            AyaHeaderBinding header,
            AppTextView surahNameText,
            AppTextView ayaCountText,
            AppTextView pageNumberText) {
        super(bindingComponent, root, layout, imageView, header, surahNameText, ayaCountText, pageNumberText);
    }

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Sized 7 for slots 0 to 6: the row_surah_in_page include takes slot 1 and the five ids
        // take slots 2 through 6.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"row_surah_in_page"}, new int[]{1}, new int[]{R.layout.row_surah_in_page});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ayaAuthorText, 2);
        sViewsWithIds.put(R.id.ayaCountText, 3);
        sViewsWithIds.put(R.id.imageView, 4);
        sViewsWithIds.put(R.id.pageNumberText, 5);
        sViewsWithIds.put(R.id.ayaSourceText, 6);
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
        // Checked only after this binding's own flags, so H() on the header runs only when this
        // binding is clean.
        if(header.H()) return true;
        return false;
    }

    /**
     * 2 is 1 << 1, for one child binding. header.invalidateAll() runs before O().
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
