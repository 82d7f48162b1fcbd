package com.google.android.material.datepicker

import android.content.Context
import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * The minified smooth scroller that CenterLayoutManager builds (R8 merged the app's scrollers into
 * one class with a mode flag): mode 1 scrolls the target to the middle of the list, any other mode
 * scrolls as LinearSmoothScroller does.
 */
class D_2(context: Context, private val mode: Int) : LinearSmoothScroller(context) {
    override fun calculateDtToFit(viewStart: Int, viewEnd: Int, boxStart: Int, boxEnd: Int, snapPreference: Int): Int =
        if (mode == 1) (boxStart + (boxEnd - boxStart) / 2) - (viewStart + (viewEnd - viewStart) / 2)
        else super.calculateDtToFit(viewStart, viewEnd, boxStart, boxEnd, snapPreference)
}
