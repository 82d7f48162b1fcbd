/*
 * A LinearLayoutManager whose smooth scrolls go through a D_2 scroller, built from the
 * RecyclerView's context and the value 1, aimed at the requested position and started with
 * startSmoothScroll.
 */
package com.caltavik.sharedui.helpers.recyclerview

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class CenterLayoutManager : LinearLayoutManager {
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    )

    /**
     * Passes a null context and turns reverse layout off; only the orientation can be chosen.
     */
    constructor(orientation: Int) : super(null, orientation, false) {}

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val smoothScroller: RecyclerView.SmoothScroller =
            com.google.android.material.datepicker.D_2(recyclerView.getContext(), 1)
        smoothScroller.setTargetPosition(position)
        startSmoothScroll(smoothScroller)
    }
}
