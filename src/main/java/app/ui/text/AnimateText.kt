package app.ui.text

import android.widget.TextView

/**
 * Sets [text] on the view; with [animate], the old text fades out and the new one fades in (written
 * here: the duaa row's counter calls it, animated on a tap and plain on binding, and the tree declared
 * it nowhere).
 */
fun TextView.animateText(text: CharSequence, animate: Boolean) {
    animate().cancel()
    if (!animate) {
        alpha = 1f
        this.text = text
        return
    }
    animate().alpha(0f).setDuration(100L).withEndAction {
        this.text = text
        animate().alpha(1f).setDuration(100L).start()
    }.start()
}
