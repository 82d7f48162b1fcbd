/*
 * Shows the language list in a recycler view and forwards language picks. Items come from the
 * bridge's languageListProvider and are shown through a lazily built ConcatenatedAdapter that
 * calls back into this fragment as ItemData. Clicking a LanguageItem sends a LanguageChangedEvent
 * with its language, while the bottom button only asks the host to advance. The companion flag
 * animateList decides for every instance whether the list falls in with a layout animation.
 */
package com.caltavik.onboarding.ui.onboarding

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.CompoundButton
import app.databinding5.ButtonRecyclerBinding
import bridges.OnboardingDependencyBridge
import com.caltavik.onboarding.R
import com.caltavik.sharedui.views.other.ConcatenatedAdapter
import app.recycler.SpacingItemDecoration
import app.holder2.TextHolder as LanguageChangedEvent
import javax.inject.Inject
import com.caltavik.generaladapter.items.ListItem
import recycler.RecyclerViewUtils
import app.settings.items.ItemState
import app.settings.items.LanguageItem
import app.settings.callback.ItemData
import app.facebook2.CommonUtils as SettingsItemBinder

/**
 * The first step for onboarding that is showing the language selection.
 */
class OnboardingStep1Fragment : Hilt_OnboardingStep1Fragment(), ItemData {
    /**
     * Dependencies from Hilt for the DI.
     */
    @Inject
    lateinit var onboardingDependencyBridge: OnboardingDependencyBridge

    /**
     * The view binding for this fragment
     */
    private lateinit var binding: ButtonRecyclerBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ButtonRecyclerBinding.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)

        binding.button.setOnClickListener {
            // With no host callbacks attached, the click does nothing.
            onboardingCallbacks?.goToNextStep()
        }

        val recyclerView = binding.recyclerView

        RecyclerViewUtils.setup(recyclerView)

        // The lazy adapter is first read here, after attachment, which the requireContext() call
        // in its initializer needs.
        recyclerView.adapter = listAdapter.value

        recyclerView.addItemDecoration(
            SpacingItemDecoration(
                0,
                4,
                52,
            ),
        )

        // animateList lives in the companion object, so changing it affects every later instance
        // of this fragment.
        if (animateList) {
            val controller = AnimationUtils.loadLayoutAnimation(context, R.anim.layout_animation_fall_down)

            binding.recyclerView.layoutAnimation = controller
        }

        // The completion callback is an empty Runnable, so nothing extra runs once submission
        // finishes.
        listAdapter.value.submitItems(
            onboardingDependencyBridge.languageListProvider.items(),
            Runnable { },
        )
    }

    override fun onItemSelected(settingsItem: ItemState) {
    }

    override fun onIndicatorClicked(
        view: View,
        settingsItem: ItemState,
    ) {
        // Binding of the tapped indicator view is handed to SettingsItemBinder together with the
        // item's state.
        SettingsItemBinder.bindSettingsItem(view, settingsItem)
    }

    override fun onSwitchChanged(
        isChecked: Boolean,
        settingsItem: ItemState,
        view: CompoundButton,
    ) {
        // Not used in onboarding
    }

    override fun onItemClicked(
        view: View,
        listItem: ListItem,
        clickEvent: Int,
    ) {
        // Only language items react; clicks on any other list item are ignored.
        if (listItem is LanguageItem) {
            ok.d_2.b().f(LanguageChangedEvent(listItem.language))
        }
    }

    /**
     * Used to manipulate the list items on the settings.
     */
    private val listAdapter: Lazy<ConcatenatedAdapter> = lazy { ConcatenatedAdapter(requireContext(), this) }

    companion object {
        var animateList = true
    }
}
