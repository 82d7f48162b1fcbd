package com.caltavik.quran.ui.screen.reading

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelLazy
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.viewmodel.CreationExtras
import app.core2.TaskHolder
import app.core2.TooltipController
import callbacks.CheckedChangeHandler
import callbacks.RadioGroupCheckedHandler
import callbacks.SliderValueHandler
import theme.ThemeMode
import app.databinding6.MainActivityBinding
import app.home.ActivityInjector
import app.quran.reading.ReadingActivityGetter
import app.quran.reading.ReadingActivityLambda
import app.quran.reading.collectReadingLayout
import app.quran.reading.collectReadingSettings
import app.reading.ReaderViewModel
import app.settings2.QuranSettings
import app.sync.BaseActivity
import com.caltavik.quran.R
import com.caltavik.quran.data.model.entity.SuraEntity
import com.caltavik.quran.data.model.other.HighlightAyahDetails
import com.caltavik.quran.ui.screen.reading.book.QuranPagesFragment
import com.caltavik.quran.ui.screen.reading.surah.SurahTranslationFragment
import inject.Provider2
import kotlinx.coroutines.launch

/**
 * The Quran reader host (map Q6): a drawer layout (activity_main, MainActivityBinding) whose content shows
 * the mushaf pages (QuranPagesFragment) or the sura translation list (SurahTranslationFragment), with the
 * reader-settings drawer at the END side. Opened through the companion with the extras
 * ReadingActivityLambda reads (EXTRA_PAGE, EXTRA_OPEN_SURA_FROM, EXTRA_SURAH_ENTITY,
 * EXTRA_HIGHLIGHT_AYAH_DETAILS). Written here: the class was missing; members are those its callers use.
 */
class MainQuranReadingActivity : BaseActivity() {

    init {
        addOnContextAvailableListener(ActivityInjector(this, 21))
    }

    // Set by ActivityInjector kind 21.
    var injected = false
    lateinit var readingSettings: QuranSettings
    /** The settings-drawer controller ActivityInjector builds from (activity, readingSettings). */
    lateinit var readerController: Any
    lateinit var bookmarkManager: Provider2<*>

    /** The reading lambdas read the Quran settings under this name. */
    val quranSettingsManager: QuranSettings
        get() = readingSettings

    val binding: MainActivityBinding by lazy { ReadingActivityLambda(this, 1).invoke() as MainActivityBinding }
    private val page: Int by lazy { ReadingActivityLambda(this, 2).invoke() as Int }
    private val openSuraFrom: String by lazy { ReadingActivityLambda(this, 3).invoke() as String }
    private val suraEntity: SuraEntity? by lazy { ReadingActivityLambda(this, 4).invoke() as SuraEntity? }
    private val highlightDetails: HighlightAyahDetails? by lazy { ReadingActivityLambda(this, 5).invoke() as HighlightAyahDetails? }

    /** The reader's view model, shared with the reading fragments (activityViewModels). */
    val viewModel: ReaderViewModel by ViewModelLazy(
        ReaderViewModel::class,
        { ReadingActivityGetter(this, 1).invoke() as ViewModelStore },
        { ReadingActivityGetter(this, 0).invoke() as ViewModelProvider.Factory },
        { ReadingActivityGetter(this, 2).invoke() as CreationExtras },
    )

    /** The quran-settings tooltip, built once by ReadingActivityLambda kind 0. */
    var tooltipController: TooltipController? = null

