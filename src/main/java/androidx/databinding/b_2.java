package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/**
 * The minified DataBinderMapper base the module mappers extend: b and c build a binding from one
 * root view or from several, d maps a layout tag to its id and a lists the dependency mappers. Each
 * DataBinderMapper member is answered through them; a mapper that overrides the DataBinderMapper
 * member itself (getLayoutId, collectDependencies) is used as it is. No module declares binding
 * variables (there is no BR class), so convertBrIdToString names none; the base adapters mapper
 * answers for id 0.
 */
public abstract class b_2 extends DataBinderMapper {

    public ViewDataBinding b(View view, int layoutId) {
        return getDataBinder(view, layoutId);
    }

    public ViewDataBinding c(View[] views, int layoutId) {
        return getDataBinder(views, layoutId);
    }

    /** The form the main, network and root mappers declare. */
    public ViewDataBinding getDataBinder(View view, int layoutId) {
        return null;
    }

    /** The form the main, network and root mappers declare. */
    public ViewDataBinding getDataBinder(View[] views, int layoutId) {
        return null;
    }

    public int d(String tag) {
        return 0;
    }

    public List a() {
        return Collections.emptyList();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        return b(view, layoutId);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return c(views, layoutId);
    }

    @Override
    public int getLayoutId(String tag) {
        return d(tag);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        return a();
    }

    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }
}
