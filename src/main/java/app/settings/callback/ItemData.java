package app.settings.callback;

import android.view.View;
import android.widget.CompoundButton;

import app.settings.items.ItemState;
import app.ui.listener.ItemClickListener;

/**
 * Listener of the settings rows (ItemState) built from ItemBinding/ItemRowBinding (written here:
 * the tree used it as app.settings.callback, app.items, app.settings.listener, settingslist and
 * settingslisteners .ItemData and declared it under none; the member names are those of
 * BaseSettingsListFragment and its subclasses).
 * <p>
 * onItemSelected: the row was clicked. onIndicatorClicked: the row's indicator icon was clicked.
 * onSwitchChanged: the row's switch was toggled. Clicks on other rows of the same list arrive
 * through ItemClickListener.onItemClicked.
 */
public interface ItemData extends ItemClickListener {

    void onItemSelected(ItemState item);

    void onSwitchChanged(boolean isChecked, ItemState item, CompoundButton view);

    void onIndicatorClicked(View view, ItemState item);
}
