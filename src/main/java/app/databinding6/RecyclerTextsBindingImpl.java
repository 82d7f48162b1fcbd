/*
 * Concrete list binding that forwards its four views to RecyclerTextsBinding and tracks only a
 * dirty word. invalidateAll sets the word to 1 and calls requestRebind(), executeBindings resets
 * it to 0, and hasPendingBindings tests it, each under the instance lock. setVariable accepts any
 * id and onFieldChange reports no change.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public final class RecyclerTextsBindingImpl extends RecyclerTextsBinding {

    public RecyclerTextsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            AppRecyclerView listView,
            AppTextView titleText,
            AppTextView subtitleText,
            AppCompatTextView footerText) {
        super(bindingComponent, root, listView, titleText, subtitleText, footerText);
    }

    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 5 map the title, subtitle, progress bar, recycler and alert view ids.
        // progressBar and alertView have no matching field on this binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.titleText, 1);
        sViewsWithIds.put(R.id.subtitleText, 2);
        sViewsWithIds.put(R.id.progressBar, 3);
        sViewsWithIds.put(R.id.recyclerView, 4);
        sViewsWithIds.put(R.id.alertView, 5);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized(this) {
                dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if(dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1;
        }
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
