/*
 * Stand-in for an outside SDK internal that app/runner/TaskRunnable.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TaskRunnable uses are here. Huawei location VDR manager: HMS is unavailable here, so no ephemeris ever loads.
 */
package com.huawei.location.vdr

import java.util.concurrent.atomic.AtomicBoolean

class EphemerisProvider { fun loadEphemeris(): Any? = null }

class VdrManager {
    @JvmField var currentEphemeris: Any? = null
    @JvmField val ephProvider = EphemerisProvider()
    @JvmField var ephExpiredTime = 0L
    @JvmField val updateEphemeris = AtomicBoolean(false)
}
