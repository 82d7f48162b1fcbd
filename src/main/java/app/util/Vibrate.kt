/*
 * A short vibration from any context (written here: the tasbih counter calls
 * context.vibrate(ms) from app.util and nothing declared it); the same buzz as AppUtils.vibrate2.
 */
package app.util

import android.content.Context
import app.util3.AppUtils

fun Context.vibrate(durationMs: Long) = AppUtils.vibrate2(this, durationMs)
