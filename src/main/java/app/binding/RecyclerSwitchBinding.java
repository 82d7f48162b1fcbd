/*
 * Holds final references to a recycler view and a material switch, both passed in once by the
 * subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.switchmaterial.SwitchMaterial;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class RecyclerSwitchBinding extends androidx.databinding.i {

  public final AppRecyclerView recyclerView;

  public final SwitchMaterial switchView;

  public RecyclerSwitchBinding(DataBindingComponent _bindingComponent, View _root,
      AppRecyclerView recyclerView, SwitchMaterial switchView) {
    // Passes 0 here, where PrayerDstJuristicBinding passes 2 for its two tracked rows.
    super(_bindingComponent, _root, 0);
    this.recyclerView = recyclerView;
    this.switchView = switchView;
  }
}
