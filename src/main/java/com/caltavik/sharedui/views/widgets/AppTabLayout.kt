/*
 * TabLayout subclass constructible from XML attributes, adding no behaviour.
 */
package com.caltavik.sharedui.views.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.tabs.TabLayout

class AppTabLayout(context: Context, attrs: AttributeSet?): TabLayout(context, attrs)
