/*
 * Abstract binding that exposes one AppRecyclerView reference. Its static inflate builds the
 * binding for a fixed layout id through inflateInternal, using DataBindingUtil's default
 * component.
 */
package app.databinding3;

import android.view.View;

import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class RecyclerBinding extends androidx.databinding.i {

    public final com.caltavik.sharedui.views.widgets.AppRecyclerView recyclerView;

    public RecyclerBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
                           com.caltavik.sharedui.views.widgets.AppRecyclerView recyclerView) {
        super(_bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

    public static RecyclerBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup root, boolean attachToRoot) {
        return inflateInternal(inflater, 2131558522, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }
}
