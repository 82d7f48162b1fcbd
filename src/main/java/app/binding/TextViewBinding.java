package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.caltavik.sharedui.views.widgets.AppTextView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import app.settings.items.TextItem;

/**
 * Shows the text of one TextItem. Bit 1 comes from setItem and bit 2 from invalidateAll; either
 * one refreshes the view.
 */
public final class TextViewBinding extends AbstractTextBinding {
    /**
     * Starts at 0, so nothing is pending until a setter or invalidateAll runs.
     */
    public long mDirtyFlags;
    /**
     * Built by the module mapper for layout/row_settings_text_0: maps the views under root, then hands them to
     * the constructor below.
     */
    public TextViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // A count of 1 gives a single slot, index 0, which is the root itself. For
        // this layout the root view must therefore be an AppTextView, or the cast
        // throws.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }

    private TextViewBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        this(bindingComponent, root, (AppTextView) bindings[0]);
        this.mDirtyFlags = -1L;
        this.textView.setTag(null);
        // tags the root view with this binding
        setRootTag(root);
        invalidateAll();
    }


    public TextViewBinding(DataBindingComponent bindingComponent, View view, AppTextView appTextView) {
        super(bindingComponent, view, appTextView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        TextItem textItem = this.mItem;
        long itemDirty = dirtyFlags & 3;
        // A null item passes null text to the adapter. With no dirty bit, the view is left
        // unchanged.
        String text = itemDirty != 0 && textItem != null ? textItem.getText() : null;
        if (itemDirty != 0) {
            TextViewBindingAdapter.setText(this.textView, text);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        super.requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object obj) {
        return false;
    }

    @Override
    public final void setItem(TextItem textItem) {
        this.mItem = textItem;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyChange();
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
