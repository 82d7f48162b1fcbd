/*
 * Shows three selectable texts for the offsets -1, 0 and 1 plus a toggle. A text choice goes to
 * onSelected and the toggle goes to onSelectedAlt as 1 or 0. Every text click goes through
 * selectItem, which callers can also use to set the choice.
 */
package com.caltavik.settings.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.ToggleTextBinding
import com.caltavik.settings.R
import com.caltavik.sharedui.views.widgets.AppTextView

internal class PrayerDstView(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs, 0) {

    /**
     * This is lazy because it reads binding. Keys are the daylight-saving offsets -1, 0 and 1 in
     * hours, which the calculation settings screen selects and its callback stores.
     */
    private val itemsMap: Map<Int, AppTextView> by lazy {
        mapOf(-1 to binding.firstText, 0 to binding.secondText, 1 to binding.thirdText)
    }

    var onSelectedAlt: ((Int) -> Unit)? = null
    var onSelected: ((Int) -> Unit)? = null

    /**
     * Set only outside edit mode, so selectItem and itemsMap fail in a layout preview.
     */
    lateinit var binding: ToggleTextBinding

    fun selectItem(selectedId: Int) {
        itemsMap.values.forEach { text ->
            text.isActivated = false
        }
        // An id other than -1, 0 or 1 throws here, after every text has already been deactivated.
        val view = itemsMap[selectedId]!!
        view.isActivated = true
        onSelected?.invoke(selectedId)
    }

    companion object {
        const val defaultValue = 0
    }

    init {
        if (isInEditMode)
            inflate(context, 2131558547, this)
        else {
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    2131558547, this, true
                )
            itemsMap.forEach { entry ->
                entry.value.setOnClickListener {
                    selectItem(entry.key)
                }
            }
            // The toggle is separate from the texts and only forwards 1 when checked and 0 when
            // not.
            binding.toggle.setOnCheckedChangeListener { _, alt ->
                onSelectedAlt?.invoke(if (alt) 1 else 0)
            }
        }
    }
}
