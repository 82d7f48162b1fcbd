/*
 * Shows one prayer's minute offset with minus and plus buttons and writes each change into that
 * prayer's offset field in a Method. setData binds the row to a TimeDetails and Method, seeds the
 * offset from the prayer's dynamicOffset and draws it. Each click then moves currentOffset by one
 * through applyOffset, which stores the value, calls onOffsetChanged and redraws.
 */
package com.caltavik.settings.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.ImageTextBinding
import com.tordarex.model.Method
import com.tordarex.model.TimeDetails
import com.caltavik.settings.R
import java.util.concurrent.TimeUnit
import kotlin.math.abs
import calculation.Prayer
import theme.ThemeUtils

internal class PrayerAdjustRowView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(
    context, attrs, 0
) {
    private lateinit var binding: ImageTextBinding

    private lateinit var timeDetails: TimeDetails
    private lateinit var method: Method
    private var minutesAdjust = 0
    var currentOffset: Int = 0
    var onOffsetChanged: (() -> Unit)? = null

    init {
        if (isInEditMode)
            inflate(context, 2131558546, this)
        else {
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    2131558546, this, true
                )

            // Index 0 of the PrayerAdjustRowView styleable holds the row title; a missing
            // attribute gives an empty title.
            val attrsArray = getContext().obtainStyledAttributes(attrs, R.styleable.PrayerAdjustRowView)
            val iconText: String = attrsArray.getString(0)
                ?: ""

            setTitle(iconText)
            attrsArray.recycle()

            binding.rightIcon.setOnClickListener {
                // currentOffset moves even before setData, but applyOffset then returns without
                // storing or drawing it.
                applyOffset(++currentOffset)
            }
            binding.leftIcon.setOnClickListener {
                applyOffset(--currentOffset)
            }
        }
    }

    fun applyOffset(offset: Int) {
        if (::timeDetails.isInitialized.not()) {
            return
        }
        // A prayer kind without a case stores nothing, yet the callback and redraw below still
        // run.
        when (timeDetails.prayerTime) {
            Prayer.FAJR -> {
                method.fajrOffset.offset = offset
            }

            Prayer.SUNRISE -> {
                method.sunriseOffset.offset = offset
            }

            Prayer.DUHUR -> {
                method.duhurOffset.offset = offset
            }

            Prayer.ASSR -> {
                method.assrOffset.offset = offset
            }

            Prayer.MAGHRIB -> {
                method.maghribOffset.offset = offset
            }

            Prayer.ISHAA -> {
                method.ishaaOffset.offset = offset
            }

            else -> {}
        }

        onOffsetChanged?.invoke()
        // Zero gets a plus sign: -3 shows "-3", 0 shows "+0" and 2 shows "+2", each placed into a
        // string resource.
        val format = if (offset < 0) "-" else "+"
        val valueText = context.getString(2131952142, "$format${abs(offset)}")
        binding.valueText.text = valueText
        // Three theme colour attributes give the label colour for positive, negative and zero
        // offsets.
        val valueColor =
            if (offset > 0) 2130969966 else
                if (offset < 0) 2130968908 else
                    2130969967
        // The label shows the prayer time shifted by minutesAdjust minutes, which setData resets
        // to 0.
        val readableTime = timeDetails.getReadableTime(
            timeDetails.timestamp + TimeUnit.MINUTES.toMillis(minutesAdjust.toLong())
        )
        binding.labelText.text = readableTime
        binding.labelText.setTextColor(
            ThemeUtils.resolveThemeColor(
                context,
                valueColor
            )
        )
    }

    fun setTitle(value: String) {
        binding.detailText.text = value
    }

    fun setData(timeDetails: TimeDetails, method: Method, onAdjust: (() -> Unit)?) {
        minutesAdjust = 0
        this.timeDetails = timeDetails
        this.method = method
        this.onOffsetChanged = onAdjust
        // For a FAJR row whose fajrOffset.dynamicOffset is 2, currentOffset becomes 2, applyOffset
        // writes 2 to fajrOffset.offset, calls onAdjust once and shows "+2".
        currentOffset = getProperOffsetFromMethod()
        applyOffset(currentOffset)
    }

    private fun getProperOffsetFromMethod(): Int {
        return when (timeDetails.prayerTime) {
            Prayer.FAJR -> method.fajrOffset.dynamicOffset

            Prayer.SUNRISE -> method.sunriseOffset.dynamicOffset

            Prayer.DUHUR -> method.duhurOffset.dynamicOffset

            Prayer.ASSR -> method.assrOffset.dynamicOffset

            Prayer.MAGHRIB -> method.maghribOffset.dynamicOffset

            Prayer.ISHAA -> method.ishaaOffset.dynamicOffset

            else -> 0
        }

    }
}
