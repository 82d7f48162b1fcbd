/*
 * Abstract binding that exposes a single AppButton. The constructor passes 0 as the third
 * superclass argument, and inflate hands its own layout resource ID, the root, the attach flag and
 * DataBindingUtil's default component to inflateInternal.
 */
package app.databinding5;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppButton;

public abstract class SingleButtonBinding extends androidx.databinding.i {
    public final AppButton button;

    public SingleButtonBinding(androidx.databinding.DataBindingComponent cVar, View view, AppButton AppButton) {
        super(cVar, view, 0);
        this.button = AppButton;
    }

    public static SingleButtonBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, 2131558508, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
