/*
 * Shows three selectable interval options and keeps their highlight in line with the stored
 * interval setting and the draw-over-apps permission. In init, each row gets the label and hint of
 * the option at its position plus a click listener, then refreshOverlayState reads the saved value
 * from the injected scheduler's settings. refreshOverlayState dims the view without the permission
 * and cancels the PopupReceiver alarm. With the permission, it highlights the saved option and
 * asks the scheduler to verify its alarm. highlightSelectedInterval colours every row from its
 * option state and whether it is the chosen index.
 */
package com.caltavik.popupreminder.ui.views

import android.content.Context
import android.content.Intent
import android.provider.Settings
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.alarm.AlarmType
import clicks.IntervalClickListener
import com.caltavik.popupreminder.R
import com.caltavik.popupreminder.data.receiver.PopupReceiver
import dagger.hilt.android.AndroidEntryPoint
import app.popupbinding.TextItemBinding
import app.popupbinding.ThreeTextItemsBinding
import javax.inject.Inject
import app.popup3.EmptyState
import app.popup3.ErrorState
import app.popup3.LoadedState
import intervals.PopupIntervals as IntervalOptions
import app.popup.interval.PopupAlarmScheduler
import theme.ThemeUtils as ThemeColors

/**
 * init calls refreshOverlayState, which reads popupIntervalHelper, so the generated Hilt base must
 * have injected it before this class's init runs.
 */
@AndroidEntryPoint
class IntervalSelectionView(
    context: Context,
    attrs: AttributeSet?
) : Hilt_IntervalSelectionView(context, attrs) {

    @Inject
    lateinit var popupIntervalHelper: PopupAlarmScheduler

    companion object {
        private const val DEFAULT_SELECTION = 0 // Disabled
    }

    /**
     * Assigned only outside edit mode, so the row list and both refresh methods need a
     * non-edit-mode view.
     */
    private lateinit var binding: ThreeTextItemsBinding

    /**
     * Lazy so it is built only after binding is inflated; the list position is the option index
     * passed to IntervalOptions.optionAt.
     */
    private val intervalSelectionBindingList: List<TextItemBinding> by lazy {
        listOf(
            binding.firstItem,
            binding.secondItem,
            binding.thirdItem
        )
    }

    init {
        if (isInEditMode) {
            inflate(context, R.layout.three_text_items, this)
        } else {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.three_text_items,
                this,
                true
            )

            // Row position and option index are the same number, so the three layout rows must
            // stay in option order.
            intervalSelectionBindingList.forEachIndexed { index, binding ->
                val optionIndex = index
                val option = IntervalOptions.optionAt(optionIndex)
                val labelRes = option.labelRes

                binding.setLabelText(context.getString(labelRes))
                // A null hintRes passes null as the value text.
                binding.setValueText(option.hintRes?.let { context.getString(it) })

                val listener = IntervalClickListener(this, optionIndex, 2)
                binding.root.setOnClickListener(listener)
            }

            // Initial state and permission checks
            refreshOverlayState()
        }
    }

    fun setupResultLauncher(drawOverAppsResultLauncher: ActivityResultLauncher<Intent>) {
        // The launcher is currently not used by this view.
    }

    fun refreshOverlayState() {
        val canDraw = Settings.canDrawOverlays(context)
        // Half transparency signals that the options cannot work until the overlay permission is
        // granted.
        alpha = if (canDraw) 1.0f else 0.5f

        if (!canDraw) {
            val settings = popupIntervalHelper.settings
            val currentValue = settings.preferences.getInt(1, "INTERVAL_VALUE")

            // Stored values above 2 are clamped to the last option, e.g. a saved 5 is read as
            // option 2.
            val option = IntervalOptions.optionAt(if (currentValue <= 2) currentValue else 2)
            val isEnabled = option !is EmptyState

            // An EmptyState option needs nothing cancelled; any other stored option is shown as
            // the first row and its alarm is removed.
            if (isEnabled) {
                highlightSelectedInterval(DEFAULT_SELECTION)
                // Without the overlay permission, stop the scheduled popups
                val helper = popupIntervalHelper
                helper.providerFactory
                    .alarmFor(AlarmType.BROADCAST_RECEIVER)
                    .cancelAlarm(18051994, Intent(helper.context, PopupReceiver::class.java))
            }
            return
        } else {
            val settings = popupIntervalHelper.settings
            val currentValue = settings.preferences.getInt(1, "INTERVAL_VALUE")

            val option = IntervalOptions.optionAt(if (currentValue <= 2) currentValue else 2)
            // The row to highlight comes from the option's intervalValue, not from the clamped
            // stored index.
            highlightSelectedInterval(option.intervalValue)
            popupIntervalHelper.verifyAlarm()
            return
        }
    }

    /**
     * Any index outside 0..2 leaves all three rows drawn as unselected.
     */
    fun highlightSelectedInterval(selectedIndex: Int) {
        intervalSelectionBindingList.forEachIndexed { index, binding ->
            val option = IntervalOptions.optionAt(index)
            val isSelected = index == selectedIndex

            // Unselected rows share one gray, and a selected row takes a colour from its option's
            // state.
            val backgroundColor =
                if (!isSelected) {
                    ContextCompat.getColor(context, R.color.faint_gray)
                } else when (option) {
                    is EmptyState -> ThemeColors.resolveThemeColor(context, R.attr.colorSurfaceBright)
                    is ErrorState -> ContextCompat.getColor(context, R.color.red)
                    is LoadedState -> ContextCompat.getColor(context, R.color.green)
                }

            binding.container.setBackgroundColor(backgroundColor)

            // Text colour works the other way round: selected rows are white, and unselected rows
            // follow their option's state.
            val textColor =
                if (isSelected) {
                    ContextCompat.getColor(context, R.color.pure_white)
                } else when (option) {
                    is EmptyState -> ThemeColors.resolveThemeColor(context, R.attr.colorOnSurfaceDim)
                    is ErrorState -> ThemeColors.resolveThemeColor(context, R.attr.colorOnError)
                    is LoadedState -> ThemeColors.resolveThemeColor(context, R.attr.colorOnSurface)
                }

            binding.labelView.setTextColor(textColor)

            // The activated flag lets the value view's own state-based drawables mark the selected
            // row.
            binding.valueView.setActivated(isSelected)
        }
    }
}
