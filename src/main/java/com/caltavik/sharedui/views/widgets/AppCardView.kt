/*
 * MaterialCardView subclass, inflatable from XML and open to subclassing, adding no behaviour.
 */
package com.caltavik.sharedui.views.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.card.MaterialCardView

open class AppCardView(context: Context, attrs: AttributeSet?) : MaterialCardView(context, attrs)
