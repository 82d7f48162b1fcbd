package app.callback;

import android.widget.CompoundButton;

import app.binding.ItemRowBinding;
import app.settings.callback.ItemData;
import app.settings.items.ItemState;

/**
 * The switch listener of a settings row (written here: ItemRowBinding creates it with itself and
 * sets it on the row's switch; the tree declared no such class). A toggle reaches the row's
 * ItemData as onSwitchChanged(isChecked, itemState, switch), as data binding's
 * android:onCheckedChanged callback does; with no ItemData set the toggle is not reported.
 */
public final class CheckedChangeListener implements CompoundButton.OnCheckedChangeListener {

    private final ItemRowBinding binding;

    public CheckedChangeListener(ItemRowBinding binding) {
        this.binding = binding;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        ItemData itemData = binding.itemData;
        ItemState itemState = binding.itemState;
        if (itemData != null) {
            itemData.onSwitchChanged(isChecked, itemState, buttonView);
        }
    }
}
