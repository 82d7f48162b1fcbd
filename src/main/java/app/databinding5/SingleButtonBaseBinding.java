package app.databinding5;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppButton;

/**
 * Holds a single button view, with 0 observable fields.
 */
public abstract class SingleButtonBaseBinding extends androidx.databinding.ViewDataBinding {
    public final AppButton button;

    public SingleButtonBaseBinding(androidx.databinding.DataBindingComponent cVar, View view, AppButton AppButton) {
        super(cVar, view, 0);
        this.button = AppButton;
    }
}
