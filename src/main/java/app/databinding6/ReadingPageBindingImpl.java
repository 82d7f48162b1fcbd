/*
 * Binding for a scrolling reading page built on ScrollBase, which receives the image view,
 * recycler view, scroll view and three text views. It has no nested bindings and no variables, so
 * its lifecycle reduces to one dirty word. invalidateAll sets the word to 1 and calls
 * requestRebind(), executeBindings clears it, and hasPendingBindings reports whether it is
 * nonzero.
 */
package app.databinding6;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public final class ReadingPageBindingImpl extends ScrollBase {

    public static final SparseIntArray sViewsWithIds;
    public long dirtyFlags;

    static {
        // Maps eight view ids to slots 1 through 8; no include table is declared for this binding.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.bookmarkLayout, 1);
        sViewsWithIds.put(R.id.ayaSourceText, 2);
        sViewsWithIds.put(R.id.bookmarkImages, 3);
        sViewsWithIds.put(R.id.pageNumberText, 4);
        sViewsWithIds.put(R.id.ayaAuthorText, 5);
        sViewsWithIds.put(R.id.ayaCountText, 6);
        sViewsWithIds.put(R.id.imageView, 7);
        sViewsWithIds.put(R.id.recyclerView, 8);
    }

    public ReadingPageBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            AppImageView imageView,
            AppRecyclerView recyclerView,
            ScrollView scrollView,
            AppTextView surahNameText,
            AppTextView ayaCountText,
            AppTextView pageNumberText) {
        super(bindingComponent, root, imageView, recyclerView, scrollView, surahNameText, ayaCountText, pageNumberText);
    }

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
            // 1 is 1 << 0, because there are no child-binding bits below it.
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
