package app.update

import android.widget.EditText
import app.text.text

/**
 * Validation of a required text field (written here: the post-report dialog's ReportClickListener calls
 * validate then isValid on its comment field and the tree declared it nowhere). It does what the feedback
 * screen does by hand (app/feedback/FeedbackClickListener): a blank field shows "This field is required",
 * a filled one clears the error.
 */
object InputValidator {
    @JvmStatic
    fun validate(editText: EditText) {
        editText.error = if (isValid(editText)) null else "This field is required"
    }

    @JvmStatic
    fun isValid(editText: EditText): Boolean = editText.text().isNotBlank()

    /** Clears the field's error; the popup text dialog (app/popup5/PopupDialogClickListener) does so before isValid. */
    @JvmStatic
    fun clearError(editText: EditText) {
        editText.error = null
    }
}
