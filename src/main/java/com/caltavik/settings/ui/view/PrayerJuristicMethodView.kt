/*
 * Inflates a two-option madhab chooser and forwards a chosen madhab to onMethodSelected as 0 or 1.
 */
package com.caltavik.settings.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.binding.TwoRadioBinding
import calculation.Madhab

class PrayerJuristicMethodView(
    context: Context,
    attrs: AttributeSet?,
) : FrameLayout(
    context, attrs, 0
) {

    lateinit var binding: TwoRadioBinding

    init {
        if (isInEditMode)
            inflate(context, 2131558548, this)
        else {
            binding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(context),
                    2131558548, this, true
                )
        }
    }

    /**
     * The madhab callback reads this each time it runs, so a listener set later is still used;
     * while it is null, choices are dropped.
     */
    var onMethodSelected: ((Int) -> Unit)? = null

    /** The madhab callback MadhabCheckListener calls: hands onMethodSelected 0 for Shafii, 1 for Hanafi. */
    val onUpdateMadhabCallback: (Madhab) -> Unit
        get() = { onMethodSelected?.invoke(if (it == Madhab.SHAAFI) 0 else 1) }

    companion object {
        /**
         * Equals the 0 the callback sends for Shafii.
         */
        const val defaultValue = 0
    }
}
