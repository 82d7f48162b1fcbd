package app.binding.button;

import android.widget.ScrollView;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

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
public final void executeBindings() {
    // mDirtyFlags is read and written only while holding this lock.
    synchronized (this) {
        this.mDirtyFlags = 0L;
    }
}

@Override
public final boolean hasPendingBindings() {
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
public final void invalidateAll() {
    synchronized (this) {
        // Bit 1 is the only flag this binding ever sets.
        this.mDirtyFlags = 1L;
    }
    requestRebind();
}

@Override
public final boolean setVariable(int variableId, Object lifecycleOwner) {
    // Returns true for any owner, null included.
    return true;
}
    /**
     * Built by the module mapper for layout/fragment_charity_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public ButtonLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // 8 slots. Indices 0-7 are cast to fixed types, so the layout's view order must match or
        // the casts throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }

    private ButtonLayoutBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppButton) bindings[7]);
        // -1L sets every bit of dirtyFlags, and the root ScrollView's tag is cleared once
        // checked.
        this.mDirtyFlags = -1L;
        ((ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }


public ButtonLayoutBinding(DataBindingComponent bindingComponent, View root, AppButton button)
{
    super(bindingComponent, root, button);
}

@Override
protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
}
}
