/*
 * MaterialTextView subclass with both XML constructors; the two-argument one passes 0 as
 * defStyleAttr, so no theme default style attribute is looked up.
 */
package com.caltavik.sharedui.views.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textview.MaterialTextView

open class AppTextView: MaterialTextView {

    constructor(context: Context, attrs: AttributeSet?):super(context, attrs, 0)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr:Int):super(context, attrs, defStyleAttr)
}
