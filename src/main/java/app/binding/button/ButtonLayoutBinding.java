package app.binding.button;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.c_2;

import com.caltavik.duas.R;
import com.caltavik.sharedui.views.widgets.AppButton;

public final class ButtonLayoutBinding extends BaseButtonBinding
{

public long mDirtyFlags;

/**
 * Maps each view id to a binding index; indexes run from 1 through 7 here.
 */
public static final SparseIntArray sViewsWithIds = new SparseIntArray();

static {
    sViewsWithIds.put(R.id.text_view_duration_min_max, 1);
    sViewsWithIds.put(R.id.text_view_duration, 2);
    sViewsWithIds.put(R.id.text_view_counter, 3);
    sViewsWithIds.put(R.id.image_view_icon, 4);
    sViewsWithIds.put(R.id.text_view_title, 5);
    sViewsWithIds.put(R.id.text_view_content, 6);
    sViewsWithIds.put(R.id.button_menu, 7);
}

@Override
public final void D() {
    // mDirtyFlags is read and written only while holding this lock.
    synchronized (this) {
        this.mDirtyFlags = 0L;
    }
}

@Override
public final boolean H() {
    boolean pending = false;
    synchronized (this) {
        // Any non-zero flag value counts as pending.
        if (mDirtyFlags != 0) {
            return true;
        }
        return pending;
    }
}

@Override
public final void K() {
    synchronized (this) {
        // Bit 1 is the only flag this binding ever sets.
        this.mDirtyFlags = 1L;
    }
    O();
}

@Override
public final boolean R(Object lifecycleOwner) {
    // Returns true for any owner, null included.
    return true;
}

public ButtonLayoutBinding(c_2 bindingComponent, View root, AppButton button)
{
    super(bindingComponent, root, button);
}
}
