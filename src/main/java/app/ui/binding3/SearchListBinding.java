/*
 * Holds the two views of a layout, an AppSearchToolbar and an AppRecyclerView. The constructor
 * stores both references in final fields, so they are fixed once the binding is built.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.other.AppSearchToolbar;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class SearchListBinding extends androidx.databinding.i {

  public final AppSearchToolbar searchToolbar;

  public final AppRecyclerView recyclerView;

  public SearchListBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppSearchToolbar searchToolbar, AppRecyclerView recyclerView) {
    super(_bindingComponent, _root, 0);
    this.searchToolbar = searchToolbar;
    this.recyclerView = recyclerView;
  }
}
