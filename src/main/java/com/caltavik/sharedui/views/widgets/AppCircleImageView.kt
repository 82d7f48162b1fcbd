/*
 * Image view that clips its content to the outline of its circle_bg background, so the image takes
 * that drawable's shape, and center-crops the image to fill it.
 */
package com.caltavik.sharedui.views.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ViewOutlineProvider
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import com.caltavik.sharedui.R

class AppCircleImageView(context: Context, attrs: AttributeSet?): AppCompatImageView(context, attrs) {
    init {
        // A null or empty description becomes a single space; a set one is kept.
        contentDescription = if (contentDescription.isNullOrEmpty()) " " else contentDescription
        outlineProvider = ViewOutlineProvider.BACKGROUND
        clipToOutline = true
        setBackgroundResource(R.drawable.circle_bg)
        scaleType = ImageView.ScaleType.CENTER_CROP
    }
}
