/*
 * Stand-in for an outside SDK internal that app/core/TypedHolder.kt reaches under this readable name; no served
 * library holds it under this name, so only the members TypedHolder uses are here. media3's frame-rendered listener of a codec adapter.
 */
package video

fun interface FrameListener { fun onFrameRendered(adapter: Any?, presentationTimeUs: Long, nanoTime: Long) }
