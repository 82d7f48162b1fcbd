package app.databinding2;

import android.view.View;

import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.sharedui.views.widgets.AppTextView;

/**
 * Concrete binding of layout_text_with_title, the titled text block row_duaa includes twice; the
 * duas mapper builds it from the four text views (slots 4, 2, 3 and 1). The four string variables
 * go to the lines in layout order: title to slot 1 (fourthLine), pre-text to slot 2 (secondLine),
 * description to slot 3 (thirdLine), note to slot 4 (firstLine). Each setter raises one bit of
 * dirtyFlags (0x1 title, 0x2 pre-text, 0x4 description, 0x8 note); K() sets 0x10, a full rebind.
 */
public final class LayoutTextWithTitleBindingImpl extends LayoutTextWithTitleBinding {

    public long dirtyFlags;

    public LayoutTextWithTitleBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root,
            AppTextView firstLine, AppTextView secondLine, AppTextView thirdLine, AppTextView fourthLine) {
        super(bindingComponent, root, 0, firstLine, secondLine, thirdLine, fourthLine);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        String title = this.mTitle;
        String preText = this.mPreText;
        String description = this.mDescription;
        String note = this.mNote;
        if ((dirtyFlags & 0x11L) != 0L) {
            TextViewBindingAdapter.setText(fourthLine, title);
        }
        if ((dirtyFlags & 0x12L) != 0L) {
            TextViewBindingAdapter.setText(secondLine, preText);
        }
        if ((dirtyFlags & 0x14L) != 0L) {
            TextViewBindingAdapter.setText(thirdLine, description);
        }
        if ((dirtyFlags & 0x18L) != 0L) {
            TextViewBindingAdapter.setText(firstLine, note);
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
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public final boolean setVariable(int variableId, Object value) {
        return false;
    }

    @Override
    public final void setTitle(String title) {
        this.mTitle = title;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setPreText(String preText) {
        this.mPreText = preText;
        synchronized (this) {
            dirtyFlags |= 0x2L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setDescription(String description) {
        this.mDescription = description;
        synchronized (this) {
            dirtyFlags |= 0x4L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public final void setNote(String note) {
        this.mNote = note;
        synchronized (this) {
            dirtyFlags |= 0x8L;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
