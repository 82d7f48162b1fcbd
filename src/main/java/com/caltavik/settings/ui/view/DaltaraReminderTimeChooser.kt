/*
 * Lets the user switch a reminder on or off and pick a lead time of 5, 10, 15, 20 or 30 minutes,
 * reporting the minutes through a callback. configure restores the saved value, then attaches
 * listeners; turning the toggle on checks 10 minutes, turning it off clears the group, and both
 * reach the callback through the group listener.
 */
package com.caltavik.settings.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import app.binding.RadioSwitchBinding
import com.caltavik.settings.R

/** The binding names the reminder-time group radioGroup. */
private val RadioSwitchBinding.rgTime get() = radioGroup

internal class DaltaraReminderTimeChooser(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(
    context, attrs, 0
) {

    private val getDefaultPair: Pair<Int, Int>
        get() = timePairs.first { it.first == 10 }
    private val timePairs: List<Pair<Int, Int>> by lazy {
        listOf(
            5 to R.id.minutes5,
            10 to R.id.minutes10,
            15 to R.id.minutes15,
            20 to R.id.minutes20,
            30 to R.id.minutes30
        )
    }
    private lateinit var binding: RadioSwitchBinding

    init {
        if (isInEditMode)
            inflate(context, 2131558530, this)
        else {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                2131558530, this, true
            )
        }
    }

    fun configure(
        defaultConfig: Int,
        callback: (Int) -> Unit
    ) {
        // Defaults go in before any listener exists, so restoring the saved value does not report
        // it back through the callback.
        setupDefaults(defaultConfig)
        setupListeners(callback)
    }

    private fun setTimeGroupVisible(visible: Boolean) {
        binding.rgTime.isVisible = visible
        if (visible) {
            binding.rgTime.check(getDefaultPair.second)
        } else {
            // Checking -1 fires the group listener with -1, which notifyTimeSelected reports as 0.
            binding.rgTime.check(-1)
        }
    }

    fun notifyTimeSelected(callback: (Int) -> Unit, checkedId: Int) {
        // Maps the checked radio id back to its minutes, so R.id.minutes15 gives 15; any unknown
        // id, -1 included, gives 0.
        callback.invoke(
            timePairs.firstOrNull {
                it.second == checkedId
            }?.first ?: 0
        )
    }

    private fun setupListeners(callback: (Int) -> Unit) {
        binding.rgTime.setOnCheckedChangeListener { _, checkedId ->
            notifyTimeSelected(callback, checkedId)
        }
        binding.toggle.setOnCheckedChangeListener { _, isActivated ->
            setTimeGroupVisible(isActivated)
        }
    }

    private fun setupDefaults(
        defaultConfig: Int,
    ) {
        // For 15 the toggle is on, the group shows and minutes15 is checked; for 0 the toggle is
        // off and nothing is checked; for a positive value not in timePairs, such as 7, the group
        // shows with no option checked.
        val active = defaultConfig > defaultSelection
        binding.toggle.isChecked = active
        binding.rgTime.isVisible = active
        val checkedPair = timePairs.firstOrNull { it.first == defaultConfig }
        val pairSelection = checkedPair?.second ?: -1
        binding.rgTime.check(pairSelection)
    }

    companion object {
        /** The toggle's step as CheckedChangeDispatcher (kind 2) calls it. */
        @JvmStatic
        fun setTimeGroupVisible(view: DaltaraReminderTimeChooser, visible: Boolean) = view.setTimeGroupVisible(visible)

        const val defaultSelection = 0
    }
}
