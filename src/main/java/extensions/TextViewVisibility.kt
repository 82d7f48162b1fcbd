package extensions

import android.view.View
import android.widget.TextView

/**
 * Sets a text view's text and shows it, or hides it when there is no text (written here:
 * ScreenAlertView calls it for its title, description and action button and the tree declared
 * none). ScreenAlertView's entries leave out a text with null (the action) or "" (the
 * TitleOptions defaults), and such a view must not show. Every caller passes true for both flags;
 * their meaning is read from the name: hideWhenEmpty hides the view when the text is empty, and
 * gone picks GONE over INVISIBLE for that.
 */
fun TextView.setTextAndVisibility(text: CharSequence?, hideWhenEmpty: Boolean, gone: Boolean) {
    this.text = text
    visibility = if (hideWhenEmpty && text.isNullOrEmpty()) {
        if (gone) View.GONE else View.INVISIBLE
    } else {
        View.VISIBLE
    }
}
