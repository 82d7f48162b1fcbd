/*
 * An AppTextView subclass with no added behavior that passes 0 as the third constructor argument.
 */
package com.caltavik.sharedui.views.other

import android.content.Context
import android.util.AttributeSet
import com.caltavik.sharedui.views.widgets.AppTextView

class BadgeTextView(context: Context, attrs: AttributeSet?) : AppTextView(context, attrs, 0) {

}
