/*
 * Stand-in for media3-exoplayer-dash's RangedUri (no registry serves that module here): a reference URI and a
 * byte range within it, as app/bridge/DelegatingWrapper.kt's single-segment role hands it back.
 */
package manifest

class SegmentUri(@JvmField val referenceUri: String?, @JvmField val start: Long, @JvmField val length: Long)
