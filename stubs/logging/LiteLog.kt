/* HMS location-lite's logger under the name app/lambda2/MultiTypeDispatcher.kt calls: the LocLog stand-in (logcat). */
package logging

typealias LiteLog = LocLog
