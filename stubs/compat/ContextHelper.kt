package compat

import android.content.Context
import android.content.Intent
import android.os.Bundle

/** Stand-in for ContextCompat.startActivity under a scrambled name. */
object ContextHelper {
    @JvmStatic
    fun startActivity(context: Context, intent: Intent, options: Bundle?) {
        androidx.core.content.ContextCompat.startActivity(context, intent, options)
    }
}
