/*
 * Stand-in for an outside SDK internal that app/launch/OverlayLauncher.kt reaches under this readable name: the
 * Mobile Ads SDK's intent launcher. No served library holds it under this name, so only the members OverlayLauncher
 * uses are here. Starts throw ActivityNotFoundException as Context.startActivity does; callers catch it.
 */
package app.location3

import adoverlay.zzdsc
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle

object AdIntentLauncher {
    @JvmStatic fun startActivity(context: Context, intent: Intent) {
        context.startActivity(intent)
    }

    /** The tracked start: the tracker records nothing here, so this is a plain start. */
    @JvmStatic fun startTrackedActivity(context: Context, intent: Intent, tracker: zzdsc?, tag: String?) {
        context.startActivity(intent)
    }

    /** Opens uri in a viewer; 5 means it was launched. */
    @JvmStatic fun launchUri(context: Context, uri: Uri?): Int {
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        return 5
    }

    /** Marks intent for a Custom Tabs browser (no session) opened on behalf of this app. */
    @JvmStatic fun prepareIntent(context: Context, intent: Intent) {
        val extras = intent.extras ?: Bundle()
        extras.putBinder("android.support.customtabs.extra.SESSION", null)
        extras.putString("com.android.browser.application_id", context.packageName)
        intent.putExtras(extras)
    }
}
