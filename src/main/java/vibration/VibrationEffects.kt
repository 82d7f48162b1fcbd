package vibration

import android.os.VibrationEffect

/**
 * The adhan vibration (written here: DaltaraService names it and nothing declared it): the pattern
 * of off/on durations played once, without repeating. Used from API 26 only.
 */
object VibrationEffects {
    @JvmStatic
    fun waveform(pattern: LongArray): VibrationEffect = VibrationEffect.createWaveform(pattern, -1)
}
