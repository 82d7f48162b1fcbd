/*
 * Handles touches in one of three ways chosen by ordinal, casting target to a different type for
 * each. Ordinals 0 and 1 only observe and return false. Every other ordinal treats target as a
 * PresenterHolder and consumes all events, letting a down press through only when it lands on the
 * clickable shape.
 */
package app.touch

import android.graphics.Rect
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.widget.ListPopupWindow as C0_2
import showcase.ClickShape
import showcase.PresenterHolder

class ViewTouchListener(private val target: Any, private val ordinal: Int) : View.OnTouchListener {
	override fun onTouch(view: View?, motionEvent: MotionEvent): Boolean {
		when (this.ordinal) {
			0 -> {
				(this.target as AdTouchTarget).detector?.zzd(motionEvent);
				return false;
			}
			1 -> {
				val action = motionEvent.action;
				val int1 = motionEvent.x.toInt();
				val int2 = motionEvent.y.toInt();
				val obj = this.target as C0_2;
				if (action == 0) {
					val popup = obj.z;
					// A down press inside the showing popup's bounds, in its own coordinates,
					// posts obj.r on obj.v after 250 ms; an up event removes it again.
					if (popup != null && popup.isShowing && int1 >= 0 && int1 < popup.width && int2 >= 0 && int2 < popup.height) {
						obj.v.postDelayed(obj.r, 250L);
						return false;
					}
				}
				if (action == 1) {
					obj.v.removeCallbacks(obj.r);
				}
				return false;
			}
		};

		val action = motionEvent.actionMasked;
		if (action == 0) {
			val presenterHolder = this.target as PresenterHolder;
			// Touches that land on the highlighted view are passed through when enabled.
			if (presenterHolder.options.passTouchToTarget) {
				val presenter = presenterHolder.presenter;
				val x = motionEvent.x;
				val y = motionEvent.y;
				// Requires clickableView to be set whenever passTouchToTarget is on; a null view
				// throws here.
				val clickableView = presenterHolder.options.clickableView!!;
				val center = presenter.getCenter(clickableView);
				val centerX = center.x;
				val centerY = center.y;
				val width = clickableView.width();
				val height = clickableView.height();
				val shape = presenter.options.clickShape;
				val radius = if (ClickShape.CIRCLE == shape) (0.0 + presenter.circleRadius).toFloat() else 0.0f;
				val inside = when (shape) {
					// Euclidean distance test: center (100,100) and touch (103,104) give 5, which
					// is inside a radius of 10.
					ClickShape.CIRCLE -> Math.abs(Math.sqrt(Math.pow((centerY - y).toDouble(), 2.0) + Math.pow((centerX - x).toDouble(), 2.0))) < radius
					ClickShape.ROUNDED_RECTANGLE -> {
						val rect = Rect();
						// Integer halves drop odd pixels, so a width of 101 gives a 100-wide rect,
						// and Rect.contains excludes the right and bottom edges.
						val halfWidth = width / 2;
						val halfHeight = height / 2;
						rect.set(centerX - halfWidth, centerY - halfHeight, centerX + halfWidth, centerY + halfHeight);
						rect.contains(x.toInt(), y.toInt())
					}
					else -> false
				};
				if (inside) {
					return false;
				}
			}
			presenterHolder.onOutsideTouch();
		}
		return true;
	}
}
