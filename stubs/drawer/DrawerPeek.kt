/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. DrawerLayout's peek step (its private peekDrawer runnable): the drawer layout with its drawer
 * lookup and "children's touches cancelled" flag, its layout params with the peeking flag, and the
 * drag helper's edge size and slide.
 */
package drawer

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.customview.widget.ViewDragHelper
import androidx.drawerlayout.widget.DrawerLayout

class DrawerLayoutParams : DrawerLayout.LayoutParams {
    @JvmField var peeking = false
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(source: ViewGroup.LayoutParams) : super(source)
    constructor(width: Int, height: Int) : super(width, height)
}

open class PeekingDrawerLayout(context: Context, attrs: AttributeSet?) : BaseDrawerLayout(context, attrs) {
    @JvmField var touchCancelled = false
    fun findDrawer(gravity: Int): View? = findDrawerWithGravity(gravity)
    fun getLockMode(drawer: View): Int = getDrawerLockMode(drawer)
    override fun generateDefaultLayoutParams(): ViewGroup.LayoutParams = DrawerLayoutParams(-1, -1)
    override fun generateLayoutParams(p: ViewGroup.LayoutParams): ViewGroup.LayoutParams = DrawerLayoutParams(p)
    override fun generateLayoutParams(attrs: AttributeSet): ViewGroup.LayoutParams = DrawerLayoutParams(context, attrs)
}

class PeekDragHelper(@JvmField val helper: ViewDragHelper) {
    val edgeSize: Int get() = helper.edgeSize
    fun smoothSlideTo(child: View, left: Int, top: Int): Boolean = helper.smoothSlideViewTo(child, left, top)
}

class DrawerPeekTask(@JvmField val drawerLayout: PeekingDrawerLayout, @JvmField val gravity: Int, @JvmField val dragHelper: PeekDragHelper)
