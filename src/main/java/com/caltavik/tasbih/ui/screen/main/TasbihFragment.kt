package com.caltavik.tasbih.ui.screen.main

import ads.AdGate
import analytics.AnalyticsHelper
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

    private lateinit var binding: TasbihBinding
    private val tasbihEntityLazy = lazy {
        // Throws if arguments are missing or hold no entity under this key; TasbihActivity always
        // supplies it.
        requireNotNull(requireArguments().getParcelable<TasbihEntity>("EXTRA_TASBIH_ENTITY_WRAPPER"))
    }
    private val tasbihEntity get() = tasbihEntityLazy.value
    private val mediaPlayerLazy = lazy { MediaPlayer() }
    private val vibratorLazy = lazy { AdGate(requireActivity()) }
    private val settingsHolderLazy = lazy { tasbihSettingsManager }

    @Inject
    lateinit var tasbihSettingsManager: TasbihSettingsManager
    @Inject
    lateinit var tasbihAnalyticsManager: AnalyticsHelper

    @Inject
    lateinit var sharedPreferences: dagger.Lazy<*>

    private var soundEnabled: Boolean = false
    private var vibrationEnabled: Boolean = false

    private var targetCount = 0
    private var currentCount = 0

    /**
     * Upper bound for the progress bar, set in onViewCreated.
     */
    private val maxProgress = 33

    private var tasbihLanguageFlag: Boolean? = null

    private fun setCurrentCount(currentCount: Int) {
        this.currentCount = currentCount
        TextViewExtensions.applyText(binding.currentCountText, currentCount.toString(), false, 6)
    }

    /**
     * Updates the shared entity and saves it in the view model scope, so the write is not
     * cancelled with the view.
     */
    private fun setTargetCount(targetCount: Int) {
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

    private fun updateTasbihText() {
        val language = LocaleManager.SUPPORTED_LANGUAGES
        if (LocaleUtils.supportsTransliteration()) {
            // True shows the transliteration, falling back to the plain text when it is null or
            // empty.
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

        lifecycleScope.launch {
            viewModel.currentVersionCodeFlow.collect { }
        }

        val dispatcher = requireActivity().onBackPressedDispatcher
        dispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // Disabling first makes the re-dispatch skip this callback and reach the next
                    // handler; otherwise it would call itself again.
                    isEnabled = false
                    dispatcher.onBackPressed()
                }
            }
        )

        // Both sound and vibration default to on when nothing was saved.
        soundEnabled = (tasbihSettingsManager.sharedPreferences.get() as PreferenceStore).getBoolean("TASBIH_SOUND_ENABLED", true)
        vibrationEnabled = (tasbihSettingsManager.sharedPreferences.get() as PreferenceStore).getBoolean("TASBIH_VIBRATION_ENABLED", true)

        tasbihLanguageFlag = tasbihSettingsManager.readTranslitSetting()

        binding.ivToggleLanguage.setOnClickListener {
            // A null flag counts as off, so the first tap turns transliteration on.
            tasbihLanguageFlag = tasbihLanguageFlag != true
            updateTasbihText()
        }
        binding.soundToggle.setOnClickListener {
            soundEnabled = !soundEnabled
            binding.soundToggle.isActivated = soundEnabled
        }
        binding.vibrationToggle.setOnClickListener {
            vibrationEnabled = !vibrationEnabled
            binding.vibrationToggle.isActivated = vibrationEnabled
        }

        ClickExtensions.setOnIntervalClick(binding.counterIncrement, 0L, {
            // No upper limit: the count can go past targetCount.
            setCurrentCount(currentCount + 1)
        }, 3)

        // The decrement never takes the count below zero.
        ClickExtensions.setOnIntervalClick(binding.counterDecrement, 50L, {
            if (currentCount > 0) setCurrentCount(currentCount - 1)
        }, 2)

        updateTasbihText()
        // The count starts from zero each time the view is created; it is not restored from saved
        // state.
        setCurrentCount(0)
        // This also saves the entity, so an update is written every time the view is created, even
        // when the value is unchanged.
        setTargetCount(tasbihEntity.totalCount)

        binding.soundToggle.isActivated = soundEnabled
        binding.vibrationToggle.isActivated = vibrationEnabled

        val toggleLanguage = binding.ivToggleLanguage
        val language = LocaleManager.SUPPORTED_LANGUAGES
        // The language toggle is only useful when a transliteration exists
        val hasTransliteration = LocaleUtils.supportsTransliteration() && !tasbihEntity.transliteration.isNullOrEmpty()
        // Hidden when the locale has no transliteration support or the entity has no
        // transliteration.
        toggleLanguage.isVisible = hasTransliteration

        binding.progressBar.setProgressMax(maxProgress.toFloat())
    }

    override fun onAppearanceChanged(appear: Boolean) {
        if (appear) {
            // Called only when the screen appears; disappearing does nothing.
            vibratorLazy.value.showIfReady()
        }
    }
}
