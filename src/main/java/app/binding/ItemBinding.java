/*
 * Abstract binding base for a settings row: it holds six view references, fixed in the
 * constructor, and two mutable data fields, itemState and itemData. Both data fields are public
 * and non-final with abstract setters, so a subclass decides how a new value reaches the views;
 * they stay null until a setter or direct assignment fills them.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.settings.callback.ItemData;
import app.settings.items.ItemState;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.caltavik.sharedui.views.widgets.AppImageView;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class ItemBinding extends androidx.databinding.i {

    public final AppImageView leftIcon;
    public final AppImageView rightIcon;
    public final ConstraintLayout container;
    public final SwitchMaterial toggle;
    public final AppTextView titleText;
    public final AppTextView subtitleText;
    /**
     * Null until set; nothing in this class reads either data field.
     */
    public ItemState itemState;
    public ItemData itemData;

    public ItemBinding(androidx.databinding.DataBindingComponent bindingComponent, View view, AppImageView leftIcon, AppImageView rightIcon, ConstraintLayout container, SwitchMaterial toggle, AppTextView titleText, AppTextView subtitleText) {
        super(bindingComponent, view, 0);
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.container = container;
        this.toggle = toggle;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setItemData(ItemData itemData);

    public abstract void setItemState(ItemState itemState);
}
