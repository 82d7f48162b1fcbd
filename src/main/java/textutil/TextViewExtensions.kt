package textutil

import android.widget.TextView

/**
 * Sets a TextView's text, optionally with a short fade (written here: the tasbih screens call
 * TextViewExtensions.applyText(view, text, animate, mask) and the popup dialog the same role as
 * TextBinder.bindText, and nothing declared it). mask is the default-argument mask of the compiled
 * calls and is not read. With animate the view fades out, takes the new text and fades back in.
 */
object TextViewExtensions {
    @JvmStatic
    fun applyText(view: TextView, text: CharSequence?, animate: Boolean, mask: Int) {
        if (!animate) {
            view.text = text
            return
        }
        view.animate().cancel()
        view.animate().alpha(0f).setDuration(150L).withEndAction {
            view.text = text
            view.animate().alpha(1f).setDuration(150L).start()
        }.start()
    }

    @JvmStatic
    fun bindText(view: TextView, text: CharSequence?, animate: Boolean, mask: Int) = applyText(view, text, animate, mask)
}
