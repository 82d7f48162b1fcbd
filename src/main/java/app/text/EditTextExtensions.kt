package app.text

import android.widget.EditText

/**
 * The entered text as a String (written here: the tasbih dialog imports app.text.text and reads
 * editText.text() and nothing declared it). An empty field gives "".
 */
fun EditText.text(): String = text?.toString() ?: ""
