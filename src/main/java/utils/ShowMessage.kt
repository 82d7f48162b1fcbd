package utils

import android.content.Context
import android.widget.Toast

/**
 * Shows a short message to the user (the verify-account screen's sign-in errors, MultiUseHelper kind 0). Not in the
 * first commit; written from that caller, which passes the error's message.
 */
fun showMessage(context: Context, message: String) {
    Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
}
