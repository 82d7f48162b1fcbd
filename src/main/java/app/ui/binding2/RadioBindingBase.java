/*
 * Holds a radio button, title and subtitle views, and a mutable RadioOptionListItem for
 * radio-option bindings; subclasses decide how setItem stores the item and schedules a refresh.
 */
package app.ui.binding2;

import android.view.View;

import androidx.appcompat.widget.AppCompatRadioButton;

import com.caltavik.sharedui.views.widgets.AppTextView;
import ui.listitems.RadioOptionListItem;

public abstract class RadioBindingBase extends androidx.databinding.i {

  /**
   * Not final; setItem is the declared way to replace it.
   */
  public RadioOptionListItem item;

  public final AppCompatRadioButton radioButton;

  public final AppTextView subtitleText;

  public final AppTextView titleText;

  public RadioBindingBase(androidx.databinding.DataBindingComponent bindingComponent, View view, AppCompatRadioButton appCompatRadioButton, AppTextView titleText, AppTextView subtitleText) {
    super(bindingComponent, view, 0);
    this.radioButton = appCompatRadioButton;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
  }

  public abstract void setItem(RadioOptionListItem radioOptionListItem);
}
