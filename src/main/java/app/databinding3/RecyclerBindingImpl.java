package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public final class RecyclerBindingImpl extends RecyclerBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Two ids, mapped to slots 1 and 2.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(2131361916, 1);
        sViewsWithIds.put(2131362526, 2);
    }

    public long mDirtyFlags;


    public RecyclerBindingImpl(androidx.databinding.c_2 bindingComponent, View root, AppRecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }


    @Override
    public final void K() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        O();
    }


    /**
     * Dirty while any bit is set; the read uses the same lock as the writers.
     */
    @Override
    public final boolean H() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean R(Object variable) {
        return true;
    }

    @Override
    public final void D() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
