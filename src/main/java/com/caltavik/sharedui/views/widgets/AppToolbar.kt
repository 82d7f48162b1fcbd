/*
 * MaterialToolbar subclass constructible from XML attributes, adding no behaviour.
 */
package com.caltavik.sharedui.views.widgets

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.appbar.MaterialToolbar

class AppToolbar(context: Context, attrs: AttributeSet?): MaterialToolbar(context, attrs)
