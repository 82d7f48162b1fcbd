/* media3's TrackGroup under the name app/bridge/DelegatingWrapper.kt's HLS-period role uses. */
package tracks

typealias TrackBundle = androidx.media3.common.TrackGroup
