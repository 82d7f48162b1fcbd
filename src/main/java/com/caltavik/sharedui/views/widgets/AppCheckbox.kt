/*
 * MaterialCheckBox subclass, inflatable from XML and open to subclassing, adding no behaviour.
 */
package com.caltavik.sharedui.views.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.checkbox.MaterialCheckBox

open class AppCheckbox(context: Context, attrs: AttributeSet?): MaterialCheckBox(context, attrs)
