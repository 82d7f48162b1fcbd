/*
 * Holds the views of a layout made of an AppToolbarGeneral, an included BannerBindingHolder and an
 * AppRecyclerView. The constructor stores each reference it is given in a final field, so the
 * references stay fixed for the life of the binding.
 */
package app.ui.binding3;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.caltavik.sharedui.views.other.AppToolbarGeneral;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

import app.databinding.BannerBindingHolder;

public abstract class GeneralToolbarAdBinding extends androidx.databinding.i {

  public final AppToolbarGeneral toolbar;

  public final BannerBindingHolder bannerAd;

  public final AppRecyclerView recyclerView;

  public GeneralToolbarAdBinding(androidx.databinding.DataBindingComponent _bindingComponent, View _root,
      AppToolbarGeneral toolbar, BannerBindingHolder bannerAd, AppRecyclerView recyclerView) {
    super(_bindingComponent, _root, 1);
    this.toolbar = toolbar;
    this.bannerAd = bannerAd;
    this.recyclerView = recyclerView;
  }
}
