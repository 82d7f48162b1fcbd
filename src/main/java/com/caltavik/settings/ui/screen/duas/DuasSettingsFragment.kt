/*
 * Builds the duaa display settings screen. It inflates the layout, then fills three parts: a
 * header row whose switch starts from the stored auto-scroll flag, a radio group whose three
 * buttons start from three stored display flags, and a recycler view with a lazily built adapter.
 * Last, it starts a coroutine that loads duaa details. onCreateView must run first, because every
 * step in onViewCreated goes through binding. The header reads viewModel.settingsManager while the
 * radio group reads duaaSettingsManager, so the two parts draw on different stores.
 */
package com.caltavik.settings.ui.screen.duas

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import app.binding.DuaaListBinding
import callbacks.ObjectFactory
import callbacks.RadioGroupCheckedHandler
import com.caltavik.settings.R
import com.caltavik.sharedui.views.other.ConcatenatedAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.settings.items.ItemState
import app.settings.items.SettingsSwitch
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.settings2.BookmarkSettingsStore
import recycler.RecyclerViewUtils
import app.reminders.ReminderScheduler
import settings.DuaaSettingsViewModel
import settings.loadDuaaDetailsInto
import settings.SettingsItemListener

@AndroidEntryPoint
class DuasSettingsFragment : Hilt_DuasSettingsFragment() {
    @Inject
    lateinit var settingsStore: ReminderScheduler

    @Inject
    lateinit var duaaSettingsManager: BookmarkSettingsStore

    private val viewModel: DuaaSettingsViewModel by viewModels()

    /**
     * Built on first access, which is the assignment in onViewCreated; the cast throws
     * ClassCastException if ObjectFactory yields another type.
     */
    val adapter: ConcatenatedAdapter by lazy { ObjectFactory(this, 26)() as ConcatenatedAdapter }

    private lateinit var binding: DuaaListBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.duaa_list, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.headerInclude.run {
            // The switch starts on when AUTO_SCROLL_TO_NEXT_DUAA was never stored, because the
            // default passed here is true.
            val itemState =
                ItemState().setTitle(R.string.auto_scroll_to_the_next_dua).setSwitch(
                    SettingsSwitch(
                        33,
                        8,
                        true,
                        viewModel.settingsManager.preferences.get()
                            .getBoolean("AUTO_SCROLL_TO_NEXT_DUAA", true)
                    )
                )
            setItemState(
                itemState
            )
            setItemData(SettingsItemListener(this@DuasSettingsFragment, 0))
        }

        binding.settingsInclude.run {
            // The listener is attached before the buttons are set, so the handler can run while
            // the stored state is applied. A RadioGroup keeps only one button checked, so the last
            // true flag wins: with SHOW_ARABIC_TEXT and SHOW_DUAA_TRANSLATION_1 both true,
            // secondRadio ends checked and firstRadio unchecked.
            radioGroup.setOnCheckedChangeListener(
                RadioGroupCheckedHandler(3, this@DuasSettingsFragment, this)
            )
            firstRadio.isChecked =
                duaaSettingsManager.preferences.get().getBoolean("SHOW_ARABIC_TEXT", true)
            secondRadio.isChecked =
                duaaSettingsManager.preferences.get().getBoolean("SHOW_DUAA_TRANSLATION_1", false)
            thirdRadio.isChecked =
                duaaSettingsManager.preferences.get().getBoolean("SHOW_DUAA_TRANSLITERATION_1", false)
        }

        binding.recyclerView.run {
            RecyclerViewUtils.setup(this)
            adapter = this@DuasSettingsFragment.adapter
        }

        // Runs in the fragment's lifecycleScope, so the load is cancelled when the fragment is
        // destroyed, not when only its view is.
        lifecycleScope.launch { loadDuaaDetailsInto() }
    }
}
