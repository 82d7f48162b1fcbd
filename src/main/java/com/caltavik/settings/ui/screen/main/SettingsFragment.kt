/*
 * Drives the main settings list. onViewCreated launches loadSettings in lifecycleScope,
 * onItemSelected routes row taps by their clickRedirectTo string, and onSwitchChanged routes
 * switch toggles by switch id. A few row keys open a logout dialog, the share chooser, the store
 * page, the terms page or the troubleshooting screen; every other key goes through the
 * fragment-scoped SettingsNavigator. Preferences are written through AppSettingsManager and
 * analytics go through AnalyticsLogger. All three injected services are dagger.Lazy, so each is
 * created only on its first get().
 */
package com.caltavik.settings.ui.screen.main

import analytics.AnalyticsLogger
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import args.FragmentArgs
import app.binding.RecyclerViewBinding
import com.caltavik.settings.R
import com.caltavik.settings.ui.screen.prayer.troubleshooting.TroubleshootingActivity
import com.caltavik.sharedui.dialogs.AppGeneralDialog
import com.caltavik.sharedui.views.screen.webview.WebViewActivity
import com.caltavik.sharedui.views.widgets.AppRecyclerView
import confirm.ConfirmListener
import app.navigation.ContextHolder
import dagger.hilt.android.AndroidEntryPoint
import app.recycler.SpacingItemDecoration
import app.navigation3.FragmentUtils
import app.settings.items.ItemState
import javax.inject.Inject
import kotlinx.coroutines.launch
import launcher.launch
import app.settings2.AppSettingsManager
import app.settings.navigation.loadSettings
import app.settings.navigation.SettingsNavigator
import theme.ThemeChangedEvent
import timeformat.TimeFormatChangedEvent

@AndroidEntryPoint
class SettingsFragment : Hilt_SettingsFragment() {
    @Inject
    lateinit var coreDependencyBridge: dagger.Lazy<ContextHolder>

    @Inject
    lateinit var settingsAnalyticsManager: dagger.Lazy<AnalyticsLogger>

    @Inject
    lateinit var appSettingsManager: dagger.Lazy<AppSettingsManager>

    val viewModel: SettingsNavigator by viewModels()

    private lateinit var binding: RecyclerViewBinding

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding =
            DataBindingUtil.inflate(inflater, R.layout.recycler_view, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        loadSettingsCoroutine()
    }

    override fun onItemSelected(settingsItem: ItemState) {
        // Every branch falls through to the analytics call below, so each tap logs
        // action_row_clicked with its row key, whether or not anything opened.
        when (settingsItem.clickRedirectTo) {
            "LOGOUT" -> {
                // The dialog gets its texts, red text color and ConfirmListener before
                // FragmentUtils.showDialog displays it.
                AppGeneralDialog(0).run {
                    arguments = FragmentArgs.create()
                    headerText = this@SettingsFragment.getString(2131951655)
                    messageText = this@SettingsFragment.getString(2131952279)
                    textColor = R.color.red
                    negativeText = this@SettingsFragment.getString(2131951645)
                    positiveText = this@SettingsFragment.getString(2131951655)
                    listener = ConfirmListener(2, this@SettingsFragment)
                    FragmentUtils.showDialog(this, this@SettingsFragment.requireContext())
                }
            }

            "SHARE_THE_APP" -> {
                appGeneralAnalytics.logEvent(
                    Bundle().apply { putString("from", "settings_screen") },
                    "share_app"
                )
                val context = requireContext()
                val link = "https://share.example/app"
                if (!link.isBlank()) {
                    val intent = Intent().apply {
                        action = Intent.ACTION_SEND
                        putExtra(Intent.EXTRA_TEXT, link)
                        type = "text/plain"
                    }
                    // createChooser makes the system show an app picker on each share instead of
                    // reusing a default app.
                    context.startActivity(Intent.createChooser(intent, "Share link using"))
                }
            }

            "RATE_APP" -> {
                val context = requireContext()
                // fails fast when the bridge is missing
                coreDependencyBridge.get().javaClass
                // The market URI needs a store app; if none handles it, ActivityNotFoundException
                // switches to the web page, and a failure there propagates out of this method.
                try {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.example.prayerapp"))
                    )
                } catch (e: ActivityNotFoundException) {
                    context.startActivity(
                        Intent(
                            Intent.ACTION_VIEW,
                            Uri.parse("https://play.google.com/store/apps/details?id=com.example.prayerapp")
                        )
                    )
                }
            }

            "TERMS_AND_CONDITIONS" -> {
                val context = requireContext()
                // The page address is passed in the URL extra.
                val intent = Intent(context, WebViewActivity::class.java)
                intent.putExtra("URL", "https://terms.example/terms-and-conditions")
                context.startActivity(intent)
            }

            "PRAYER_TROUBLE_SHOOTING" -> {
                val context = requireContext()
                context.startActivity(Intent(context, TroubleshootingActivity::class.java))
            }

            else -> viewModel.createDestination(settingsItem.clickRedirectTo)?.run {
                helperLazy.launch(this, addToBackStack = true)
            }
        }
        val analytics = settingsAnalyticsManager.get()
        val settingsRow = settingsItem.clickRedirectTo
        analytics.logEvent(Bundle().apply { putString("row", settingsRow) }, "action_row_clicked")
    }

    /**
     * Each call starts a new coroutine, so the list reloads once per call; it is called on view
     * creation and after the 24-hour switch changes.
     */
    private fun loadSettingsCoroutine() =
        lifecycleScope.launch { loadSettings() }

    override fun getRecyclerView(): AppRecyclerView = binding.recyclerView

    override fun onSwitchChanged(isActivated: Boolean, settingsItem: ItemState, view: CompoundButton) {
        // Only switch ids 42 and 10 have effects; toggles with any other id are ignored.
        when (settingsItem.switch.id) {
            // 24-hour time format switch
            42 -> {
                // The value is stored before loadSettingsCoroutine runs, so the reloaded rows
                // already show the new format, and the TimeFormatChangedEvent follows.
                appSettingsManager.get().preferences.get()
                    .putBoolean("USE_24_HOURS_FORMAT", isActivated, false)
                loadSettingsCoroutine()
                ok.d_2.b().f(TimeFormatChangedEvent())
            }

            // theme switch
            10 -> {
                val analytics = settingsAnalyticsManager.get()
                // isActivated true logs theme dark, false logs light.
                val themeName = if (isActivated) "dark" else "light"
                analytics.logEvent(Bundle().apply { putString("theme", themeName) }, "change_theme")
                // Stored before the event, so the activities it recreates read the new theme.
                appSettingsManager.get().preferences.get().putBoolean("DARK_THEME_ENABLED", isActivated, false)
                ok.d_2.b().f(ThemeChangedEvent(isActivated))
            }
        }
    }

    override fun getListConfig() = SpacingItemDecoration(0, 16, 52)
}
