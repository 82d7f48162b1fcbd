/*
 * Binds one DuaaCategory onto the row views. setCategory stores the category, sets bit 1 of
 * dirtyFlags and requests a rebind. executeBindings later takes and clears the flags under the
 * object lock, and if bit 1 or the invalidateAll bit 2 is set it writes the icon, the count text,
 * the count visibility and the title. hasPendingBindings reports whether any bit is still waiting
 * for that pass.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.caltavik.duas.data.model.DuaaCategory;

import androidx.databinding.adapters.TextViewBindingAdapter;

public final class DuaaCategoryBindingImpl extends DuaaCategoryBinding {

    /**
     * Bit 1 marks a new category and bit 2 a full invalidation; it is read and written only under
     * this object's lock.
     */
    public long dirtyFlags;

    public DuaaCategoryBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
        ShapeableImageView iconView, AppCompatTextView countView, AppCompatTextView titleView) {
        super(bindingComponent, root, iconView, countView, titleView);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        // Taking and clearing the bits in one locked step means a setter that runs during the pass
        // leaves its bit for the next pass instead of losing it.
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        DuaaCategory category = this.category;
        long categoryFlags = dirtyFlags & 3L;
        Integer categoryDrawableResId = null;
        String countText = null;
        String categoryTitle;
        int drawableResId = 0;
        int countVisibility;
        if (categoryFlags != 0L) {
            int categoryDuaasCount;
            if (category != null) {
                categoryDrawableResId = category.drawableResId;
                categoryTitle = category.title;
                categoryDuaasCount = category.duaasCount;
            } else {
                // A null category binds as an empty row: no title, icon resource 0, and a count of
                // 0, which hides the count view.
                categoryDuaasCount = 0;
                categoryTitle = null;
            }
            drawableResId = categoryDrawableResId == null ? 0 : categoryDrawableResId.intValue();
            // The count is the single format argument of a string resource; a category holding
            // five duaas passes 5, and one holding none still gets formatted text, although that
            // text is then hidden.
            countText = countView.getResources().getString(2131952082, Integer.valueOf(categoryDuaasCount));
            // The count is shown only for categories that contain duaas.
            boolean hasDuaas = categoryDuaasCount > 0;
            if (categoryFlags != 0L) {
                dirtyFlags |= hasDuaas ? 8L : 4L;
            }
            countVisibility = hasDuaas ? View.VISIBLE : View.GONE;
        } else {
            countVisibility = 0;
            categoryTitle = null;
        }
        if ((dirtyFlags & 3L) != 0L) {
            iconView.setImageResource(drawableResId);
            TextViewBindingAdapter.setText(countView, countText);
            countView.setVisibility(countVisibility);
            TextViewBindingAdapter.setText(titleView, categoryTitle);
        }
    }
    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bit 2 lies inside mask 3, so the next pass rewrites every
            // view.
            dirtyFlags = 0x2L;
        }
        requestRebind();
    }
    @Override
    public final boolean setVariable(int variableId, Object value) {
        // Rejects every variable id; the category reaches this binding only through setCategory.
        return false;
    }
    @Override
    public final void setCategory(DuaaCategory category) {
        this.category = category;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
