package com.caltavik.sharedui.views.widgets

import drawer.BaseDrawerLayout
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.core.view.GravityCompat

class AppDrawerLayout(context: Context, attrs: AttributeSet?) : BaseDrawerLayout(context, attrs) {

    /**
     * When false, the START drawer cannot be swiped open, though an open drawer still handles
     * touches.
     */
    var swipeOpenEnabled = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeOpenEnabled) {
            // with swipe-to-open disabled, touches are only handled while the drawer is open
            val drawerView = this.findDrawerWithGravity(GravityCompat.START)
            if (!(drawerView != null && BaseDrawerLayout.isDrawerOpen(drawerView))) {
                return false
            }
        }
        return super.onInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        if (!swipeOpenEnabled) {
            // with swipe-to-open disabled, touches are only handled while the drawer is open
            val drawerView = this.findDrawerWithGravity(GravityCompat.START)
            if (!(drawerView != null && BaseDrawerLayout.isDrawerOpen(drawerView))) {
                return false
            }
        }
        super.onTouchEvent(ev)
        // Reports the touch as consumed whenever it reaches the base class, regardless of what the
        // base returned.
        return true
    }
}
