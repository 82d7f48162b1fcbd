/*
 * Returns, by ordinal, the SensorManager read from owner.fragment (0) or owner's default sensor of
 * type 11 (1), 2 (2) or 1 (any other value).
 */
package app.dispatch2

import android.hardware.SensorManager

class SensorSupplier(private val owner: SensorTracker, private val ordinal: Int) : () -> Any? {
	override fun invoke(): Any? {
		return when (this.ordinal) {
			1 -> this.owner.getSensorManager().getDefaultSensor(11)
			2 -> this.owner.getSensorManager().getDefaultSensor(2)
			0 -> this.owner.fragment.getSystemService("sensor") as SensorManager
			else -> this.owner.getSensorManager().getDefaultSensor(1)
		};
	}
}
