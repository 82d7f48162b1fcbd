package com.airbnb.lottie

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * The minified action listener (it shares the lottie package only by its minified name) that
 * app/crypto/CryptoTask hands to the location-denied dialog as its action: opens this app's page in the
 * system settings, where the permission can be granted.
 */
class d_2(private val context: Context) : () -> Unit {
    // The context under the minified name app/app/cache/TaggedHolder.kt reads (Lottie's network cache directory).
    val a: Context get() = context

    override fun invoke() {
        val intent = Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.parse("package:" + context.packageName))
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(intent)
    }
}
