package app.databinding2;

import android.util.SparseIntArray;
import android.view.View;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

/**
 * Binds no data. D() only clears the flags, and K() sets 0x1 so H() reports pending work until the
 * next D() call.
 */
public final class DuaaListBindingImpl extends DuaaListBinding2 {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // The recycler view's resource id maps to index 1.
        sViewsWithIds.put(2131362526, 1);
    }

    public long dirtyFlags;

    public DuaaListBindingImpl(androidx.databinding.c_2 bindingComponent, View root,
        AppRecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    @Override
    public final void D() {
        synchronized (this) {
            dirtyFlags = 0L;
            return;
        }
    }
    @Override
    public final boolean H() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void K() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        O();
    }
    @Override
    public final boolean R(Object value) {
        // Returns true for every value passed, whereas the bindings that carry data return false.
        return true;
    }
}
