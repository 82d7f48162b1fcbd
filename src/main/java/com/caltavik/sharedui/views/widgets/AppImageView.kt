/*
 * AppCompatImageView that, when built, replaces a null or empty content description with a single
 * space and keeps any other.
 */
package com.caltavik.sharedui.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class AppImageView(context: Context, attrs: AttributeSet?): AppCompatImageView(context, attrs) {
    init {
        contentDescription = if (contentDescription.isNullOrEmpty()) " " else contentDescription
    }
}
