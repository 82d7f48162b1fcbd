/*
 * Draws a fixed info icon in place of a span's text. The icon is loaded once, sized to the given
 * width and height or to its intrinsic size, and kept through a weak reference. getSize reports
 * the icon's width and reshapes the line's font metrics so the icon fits above the baseline. draw
 * then places the icon inside the line's top and bottom.
 */
package ui.span

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.text.style.ReplacementSpan
import app.facebook2.DrawableLoader
import java.lang.ref.WeakReference

class IconSpan(val context: Context, val width: Int?, val height: Int?) :
    ReplacementSpan() {
    val iconRes: Int = R.drawable.outline_info_24
    /**
     * The alignment is fixed at 2, so draw always takes the vertically centred branch.
     */
    val alignment = 2

    /**
     * Held weakly, so the drawable may be collected and is then reloaded on the next draw or
     * measure.
     */
    var cachedDrawable: WeakReference<Drawable?>? = null

    fun loadDrawable(): Drawable? {
        cachedDrawable?.get()?.let {
            return it
        }

        val drawable = DrawableLoader.getDrawable(context, iconRes)
        // A missing width or height falls back to the intrinsic size. For example, width 48 with a
        // null height and a 24×24 icon gives bounds 0,0,48,24.
        drawable?.setBounds(0, 0, width ?: drawable?.intrinsicWidth ?: 0, height ?: drawable?.intrinsicHeight ?: 0)
        cachedDrawable = WeakReference(drawable)
        return drawable
    }


    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint,
    ) {
        val drawable = loadDrawable() ?: return
        canvas.save()
        val transY = if (alignment == 1) {
            bottom - drawable.bounds.bottom - paint.fontMetricsInt.descent
        } else if (alignment == 2) {
            // The icon is centred in the line. For example, top 0, bottom 60 and an icon 24 high
            // give 30 − 12 = 18.
            top + (bottom - top) / 2 - drawable.bounds.height() / 2
        } else {
            bottom - drawable.bounds.bottom
        }
        canvas.translate(x, transY.toFloat())
        drawable.draw(canvas)
        canvas.restore()
    }

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?,
    ): Int {
        val drawable = loadDrawable() ?: return 0
        val bounds = drawable.bounds
        fm?.let {
            // Setting ascent to minus the icon's height reserves all of its height above the
            // baseline, with nothing below it.
            it.ascent = -bounds.bottom
            it.descent = 0

            it.top = it.ascent
            it.bottom = 0
        }

        // With bounds starting at 0, the right edge equals the icon's width, which is the
        // horizontal space the span takes.
        return bounds.right
    }
}
