/*
 * Abstract binding for one layout that holds an AppButton and an AppRecyclerView as final fields.
 * inflate passes that layout's resource ID, the caller's root and attach flag, and
 * DataBindingUtil's default component to the inherited inflateInternal.
 */
package app.databinding5;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppButton;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class ButtonRecyclerBinding extends androidx.databinding.i {
    public final AppButton button;
    public final AppRecyclerView recyclerView;

    public ButtonRecyclerBinding(androidx.databinding.DataBindingComponent cVar, View view, AppButton AppButton, AppRecyclerView AppRecyclerView) {
        super(cVar, view, 0);
        this.button = AppButton;
        this.recyclerView = AppRecyclerView;
    }

    public static ButtonRecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, 2131558506, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
