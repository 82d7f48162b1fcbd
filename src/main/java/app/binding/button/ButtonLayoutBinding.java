/*
 * Binding for the button layout that binds no variables, so its dirty flag only records whether a
 * rebind was asked for. invalidateAll sets the flag and requests a rebind, executeBindings clears
 * it, and hasPendingBindings reports whether it is nonzero. All three touch the flag only under
 * the instance lock.
 */
package app.binding.button;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltavik.duas.R;
import com.caltavik.sharedui.views.widgets.AppButton;

public final class ButtonLayoutBinding extends BaseButtonBinding
{

public long mDirtyFlags;

/**
 * Maps seven layout view ids to binding slots 1 through 7, filled once when the class loads.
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
    synchronized (this) {
        this.mDirtyFlags = 0L;
    }
}

@Override
public final boolean hasPendingBindings() {
    boolean pending = false;
    synchronized (this) {
        if (mDirtyFlags != 0) {
            return true;
        }
        return pending;
    }
}

@Override
public final void invalidateAll() {
    synchronized (this) {
        this.mDirtyFlags = 1L;
    }
    requestRebind();
}

/**
 * Returns true for any variable id and ignores the value, so every variable is reported as
 * accepted while nothing changes.
 */
@Override
public final boolean setVariable(int variableId, Object lifecycleOwner) {
    return true;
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
