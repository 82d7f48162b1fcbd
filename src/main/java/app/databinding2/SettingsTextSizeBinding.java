/*
 * Holds the views of a text size setting row: its container layout, an image and the text size
 * chooser. It declares no bound variables, so the subclass only tracks invalidation.
 */
package app.databinding2;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.caltavik.sharedui.views.other.TextSizeChooserView;
import com.caltavik.sharedui.views.widgets.AppImageView;

public abstract class SettingsTextSizeBinding extends androidx.databinding.i {

    public final ConstraintLayout layout;

    public final AppImageView imageView;

    public final TextSizeChooserView textSizeChooser;

    public SettingsTextSizeBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
        ConstraintLayout layout, AppImageView imageView, TextSizeChooserView textSizeChooser) {
        super(bindingComponent, root, 0);
        this.layout = layout;
        this.imageView = imageView;
        this.textSizeChooser = textSizeChooser;
    }
}
