/*
 * Lists three developer toggles as switch rows, each showing the value stored under its preference
 * key, or false when the key is unset. Flipping a switch writes the new value back under the same
 * key, chosen by the switch id, so the ids 60, 61 and 62 in onViewCreated must match those in
 * onSwitchChanged. Values are read through the view model's settings provider and written through
 * the fragment's injected one.
 */
package com.caltavik.settings.ui.screen.developer

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import app.binding.RecyclerListBinding
import app.inject.Provider2
import app.settings.items.ItemState
import app.settings.items.SettingsSwitch
import app.settings2.ReminderSettingsStore
import com.caltavik.sharedui.views.widgets.AppRecyclerView
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import settings2.SettingsViewModel

@AndroidEntryPoint
class DeveloperOptionsFragment : Hilt_DeveloperOptionsFragment() {

    val viewModel: SettingsViewModel by viewModels()
    /**
     * Set in onCreateView before the base onViewCreated asks getRecyclerView for the recycler.
     */
    lateinit var binding: RecyclerListBinding

    @Inject
    lateinit var settings: Provider2<ReminderSettingsStore>

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, 2131558489, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The rows are built once per view creation. The list is not resubmitted after a toggle,
        // so the rows are not rebuilt from the store.
        getAdapter().submitItems(
            listOf(
                ItemState()
                    .setTitle("Show Analytics toast")
                    .setSwitch(SettingsSwitch(60, 8, true,
                        viewModel.settings.get().preferenceStore.get().getBoolean("TOGGLE_SHOW_ANALYTICS_TOAST", false))),
                ItemState()
                    .setTitle("Show Analytics logs")
                    .setSwitch(SettingsSwitch(61, 8, true,
                        viewModel.settings.get().preferenceStore.get().getBoolean("TOGGLE_SHOW_ANALYTICS_LOGS", false))),
                ItemState()
                    .setTitle("Show Network API details")
                    .setSwitch(SettingsSwitch(62, 8, true,
                        viewModel.settings.get().preferenceStore.get().getBoolean("TOGGLE_SHOW_NETWORK_API_DETAILS", false)))
            ), null
        )
    }

    override fun onSwitchChanged(isChecked: Boolean, item: ItemState, view: CompoundButton) {
        // An id outside 60 to 62 writes nothing.
        when (item.switch.id) {
            60 -> settings.get().preferenceStore.get().putBoolean("TOGGLE_SHOW_ANALYTICS_TOAST", isChecked, false)
            61 -> settings.get().preferenceStore.get().putBoolean("TOGGLE_SHOW_ANALYTICS_LOGS", isChecked, false)
            62 -> settings.get().preferenceStore.get().putBoolean("TOGGLE_SHOW_NETWORK_API_DETAILS", isChecked, false)
        }
    }

    override fun getRecyclerView(): AppRecyclerView = binding.recyclerView
}
