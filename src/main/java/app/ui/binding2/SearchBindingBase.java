/*
 * Holds the AppSearchView and AppToolbar that search bindings expose, both assigned once in the
 * constructor.
 */
package app.ui.binding2;

import android.view.View;

import com.caltavik.sharedui.views.other.AppSearchView;
import com.caltavik.sharedui.views.widgets.AppToolbar;

public abstract class SearchBindingBase extends androidx.databinding.i {

  public final AppSearchView searchView;

  public final AppToolbar toolbar;

  /**
   * The search view comes before the toolbar in the argument list.
   */
  public SearchBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view, AppSearchView appSearchView, AppToolbar appToolbar) {
    super(bindingComponent, view, 0);
    this.searchView = appSearchView;
    this.toolbar = appToolbar;
  }
}
