/*
 * Abstract binding for one layout that holds an AppButton and an AppTextView title as final
 * fields. inflate hands the layout's resource ID, the root, the attach flag and DataBindingUtil's
 * default component to the inherited inflateInternal.
 */
package app.databinding5;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppTextView;

public abstract class ButtonTextBinding extends androidx.databinding.i {
    public final AppButton button;
    public final AppTextView titleView;

    public ButtonTextBinding(androidx.databinding.DataBindingComponent cVar, View view, AppButton AppButton, AppTextView AppTextView) {
        super(cVar, view, 0);
        this.button = AppButton;
        this.titleView = AppTextView;
    }

    public static ButtonTextBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, 2131558507, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
