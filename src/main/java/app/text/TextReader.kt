package app.text

import android.widget.EditText

/**
 * Reads a field's text (written here: ReportClickListener reads the report comment with
 * TextReader.readText and the tree declared it nowhere): EditText.text() of this package, "" when empty.
 */
object TextReader {
    @JvmStatic
    fun readText(editText: EditText): String = editText.text()
}
