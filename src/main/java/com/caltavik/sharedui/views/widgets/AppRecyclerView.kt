/*
 * RecyclerView subclass constructible from XML attributes, adding no behaviour.
 */
package com.caltavik.sharedui.views.widgets

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

class AppRecyclerView(context: Context, attrs: AttributeSet?): RecyclerView(context, attrs)
