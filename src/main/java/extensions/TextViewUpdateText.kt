package extensions

import android.widget.TextView

/**
 * Writes a text into a text view (written here: HomeHeaderView's three setters call it on the
 * first, second and third text views of its TripleTextBinding, and the tree declared none).
 */
fun TextView.updateText(text: CharSequence?) {
    this.text = text
}
