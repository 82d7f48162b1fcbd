/*
 * MaterialButton subclass that always takes the theme's materialButtonStyle as its default style
 * attribute.
 */
package com.caltavik.sharedui.views.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.caltavik.sharedui.R

open class AppButton(context: Context, attrs: AttributeSet?) : MaterialButton(context, attrs, R.attr.materialButtonStyle)