    val overlay: TooltipController?
        get() = tooltipController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(R.id.frameLayout, readingFragment())
                .commit()
        }
        bindSettingsDrawer()
        // The settings tooltip is tried once the views are laid out.
        binding.root.post { ReadingActivityLambda(this, 0).invoke() }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                launch { collectReadingLayout() }
                launch { collectReadingSettings() }
            }
        }
    }

    /** A sura or an aya opens the translation list; a bare page opens the mushaf pages. */
    private fun readingFragment(): Fragment {
        val sura = suraEntity
        val highlight = highlightDetails
        if (sura == null && highlight == null) {
            return QuranPagesFragment().apply {
                arguments = bundleOf(
                    "EXTRA_PAGE" to page,
                    "EXTRA_OPEN_SURA_FROM" to this@MainQuranReadingActivity.openSuraFrom,
                )
            }
        }
        return SurahTranslationFragment().apply {
            arguments = bundleOf(
                "EXTRA_SURA_ID" to (sura?.id ?: highlight!!.ayaEntity.sura),
                "EXTRA_HIGHLIGHT_AYAH_DETAILS" to highlight,
                "EXTRA_OPEN_SURA_FROM" to this@MainQuranReadingActivity.openSuraFrom,
                "EXTRA_PAGE" to (sura?.page ?: page),
            )
        }
    }

    /**
     * The settings drawer (drawer_quran_settings, QuranSettingsBinding): each option shows its saved value and runs
     * its handler (callbacks/) through the reader controller, which keeps the drawer for them. The mapper binds the
     * theme options as recitationSetting, the reading mode as textSetting, the page orientation as
     * readingModeSetting, the translation and transliteration switches as audioSetting and audio auto-scroll as
     * themeSetting.
     */
    private fun bindSettingsDrawer() {
        val controller = readerController as TaskHolder
        val drawer = binding.settingsLayout
        controller.quaternary = drawer
        val prefs = readingSettings.sharedPreferences.get()
        with(drawer.recitationSetting) {
            radioGroup.check(if (ThemeMode.fromValue(readingSettings.quranTheme) == ThemeMode.DARK) firstButton.id else secondButton.id)
            radioGroup.setOnCheckedChangeListener(RadioGroupCheckedHandler(2, controller, this))
        }
        with(drawer.readingModeSetting) {
            radioGroup.check(if (prefs.getBoolean("SHOW_QURAN_PAGES_VERTICALLY", true)) secondButton.id else firstButton.id)
            radioGroup.setOnCheckedChangeListener(RadioGroupCheckedHandler(1, controller, this))
        }
        with(drawer.textSetting) {
            radioGroup.check(if (suraEntity == null && highlightDetails == null) secondButton.id else firstButton.id)
            radioGroup.setOnCheckedChangeListener(RadioGroupCheckedHandler(0, controller, this))
        }
        with(drawer.audioSetting) {
            firstSwitch.isChecked = prefs.getBoolean("QURAN_TEXT_SHOW_TRANSLATION", true)
            secondSwitch.isChecked = prefs.getBoolean("QURAN_TEXT_SHOW_TRANSLITERATION", true)
            firstSwitch.setOnCheckedChangeListener(CheckedChangeHandler(controller, 1))
            secondSwitch.setOnCheckedChangeListener(CheckedChangeHandler(controller, 2))
        }
        drawer.themeSetting.switchMaterial.isChecked = prefs.getBoolean("QURAN_AUDIO_AUTO_SCROLL", false)
        drawer.themeSetting.switchMaterial.setOnCheckedChangeListener(CheckedChangeHandler(controller, 0))
        drawer.fontSetting.textSizeChooserView.slider.addOnChangeListener(SliderValueHandler(controller, 0))
    }

    /** The pages and the ayas switch into each other (openFragment) in the reader's own container, frameLayout. */
    override fun showFragment(fragment: Fragment, tag: String?, addToBackStack: Boolean, animate: Boolean) {
        supportFragmentManager.beginTransaction().replace(R.id.frameLayout, fragment, tag).commit()
    }

    /** Drawer swiping is turned off while horizontal pages are shown, so page swipes reach the pager. */
    fun setPagerEnabled(enabled: Boolean) {
        binding.drawerLayout.setDrawerLockMode(
            if (enabled) DrawerLayout.LOCK_MODE_UNLOCKED else DrawerLayout.LOCK_MODE_LOCKED_CLOSED
        )
    }

    companion object {
        @JvmStatic
        fun openPage(context: Context, page: Int, from: String) {
            context.startActivity(
                Intent(context, MainQuranReadingActivity::class.java)
                    .putExtra("EXTRA_PAGE", page)
                    .putExtra("EXTRA_OPEN_SURA_FROM", from)
            )
        }

        @JvmStatic
        fun openAya(context: Context, page: Int, highlightAyahDetails: HighlightAyahDetails, from: String) {
            context.startActivity(
                Intent(context, MainQuranReadingActivity::class.java)
                    .putExtra("EXTRA_PAGE", page)
                    .putExtra("EXTRA_HIGHLIGHT_AYAH_DETAILS", highlightAyahDetails)
                    .putExtra("EXTRA_OPEN_SURA_FROM", from)
            )
        }

        @JvmStatic
        fun openOnSuraActivity(context: Context, suraEntity: SuraEntity, from: String) {
            context.startActivity(
                Intent(context, MainQuranReadingActivity::class.java)
                    .putExtra("EXTRA_PAGE", suraEntity.page)
                    .putExtra("EXTRA_SURAH_ENTITY", suraEntity)
                    .putExtra("EXTRA_OPEN_SURA_FROM", from)
            )
        }

        @JvmStatic
        fun start(activity: Activity, page: Int, highlightAyahDetails: HighlightAyahDetails, from: String) {
            openAya(activity, page, highlightAyahDetails, from)
        }
    }
}

/** The layout's drawer and its content (the coordinator holding the toolbar), under the names callers use. */
val MainActivityBinding.drawerLayout get() = drawer

val MainActivityBinding.content: View get() = coordinator
