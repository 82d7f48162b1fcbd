/*
 * Counter screen for one tasbih taken from the fragment arguments. It shows the tasbih's text or
 * transliteration, counts taps up and down, and saves the target as the entity's totalCount
 * through the view model. onViewCreated logs the opening, starts the ad load, and reads the sound,
 * vibration and transliteration settings. It then wires the toggles and counter buttons to
 * listener objects that call back into this fragment's public fields and methods. currentCount
 * lives only in the fragment and restarts at 0 each time the view is created. The lazily made
 * media player is released with the view.
 */
package com.caltavik.tasbih.ui.screen.main

import ads.AdGate
import analytics.TasbihAnalyticsManager as AnalyticsHelper
import ads.nativead.DialogHost
import app.ads8.ScreenAdsProvider
import app.tasbih.main.TasbihLazyProvider
import app.tasbih.main.TasbihCounterClickListener
import app.tasbih.main.TasbihToggleClickListener
import app.tasbih.main.loadTasbihAds
import android.media.MediaPlayer
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import app.databinding3.TasbihBinding
import app.events.LocaleUtils
import app.locale.LocaleManager
import clickutil.ClickExtensions
import com.caltavik.tasbih.R
import com.caltavik.tasbih.data.database.entity.TasbihEntity
import javax.inject.Inject
import kotlinx.coroutines.launch
import app.prefs.PreferenceStore
import settings.TasbihSettingsManager
import galrirel.TasbihViewModel
import textutil.TextViewExtensions

class TasbihFragment : Hilt_TasbihFragment() {
    private val viewModel by viewModels<TasbihViewModel>()

    lateinit var binding: TasbihBinding
    /**
     * requireNotNull makes a missing or null argument throw on first access.
     */
    private val tasbihEntityLazy = lazy {
        requireNotNull(requireArguments().getParcelable<TasbihEntity>("EXTRA_TASBIH_ENTITY_WRAPPER"))
    }
    private val tasbihEntity get() = tasbihEntityLazy.value
    // The tap sound (R.raw.count); a bare player stands in when the sound cannot be prepared.
    val mediaPlayerLazy = lazy { TasbihLazyProvider(1, this)() as MediaPlayer? ?: MediaPlayer() }
    /**
     * Each TasbihLazyProvider kind builds its object on first access, and the lazy caches the
     * result for the fragment's lifetime.
     */
    val vibratorLazy = lazy { TasbihLazyProvider(2, this)() as AdGate }
    val settingsHolderLazy = lazy { TasbihLazyProvider(3, this)() as DialogHost }
    /** The screen's interstitial under the name TabBackCallback (kind 3) reads. */
    val adLoader: DialogHost get() = settingsHolderLazy.value

    @Inject
    lateinit var tasbihSettingsManager: TasbihSettingsManager
    @Inject
    lateinit var tasbihAnalyticsManager: AnalyticsHelper

    @Inject
    lateinit var sharedPreferences: dagger.Lazy<*>
    @Inject
    lateinit var adsHelper: dagger.Lazy<ScreenAdsProvider>

    /**
     * Both flags are replaced in onViewCreated from preferences, which default to true.
     */
    var soundEnabled: Boolean = false
    var vibrationEnabled: Boolean = false

    var targetCount = 0
    var currentCount = 0

    /**
     * Becomes the progress bar's maximum at the end of onViewCreated.
     */
    val maxProgress = 33

    /**
     * Null until onViewCreated reads the transliteration setting.
     */
    var tasbihLanguageFlag: Boolean? = null

    /**
     * No bounds check here; the decrement handler keeps the count from going below 0.
     */
    fun updateCurrentCount(currentCount: Int) {
        this.currentCount = currentCount
        TextViewExtensions.applyText(binding.currentCountText, currentCount.toString(), false, 6)
    }

    /**
     * For example, updateTargetCount(100) sets totalCount to 100, saves the entity, and shows the
     * duration string formatted with "100". The save runs in the view model's scope, so it is not
     * cancelled with the view.
     */
    fun updateTargetCount(targetCount: Int) {
        this.targetCount = targetCount
        val entity = tasbihEntity
        entity.totalCount = targetCount
        viewModel.viewModelScope.launch {
            viewModel.updateTasbih(entity)
        }
        val targetTextResId = R.string.duration
        TextViewExtensions.applyText(
            binding.targetText,
            resources.getString(targetTextResId, this.targetCount.toString()),
            false,
            6
        )
    }

