package compat

import android.os.VibrationEffect

/**
 * Vibration effects for AppUtils.vibrate2 on API 26+: a single buzz of the given length at the
 * device's default strength.
 */
object VibrationHelper {
    @JvmStatic
    fun oneShot(durationMs: Long): VibrationEffect = VibrationEffect.createOneShot(durationMs, VibrationEffect.DEFAULT_AMPLITUDE)
}
