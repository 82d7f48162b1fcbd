/*
 * Puts the text-size settings layout inside a FrameLayout. At runtime it inflates the layout
 * through data binding, keeps the binding, and attaches listener objects to the slider and the
 * image view, each built from this view and a number.
 */
package com.caltavik.duas.ui.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import callbacks.SliderValueHandler
import com.caltavik.duas.R
import app.databinding2.SettingsTextSizeBinding
import app.renveria.DispatchingClickListener
import listeners.ViewStateListener as ToolbarViewState

class AthkarReadingToolbar(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    
    lateinit var viewState: ToolbarViewState
    lateinit var binding: SettingsTextSizeBinding

    init {
        // In the layout editor the layout is only inflated, so binding stays unassigned and no
        // listeners are attached. Reading binding in that mode would throw.
        if (isInEditMode) {
            inflate(context, R.layout.settings_text_size, this)
        } else {
            binding = DataBindingUtil.inflate(
                LayoutInflater.from(context),
                R.layout.settings_text_size,
                this,
                true
            )
            
            binding.textSizeChooser.slider.addOnChangeListener(SliderValueHandler(this, 1))
            binding.imageView.setOnClickListener(DispatchingClickListener(this, 13))
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }
}
