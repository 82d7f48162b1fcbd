/*
 * Stand-in for an outside SDK's wall clock as app/render/MultiPlatformAdapter.kt (getSharedInstance) creates it under this readable
 * name: the current time in milliseconds.
 */
package app.time

import app.clock.TimeSource

class ClockImpl : TimeSource {
    override fun now(): Long = System.currentTimeMillis()
}
