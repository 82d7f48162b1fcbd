package app.popupbinding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.widgets.AppCheckbox;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

import app.popup3.PopupEntity;

/**
 * A row for a PopupEntity with a checkbox, an icon, a title and two description lines.
 */
public abstract class ItemRowBinding extends androidx.databinding.i {

    public final AppCheckbox checkBox;

    public final AppImageView iconView;

    public final AppTextView titleView;

    public final AppTextView descriptionView;

    public final AppTextView statusView;

    /**
     * Assigning item or checked directly raises no dirty bit, so the views are not updated. Use
     * setItem and setChecked instead.
     */
    public PopupEntity item;

    public boolean checked;

    public abstract void setChecked(boolean checked);

    /**
     * The language variable PopupItemViewHolder sets on each bind (the app's language code, e.g.
     * "ar"); this version of the row's layout reads no expression from it, so it is only kept.
     */
    public String language;

    public void setLanguage(String language) {
        this.language = language;
    }

    public abstract void setItem(PopupEntity item);

    public ItemRowBinding(DataBindingComponent bindingComponent, View view, AppCheckbox checkBox, AppImageView iconView, AppTextView titleView, AppTextView descriptionView, AppTextView statusView) {
        super(bindingComponent, view, 0);
        this.checkBox = checkBox;
        this.iconView = iconView;
        this.titleView = titleView;
        this.descriptionView = descriptionView;
        this.statusView = statusView;
    }
}
