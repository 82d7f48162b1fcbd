package sensor

import compassmodel.Azimuth
import compassmodel.MagneticAccuracy

/**
 * The qibla screen's last compass reading (written here: QiblaFragment holds one and nothing declared it):
 * the heading, the magnetic accuracy and whether the accelerometer was ready, as the compass listener
 * (com.huawei.agconnect.auth.internal.b.d_2 kind 17) receives them.
 */
data class CompassState(
    val azimuth: Azimuth? = null,
    val accuracy: MagneticAccuracy? = null,
    val isReady: Boolean = false,
)
