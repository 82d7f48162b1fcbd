/*
 * HMS location-lite's logger (no registry serves HMS here) under the minified name
 * app/verification/social/MultiUseHelper.kt's network-location role calls: e logs info, c logs an error, to logcat
 * through the LocLog stand-in.
 */
package ah

import logging.LocLog

object b_2 {
    @JvmStatic fun e(tag: String, message: String) = LocLog.info(tag, message)

    @JvmStatic fun c(tag: String, message: String) = LocLog.error(tag, message)
}