    /**
     * The transliteration appears only when it is supported, the flag is true and it is non-empty.
     * For example, a true flag with an empty transliteration still shows text.
     */
    fun updateTasbihText() {
        val language = LocaleManager.SUPPORTED_LANGUAGES
        if (LocaleUtils.supportsTransliteration()) {
            if (tasbihLanguageFlag == true) {
                TextViewExtensions.applyText(
                    binding.tasbihText,
                    tasbihEntity.transliteration?.takeIf { it.isNotEmpty() } ?: tasbihEntity.text,
                    true,
                    2
                )
            } else {
                TextViewExtensions.applyText(binding.tasbihText, tasbihEntity.text, true, 2)
            }
        } else {
            TextViewExtensions.applyText(binding.tasbihText, tasbihEntity.text, true, 2)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = TasbihBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Reading value creates a player if none exists yet, then releases it.
        mediaPlayerLazy.value.release()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val event = tasbihEntity.text
        // Log that this tasbih text was opened
        tasbihAnalyticsManager.logEvent(
            Bundle().apply {
                putString("tasbih_text", event)
            },
            "text_opened"
        )

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.currentVersionCodeFlow.collect { }
        }
        // This uses the fragment's lifecycle scope rather than the view's, so the ad load is not
        // tied to the view.
        lifecycleScope.launch { loadTasbihAds(this@TasbihFragment) }

        val dispatcher = requireActivity().onBackPressedDispatcher
        // Bound to the view lifecycle, so the callback is removed with the view.
        dispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disabling first makes the re-dispatched back press skip this callback and
                    // reach the next handler.
                    isEnabled = false
                    dispatcher.onBackPressed()
                }
            }
        )

        soundEnabled = (tasbihSettingsManager.sharedPreferences.get() as PreferenceStore).getBoolean("TASBIH_SOUND_ENABLED", true)
        vibrationEnabled = (tasbihSettingsManager.sharedPreferences.get() as PreferenceStore).getBoolean("TASBIH_VIBRATION_ENABLED", true)

        // Read before updateTasbihText runs below, which depends on it.
        tasbihLanguageFlag = tasbihSettingsManager.readTranslitSetting()

        // The toggles save their setting and log it (TasbihToggleClickListener kinds 0, 1, 2).
        binding.ivToggleLanguage.setOnClickListener(TasbihToggleClickListener(0, this))
        binding.soundToggle.setOnClickListener(TasbihToggleClickListener(1, this))
        binding.vibrationToggle.setOnClickListener(TasbihToggleClickListener(2, this))

        // No upper limit: the count can go past targetCount. Each tap clicks, vibrates and moves
        // the ring (TasbihCounterClickListener kind 1).
        ClickExtensions.setOnIntervalClick(binding.counterIncrement, 0L, TasbihCounterClickListener(1, this), 3)

        // At 0 a tap does nothing; taps are spaced at least 50 ms apart.
        ClickExtensions.setOnIntervalClick(binding.counterDecrement, 50L, {
            if (currentCount > 0) updateCurrentCount(currentCount - 1)
        }, 2)

        // The reset icon (the layout's iv_reset, which the binding leaves unnamed) zeroes the count
        // and the ring; the total stays (TasbihCounterClickListener kind 0).
        ClickExtensions.setOnIntervalClick(view.findViewById<View>(R.id.iv_reset)!!, 0L, TasbihCounterClickListener(0, this), 3)

        // Order matters: the settings above must be loaded before text is shown. updateTargetCount
        // saves the entity on every view creation.
        updateTasbihText()
        updateCurrentCount(0)
        updateTargetCount(tasbihEntity.totalCount)

        binding.soundToggle.isActivated = soundEnabled
        binding.vibrationToggle.isActivated = vibrationEnabled

        val toggleLanguage = binding.ivToggleLanguage
        val language = LocaleManager.SUPPORTED_LANGUAGES
        // The language toggle is only useful when a transliteration exists
        val hasTransliteration = LocaleUtils.supportsTransliteration() && !tasbihEntity.transliteration.isNullOrEmpty()
        toggleLanguage.isVisible = hasTransliteration

        // Uses the 33 from maxProgress.
        binding.progressBar.progressMax = maxProgress.toFloat()
    }

    override fun onAppearanceChanged(appear: Boolean) {
        if (appear) {
            // Refresh happens only when the screen appears, not when it disappears.
            vibratorLazy.value.refresh()
        }
    }
}
