/*
 * Holds the views of a category row (icon, duaa count and title) together with the category last
 * set on it; a subclass turns that category into view contents through setCategory.
 */
package app.databinding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.google.android.material.imageview.ShapeableImageView;
import com.caltavik.duas.data.model.DuaaCategory;

public abstract class DuaaCategoryBinding extends androidx.databinding.i {

    public final ShapeableImageView iconView;

    public final AppCompatTextView countView;

    public final AppCompatTextView titleView;

    /**
     * Written by setCategory before the rebind is requested, and read once at the start of each
     * binding pass.
     */
    public DuaaCategory category;

    public DuaaCategoryBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        ShapeableImageView iconView, AppCompatTextView countView, AppCompatTextView titleView) {
        super(bindingComponent, root, 0);
        this.iconView = iconView;
        this.countView = countView;
        this.titleView = titleView;
    }
    public abstract void setCategory(DuaaCategory category);

}
