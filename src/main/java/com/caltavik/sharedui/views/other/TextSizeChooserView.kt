/*
 * Wraps a Material Slider between two icons that step its value down or up by 1 within its range.
 * In the layout editor the layout is inflated plainly and no click handling is set.
 */
package com.caltavik.sharedui.views.other

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import app.ui.binding2.SliderImagesBindingBase
import com.google.android.material.slider.Slider
import com.caltavik.sharedui.R

class TextSizeChooserView(context: Context,attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {

    private lateinit var binding : SliderImagesBindingBase
    init {
        if (isInEditMode){
            View.inflate(context, R.layout.layout_slider_images,this)
        }else{
            binding   =  DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.layout_slider_images, this, true);
            binding.leftIcon.setOnClickListener {
                val slider = binding.slider
                var currentValue = slider.value
                // Each tap lowers the value by 1, stopping at the minimum. The right icon raises it by 1.
                slider.value = (currentValue - 1).coerceAtLeast(slider.valueFrom)
            }
            binding.rightIcon.setOnClickListener {
                val slider = binding.slider
                slider.value = (slider.value + 1).coerceAtMost(slider.valueTo)
            }
        }
    }

    /**
     * In the editor binding is never assigned, so the slider is found by id instead.
     */
    val slider : Slider get() = if (isInEditMode){findViewById<Slider>(R.id.slider)!!}else binding.slider

}
