package browser

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.browser.customtabs.CustomTabsIntent

/** Scrambled name for androidx.browser's CustomTabsIntent.Builder (the arguments are the minified builder's own). */
class CustomTabsIntentBuilder(private val kind: Int, private val flag: Boolean) {
    fun build(): CustomTabsIntent = CustomTabsIntent.Builder().build()
}

/** The scrambled names of CustomTabsIntent's intent and launchUrl. */
val CustomTabsIntent.primary: Intent get() = intent

fun CustomTabsIntent.startViewIntent(context: Context, uri: Uri) = launchUrl(context, uri)
