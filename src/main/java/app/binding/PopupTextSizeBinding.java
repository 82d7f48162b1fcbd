/*
 * Holds final references to a popup view, a recycler view and a text size chooser view, all set
 * once by the subclass constructor.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.caltavik.popupreminder.ui.views.PopupView;
import com.caltavik.sharedui.views.other.TextSizeChooserView;
import com.caltavik.sharedui.views.widgets.AppRecyclerView;

public abstract class PopupTextSizeBinding extends androidx.databinding.i {

  public final PopupView popupView;

  public final AppRecyclerView recyclerView;

  public final TextSizeChooserView textSizeChooser;

  public PopupTextSizeBinding(DataBindingComponent _bindingComponent, View _root,
      PopupView popupView, AppRecyclerView recyclerView, TextSizeChooserView textSizeChooser) {
    // Passes 0 here, where PrayerDstJuristicBinding passes 2 for its two included rows.
    super(_bindingComponent, _root, 0);
    this.popupView = popupView;
    this.recyclerView = recyclerView;
    this.textSizeChooser = textSizeChooser;
  }
}
