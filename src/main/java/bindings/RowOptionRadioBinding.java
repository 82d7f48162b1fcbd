package bindings;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;
import app.ui.binding2.RadioBindingBase;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.caltavik.sharedui.views.widgets.AppTextView;

import ui.listitems.RadioOptionListItem;

/**
 * Binding of row_option_radio, built by the sharedui mapper and shown by RadioOptionViewHolder. All
 * four views carry binding tags (no ids): the card root (0), the title (1), the subtitle (2) and the
 * radio button (3); the mapper clears them. The item's title, description and isChecked go to the title, the subtitle and
 * the button.
 */
public final class RowOptionRadioBinding extends RadioBindingBase {
    /**
     * Bit 1 means an item was set and bit 2 means a full invalidate.
     */
    public long dirtyFlags = -1L;

    /** The sharedui mapper's names for the two text views. */
    public final AppTextView subtitleView;
    public final AppTextView titleView;

    /**
     * Takes the views in the order the sharedui mapper passes them: the radio button (slot 3), the
     * subtitle (slot 2) and the title (slot 1).
     */
    public RowOptionRadioBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, AppCompatRadioButton radioButton,
            AppTextView subtitleView, AppTextView titleView) {
        super(bindingComponent, root, radioButton, titleView, subtitleView);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    @Override
    public void setItem(RadioOptionListItem radioOptionListItem) {
        this.item = radioOptionListItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyChange();
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        setItem((RadioOptionListItem) variable);
        return true;
    }

    @Override
    protected void executeBindings() {
        long flags;
        synchronized (this) {
            flags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        RadioOptionListItem item = this.item;
        String title = null;
        String description = null;
        boolean checked = false;
        if ((flags & 3) != 0) {
            if (item != null) {
                title = item.getTitle();
                description = item.getDescription();
                checked = item.isChecked();
            }
            CompoundButtonBindingAdapter.setChecked(this.radioButton, checked);
            TextViewBindingAdapter.setText(this.subtitleText, description);
            TextViewBindingAdapter.setText(this.titleText, title);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
