/*
 * Binds one String, mText, to the AppTextView that is this layout's root view. setText stores the
 * string, sets bit 0 and requests a rebind, while invalidateAll sets the flags to 2.
 * executeBindings copies and clears the flags under the lock, then writes mText to the view when
 * either of the two low bits was set.
 */
package app.databinding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.sharedui.views.widgets.AppTextView;

public final class TimeHeaderBinding extends androidx.databinding.i
{
    public long mDirtyFlags;
    public String mText;
    public final AppTextView textView;
    
    public TimeHeaderBinding(final View view) {
        super(null, view, 0);
        // Starts with every bit set, until invalidateAll at the end of the constructor replaces it
        // with 2.
        this.mDirtyFlags = -1L;
        // With no includes and no id table, the single slot 0 holds the root view, which must be
        // an AppTextView or the cast below throws.
        final Object[] views = ViewDataBinding.mapBindings(null, view, 1, null, null);
        this.textView = (AppTextView)views[0];
        this.textView.setTag(null);
        this.setRootTag(view);
        this.invalidateAll();
    }
    
    @Override
    public final void executeBindings() {
        final long mDirtyFlags;
        synchronized (this) {
            mDirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // Example: after setText("x") the flags are 1, and 1 & 3 is 1, so "x" is written. After
        // invalidateAll they are 2, which also rewrites the current text, including null if
        // setText was never called.
        final long n = mDirtyFlags & 0x3L;
        final String mText = this.mText;
        if (n != 0L) {
            TextViewBindingAdapter.setText(this.textView, mText);
        }
    }
    
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0L;
        }
    }
    
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // This overwrites rather than ORs the flags, so a pending bit 0 is dropped. Bit 1
            // still causes the text to be written.
            this.mDirtyFlags = 2L;
        }
        this.requestRebind();
    }
    
    @Override
    public final boolean setVariable(int variableId, final Object o) {
        // Returns false for every id, so the text can change only through setText.
        return false;
    }
    
    public final void setText(final String mText) {
        this.mText = mText;
        synchronized (this) {
            this.mDirtyFlags |= 0x1L;
        }
        this.notifyChange();
        this.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
